/*
 * Base activity that injects itself from a per-activity Dagger graph and asks the injected
 * AppContainer for the view group that receives its layout. It gives subclasses a single progress
 * dialog, soft-keyboard control, navigation that can pass a serialized model under
 * SERIALIZED_MODEL, and lookup of resources by name. onCreate builds the graph before anything
 * reads appContainer or calls inject(). onDestroy drops the graph, and inject() does nothing after
 * that.
 */
package com.bririno.ui.base;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.bririno.R;
import com.bririno.BririnoApplication;
import com.bririno.core.data.NewFeature;
import com.bririno.core.tools.ToolsSerializable;
import com.bririno.ui.AppContainer;
import com.bririno.ui.components.BririnoNewsDialogFragment;

import dagger.ObjectGraph;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public abstract class BaseActivity extends ActionBarActivity implements BaseView {

    /**
     * Intent extra key under which the navigate helpers store the serialized model and
     * getSerializedModel reads it back.
     */
    public static final String SERIALIZED_MODEL = "BaseActivity_SerializedModel";

    @Inject AppContainer appContainer;

    private ObjectGraph activityGraph;
    private ProgressDialog progressDialog;
    private ViewGroup containerView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The graph is built, and appContainer injected, before super.onCreate, so appContainer is
        // set when it is read below. getModules receives the saved state so that subclasses can
        // choose modules on restore.
        activityGraph = new BaseActivity$ActivityInjector(this).createGraph(getModules(savedInstanceState));
        super.onCreate(savedInstanceState);

        containerView = appContainer.get(this, (BririnoApplication)getApplication());

        // Zero means no layout: a subclass that doesn't override onCreateViewId gets an empty
        // container and no ButterKnife binding.
        int viewId = onCreateViewId();
        if (viewId != 0) {
            getLayoutInflater().inflate(viewId, containerView);
            ButterKnife.inject(this);
        }

    }

    public boolean showProgressDialog() {
        return showProgressDialog(null);
    }

    /**
     * Returns true only when it creates and shows a new dialog. If a dialog is already held, it
     * does nothing and returns false, so the first call's message stays. The dialog is shown
     * before setContentView so the custom layout replaces its content. A null message hides the
     * text view.
     */
    public boolean showProgressDialog(String message) {
        boolean result = false;
        if (progressDialog == null) {
            progressDialog = new ProgressDialog(BaseActivity.this);
            progressDialog.show();
            progressDialog.setCancelable(false);
            progressDialog.setContentView(R.layout.component_progress_dialog);

            TextView tvProgress = (TextView) progressDialog.findViewById(R.id.tv_progress);

            if(message != null){
                tvProgress.setText(message);
            }else{
                tvProgress.setVisibility(View.GONE);
            }
            result = true;
        }
        return result;
    }

    public void dismissProgressDialog() {
        // Clearing the field lets the next showProgressDialog build a new dialog.
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Layout resource to inflate into the container; the default, 0, skips inflation.
     */
    public int onCreateViewId() {
        return 0;
    }

    public void openKeyboard() {
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    public void openKeyboardForced() {
        InputMethodManager imm = (InputMethodManager)getSystemService(Activity.INPUT_METHOD_SERVICE);
        View view = getCurrentFocus();
        if (view != null)
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT);
    }

    /**
     * Waits the platform's short animation time before toggling the soft keyboard, so the request
     * comes after a screen transition.
     */
    public void openKeyboardForcedDelayed() {
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() { // Delayed
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(InputMethodManager.SHOW_IMPLICIT, InputMethodManager.HIDE_IMPLICIT_ONLY);
            }

        }, getResources().getInteger(android.R.integer.config_shortAnimTime)); // Transition duration
    }

    public void closeKeyboard() {
        // The window token comes from the content view, and the call is skipped when that view is
        // absent.
        final View activityRootView = findViewById(android.R.id.content);
        if (activityRootView != null) {
            InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null)
                imm.hideSoftInputFromWindow(activityRootView.getWindowToken(), 0);
        }
    }

    /**
     * Looks up a string resource by name in this package. getIdentifier returns 0 for an unknown
     * name, and the method then returns null.
     */
    public String getAndroidString(String stringIdentifier) {
        String packageName = getPackageName();
        int resId = getResources().getIdentifier(stringIdentifier, "string", packageName);
        return resId == 0 ? null : getResources().getString(resId);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Every result is also passed to a fragment tagged LoginDialogFragment when one is
        // present, whatever the request code.
        Fragment dialog = getSupportFragmentManager().findFragmentByTag("LoginDialogFragment");

        if(dialog != null) {
            dialog.onActivityResult(requestCode, resultCode, data);
        }
    }

    public void navigate(Class<?> clazz){
        navigate(clazz, (Bundle)null);
    }

    public void navigate(Class<?> clazz, Bundle bundle){
        Intent i = new Intent(this, clazz);
        if(bundle != null){
            i.putExtras(bundle);
        }
        startActivity(i);
    }

    public void navigateForResultFromFragment(Fragment fragment,  Class<?> clazz, int requestCode) {
        Intent i = new Intent(this, clazz);
        startActivityFromFragment(fragment, i, requestCode);
    }

    public void navigateForResultFromFragment(Fragment fragment,  Class<?> clazz, int requestCode, Bundle bundle) {
        Intent i = new Intent(this, clazz);
        i.putExtras(bundle);
        startActivityFromFragment(fragment, i, requestCode);
    }

    /**
     * A non-null object is serialized with ToolsSerializable under SERIALIZED_MODEL. The result is
     * delivered to the given fragment through startActivityFromFragment.
     */
    public void navigateForResultFromFragment(BaseFragment fragment,  Class clazz, Object object, int requestCode){
        Intent i = new Intent(this, clazz);
        if(object != null){
            i.putExtra(SERIALIZED_MODEL, ToolsSerializable.serialize(object));
        }
        startActivityFromFragment(fragment, i, requestCode);
    }

    public void navigateForResult(Class<?> clazz, Object object, int requestCode){
        Intent i = new Intent(this, clazz);
        if(object != null){
            i.putExtra(SERIALIZED_MODEL, ToolsSerializable.serialize(object));
        }
        startActivityForResult(i, requestCode);
    }

    public void navigateForResult(Class<?> clazz, int requestCode, Bundle bundle){
        Intent i = new Intent(this, clazz);
        i.putExtras(bundle);
        startActivityForResult(i, requestCode);
    }

    public void navigateForResult(Class<?> clazz, int requestCode){
        Intent i = new Intent(this, clazz);
        startActivityForResult(i, requestCode);
    }

    /**
     * Injects any object from this activity's graph. It does nothing before onCreate has built the
     * graph or after onDestroy.
     */
    public void inject(Object object) {
        if (activityGraph != null) {
            activityGraph.inject(object);
        }
    }

    /**
     * Called from onCreate with the saved state, which is null on first creation. The default
     * ignores the state and returns an empty list, so the graph adds only ActivityModule to the
     * application graph.
     */
    protected List<Object> getModules(Bundle bundle) {
        return getModules();
    }

    protected List<Object> getModules() {
        return new ArrayList<Object>();
    }

    protected <T> T getSerializedModel(Class<T> klass) {
        return getSerialized(SERIALIZED_MODEL, klass);
    }

    /**
     * Parses a string extra of the starting intent with Gson into klass. Returns null when the
     * extra is absent.
     */
    protected <T> T getSerialized(String name, Class<T> klass) {
        String data = getIntent().getStringExtra(name);
        if(data != null){
            return new Gson().fromJson(data, klass);
        }
        return null;
    }

    public void navigate(Class<?> clazz, Object object) {
        Intent i = new Intent(this, clazz);
        if(object != null){
            i.putExtra(SERIALIZED_MODEL, ToolsSerializable.serialize(object));
        }
        startActivity(i);
    }

    @Override
    protected void onDestroy() {
        // Dropping the graph before super.onDestroy makes later inject() calls do nothing.
        activityGraph = null;
        super.onDestroy();
    }

    public ObjectGraph getActivityGraph() {
        return activityGraph;
    }

    @Override
    public void showFeature(NewFeature feature) {
        // Title, subtitle and button text are string resource names, and an unknown name yields
        // null. The icon name resolves to a drawable id, which is 0 when the name is null or
        // unknown.
        BririnoNewsDialogFragment dialog =
                BririnoNewsDialogFragment.newInstance(
                        getStringFromName(feature.getTitle()),
                        getStringFromName(feature.getSubtitle()),
                        getStringFromName(feature.getButtonText()),
                        getDrawableFromName(feature.getIco()));
        // The dialog's button only closes it.
        dialog.setListener(new BririnoNewsDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoNewsDialogFragment dialog, int which, View btnPressed) {
                dialog.dismiss();
            }
        });
        dialog.show(getSupportFragmentManager(), feature.getId());
    }

    protected String getStringFromName(String stringIdentifier) {
        String packageName = getPackageName();
        int resId = getResources().getIdentifier(stringIdentifier, "string", packageName);
        return resId == 0 ? null : getResources().getString(resId);
    }

    /**
     * Returns 0 for a null name or for a name with no drawable in this package.
     */
    protected int getDrawableFromName(String drawableIdentifier) {
        int resId = 0;
        if(drawableIdentifier != null) {
            String packageName = getPackageName();
            resId = getResources().getIdentifier(drawableIdentifier, "drawable", packageName);
        }
        return resId;
    }
}
