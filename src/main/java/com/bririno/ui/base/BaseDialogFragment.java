/*
 * Base dialog fragment that offers the host activity's helpers from inside a dialog: injection
 * from the activity's graph, a single progress dialog, keyboard control through BaseActivity, and
 * an extra dismiss listener. Models travel in the arguments bundle as serialized strings.
 * putSerializableModel writes one under a key, and getSerializedModel reads the same key back with
 * Gson.
 */
package com.bririno.ui.base;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentActivity;
import android.view.View;
import android.widget.TextView;

import com.google.gson.Gson;
import com.bririno.R;
import com.bririno.core.tools.ToolsSerializable;

import java.lang.reflect.Type;

public abstract class BaseDialogFragment extends DialogFragment {

    private ProgressDialog progressDialog;
    private DialogInterface.OnDismissListener onDismissListener;

    /**
     * Stores the model as a ToolsSerializable string under argsKey. Read it back with
     * getSerializedModel and the same key.
     */
    public static void putSerializableModel(Bundle args, String argsKey, Object model) {
        args.putString(argsKey, ToolsSerializable.serialize(model));
    }

    /**
     * Does nothing when the host is not a BaseActivity, or when that activity's graph is null.
     */
    public void inject() {
        if (getActivity() instanceof BaseActivity) {
            ((BaseActivity) getActivity()).inject(this);
        }
    }

    public boolean showProgressDialog() {
        return showProgressDialog(null);
    }

    /**
     * Returns true only when a new dialog is created. It does nothing if a dialog is already held,
     * or if the fragment is not added and so has no activity to use as context.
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

    public BaseActivity getBaseActivity() {
        FragmentActivity activity = getActivity();
        if (activity instanceof BaseActivity) {
            return (BaseActivity) activity;
        } else {
            return null;
        }
    }

    /**
     * The extra listener runs after the fragment's own dismiss handling.
     */
    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        if (this.onDismissListener != null) {
            this.onDismissListener.onDismiss(dialog);
        }
    }

    protected void openKeyboardDelayed() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.openKeyboardForcedDelayed();
        }
    }

    protected void closeKeyboard() {
        BaseActivity baseActivity = getBaseActivity();
        if (baseActivity != null) {
            baseActivity.closeKeyboard();
        }
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        onDismissListener = listener;
    }

    /**
     * Expects arguments to have been set and to contain argsKey, as written by
     * putSerializableModel.
     */
    protected <T> T getSerializedModel(Class<T> klass, String argsKey) {
        Bundle arguments = getArguments();
        String data = arguments.getString(argsKey);
        return new Gson().fromJson(data, klass);
    }

    /**
     * Type variant for generic models such as lists, whose element type a Class object cannot
     * carry.
     */
    protected <T> T getSerializedModel(Type type, String argsKey) {
        Bundle arguments = getArguments();
        String data = arguments.getString(argsKey);
        return new Gson().fromJson(data, type);
    }
}
