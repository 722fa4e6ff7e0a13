/*
 * Butter Knife injector that finds the pager view, stores it in target.viewPager and attaches a
 * listener that forwards page selections to onPagerPageSelected.
 */
package com.bririno.modules.products.photo_pager;

import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.ButterKnife;

import com.bririno.ui.components.CustomViewPager;

public class ProductPhotoPagerActivity$$ViewInjector<T extends com.bririno.modules.products.photo_pager.ProductPhotoPagerActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the layout has no such view. The message names the field and
    // method that need it.
    view = (View) finder.findRequiredView(source, 2131624058, "field 'viewPager' and method 'onPagerPageSelected'");
    target.viewPager = (CustomViewPager) finder.castView(view, 2131624058, "field 'viewPager'");
    ((ViewPager) view).setOnPageChangeListener(new ProductPhotoPagerActivity$$ViewInjector$1(this, target));
  }

  /**
   * Only viewPager is cleared. The listener set during inject stays attached to the view.
   */
  @Override public void reset(T target) {
    target.viewPager = null;
  }
}
