/*
 * Base fragment that inflates the layout named by onCreateViewId, binds its views with
 * ButterKnife, and resets the bindings in onDestroyView. It holds at most one progress dialog. It
 * routes keyboard, navigation and injection calls to the host activity. The keyboard helpers and
 * inject() do nothing when the host is not a BaseActivity. The navigation helpers cast
 * getActivity() to BaseActivity without checking.
 */
package com.bririno.ui.base;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.bririno.R;

public abstract class BaseFragment extends Fragment {

    private ProgressDialog progressDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view;

        // Zero means no layout, and the fragment falls back to the default onCreateView.
        int viewId = onCreateViewId();
        if (viewId != 0) {
            // attachToRoot is false: the container supplies only layout parameters, and the
            // fragment manager adds the view itself.
            view = inflater.inflate(viewId, container, false);
            ButterKnife.inject(this, view);
        } else {
            view = super.onCreateView(inflater, container, savedInstanceState);
        }

        return view;
    }

    protected int onCreateViewId() {
        return 0;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Resets the ButterKnife bindings so the fragment holds no views after its view is
        // destroyed.
        ButterKnife.reset(this);
    }

    public boolean showProgressDialog() {
        return showProgressDialog(null);
    }

    /**
     * Returns true only when a new dialog is shown. Returns false when a dialog is already held or
     * the fragment is not added. A null message hides the text view.
     */
    public boolean showProgressDialog(String message) {
        boolean result = false;
        if (progressDialog == null && isAdded()) {
            progressDialog = new ProgressDialog(getActivity());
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
        if (progressDialog != null && progressDialog.isShowing()){
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    /**
     * Returns null when the fragment is detached or hosted by another activity type. The keyboard
     * helpers below check for that.
     */
    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        } else {
            return null;
        }
    }

    public void openKeyboard() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.openKeyboard();
        }
    }

    public void openKeyboardForced() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.openKeyboardForced();
        }
    }

    public void closeKeyboard() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.closeKeyboard();
        }
    }

    protected void navigateTo(Class klass) {
        ((BaseActivity) getActivity()).navigate(klass);
    }

    protected void navigate(Class klass, Object object) {
        ((BaseActivity) getActivity()).navigate(klass, object);
    }

    protected void navigateTo(Class klass, Bundle bundle) {
        ((BaseActivity) getActivity()).navigate(klass, bundle);
    }

    /**
     * Serializes object under SERIALIZED_MODEL and starts the activity from this fragment, so the
     * result comes back to this fragment.
     */
    protected void navigateForResult(Class klass, Object object, int requestCode) {
        ((BaseActivity) getActivity()).navigateForResultFromFragment(this, klass, object, requestCode);
    }

    protected void navigateForResult(Class klass, int requestCode) {
        ((BaseActivity) getActivity()).navigateForResultFromFragment(this, klass, requestCode);
    }

    protected void navigateForResult(Class klass, int requestCode, Bundle bundle) {
        ((BaseActivity) getActivity()).navigateForResultFromFragment(this, klass, requestCode, bundle);
    }

    /**
     * Injects this fragment from the activity's graph. It does nothing under another host, or
     * after the activity's onDestroy has dropped the graph.
     */
    public void inject() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).inject(this);
        }
    }
}
