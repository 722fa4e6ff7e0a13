/*
 * Full-screen pager over a product's pictures that reports the last selected page back to its
 * caller. getModules reads the PhotoPagerParams the caller serialized and builds the module that
 * supplies the presenter. presenter.onCreate then calls setTitle and initPager on this activity.
 * Page selections come in through onPagerPageSelected, and finish, reached directly or through the
 * up button, returns selectedPage in the result Intent.
 */
package com.bririno.modules.products.photo_pager;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;

import com.bririno.R;
import com.bririno.commons.tools.ToolsDimensions;
import com.bririno.core.io.bririno_api.model.Picture;
import com.bririno.modules.products.adapters.ImageViewPager;
import com.bririno.ui.base.BaseActivity;
import com.bririno.ui.components.CustomViewPager;
import com.squareup.picasso.Picasso;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import com.bririno.core.io.bririno_api.model.Product;

public class ProductPhotoPagerActivity extends BaseActivity implements ProductPhotoPagerView
{
    public static final String PARAM_VIEWPAGER_POSITION = "PARAM_VIEWPAGER_POSITION";
    /**
     * Starts at 0 and changes only through onPagerPageSelected, so it keeps the last page the
     * pager reported.
     */
    private int selectedPage = 0;   // Current position of the pager

    CustomViewPager viewPager;

    @Inject
    ProductPhotoPagerPresenter presenter;

    @Inject
    Picasso picasso;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // The presenter calls back setTitle and initPager, so the action bar and viewPager must
        // already exist when this runs.
        this.presenter.onCreate();
        configureActionBar();
    }

    @Override
    protected void onResume()
    {
        super.onResume();

        this.presenter.onResume();
    }

    @Override
    protected void onPause()
    {
        super.onPause();

        this.presenter.onPause();
    }

    /**
     * Shows the up button on the {@link ActionBar}
     */
    private void configureActionBar()
    {
        ActionBar actionBar = getSupportActionBar();
        // Without a support action bar the up button is simply not shown.
        if (actionBar != null)
        {
            actionBar.setDisplayHomeAsUpEnabled(true);  // Set Up Button
        }
    }

    @Override
    public int onCreateViewId()
    {
        return R.layout.activity_product_photo_pager;
    }

    public void onPagerPageSelected(int position)
    {
        // Holds the latest value, so only the page showing at close time is reported.
        selectedPage = position;    // Register the position, returned to the caller on finish
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id = item.getItemId();
        // The up button goes through finish so the caller still gets the selected position.
        if (id == android.R.id.home)
        {
            finish();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    protected List<Object> getModules()
    {
        // The caller must have serialized PhotoPagerParams. For example, a product with three
        // pictures and selectedPage 1 opens the pager on the second picture.
        ProductPhotoPagerActivity.PhotoPagerParams photoPagerParams = getSerializedModel(ProductPhotoPagerActivity.PhotoPagerParams.class);
        return Arrays.asList(new Object[]{new ProductPhotoPagerModule(photoPagerParams.getProduct(),photoPagerParams.getSelectedPage(),this)});
    }

    @Override
    public void finish()
    {
        // Return the selected position to the caller
        Intent returnIntent = new Intent();
        // Read by the caller under PARAM_VIEWPAGER_POSITION.
        returnIntent.putExtra(PARAM_VIEWPAGER_POSITION, selectedPage);
        // The result is always RESULT_OK, also when the user closes without swiping.
        setResult(Activity.RESULT_OK,returnIntent);
        super.finish();
    }

    @Override
    public void setTitle(String title)
    {
        getSupportActionBar().setTitle(title);
    }

    @Override
    public void initPager(ArrayList<Picture> pictures, int selectedPage)
    {
        // Set pages margins
        viewPager.setPageMargin(ToolsDimensions.toPx(10,this));

        ImageViewPager productImagePagerAdapter = new ImageViewPager(this,pictures,picasso,true);

        this.viewPager.setAdapter(productImagePagerAdapter);

        // false jumps straight to the start page without a scroll animation.
        this.viewPager.setCurrentItem(selectedPage,false);
    }

    /**
    * Parameters passed to the photo pager activity
    */
    public static class PhotoPagerParams
    {
        private Product product;

        private int selectedPage;

        /**
         * Bundles the product and the zero-based start page that getModules passes to
         * ProductPhotoPagerModule.
         */
        public PhotoPagerParams(Product product, int selectedPage)
        {
            this.product = product;
            this.selectedPage = selectedPage;
        }

        public Product getProduct()
        {
            return product;
        }

        public int getSelectedPage()
        {
            return selectedPage;
        }
    }
}
