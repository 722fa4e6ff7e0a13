/*
 * Shows one image full screen, with the image URL and the action bar title passed in as intent
 * extras under PARAM_URL and PARAM_TITLE. onCreate sets a plain ImageView as the whole content,
 * sets the title and an up button, starts the Picasso load and logs an analytics trace. Zoom and
 * pan are attached only after the image has loaded; on a load error the view is left as it is.
 */
package com.bririno.modules.users.avatar;

import android.os.Bundle;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.widget.ImageView;

import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.base.BaseActivity;
import com.squareup.picasso.Callback;
import com.squareup.picasso.Picasso;

import uk.co.senab.photoview.PhotoViewAttacher;

import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

public class FullScreenAvatarActivity extends BaseActivity {

    public static final String PARAM_URL = "TAG_URL";
    public static final String PARAM_TITLE = "TAG_TITLE";
    @Inject
    Picasso picasso;
    @Inject
    AnalyticsWrapper analyticsWrapper;
    ImageView imageView;

    @Override
    protected List<Object> getModules() {
        // Extra module for this activity's injection graph, which makes the Picasso and
        // AnalyticsWrapper fields injectable.
        return Arrays.asList((Object) new FullScreenAvatarModule());
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        imageView = new ImageView(this);
        setContentView(imageView);

        configureActionBar();
        configureLoad();

        analyticsWrapper.trace(AnalyticsTraceId.AVATAR);
    }

    private void configureLoad() {
        String stringExtra = getIntent().getStringExtra(PARAM_URL);
        // A null URL extra is passed straight to Picasso.
        picasso.load(stringExtra).into(imageView, new Callback() {
            @Override
            public void onSuccess() {
                // Enables zoom and pan once the image is loaded
                new PhotoViewAttacher(imageView);
            }

            @Override
            public void onError() {

            }
        });
    }

    private void configureActionBar() {
        String stringExtra = getIntent().getStringExtra(PARAM_TITLE);
        ActionBar supportActionBar = getSupportActionBar();
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setTitle(stringExtra);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up arrow closes this activity instead of navigating to a parent screen.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        } else {
            return super.onOptionsItemSelected(item);
        }
    }
}
