package com.bririno.modules.main;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import com.bririno.R;
import com.bririno.ui.base.BaseDialogFragment;

/**
 * The selling rules, shown before the first sale. isAgree() tells the dismiss listener whether
 * the dialog was closed by agreeing; any other close (back, touch outside) leaves it false.
 */
public class RulesDialogFragment extends BaseDialogFragment {

    /**
     * False until the agree button is tapped. It is not saved with instance state.
     */
    private boolean agree;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity());
        // Must be requested before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_rules, null);
        view.findViewById(R.id.rules_agree_button).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Set before dismiss so the dismiss listener already reads true.
                agree = true;
                dismiss();
            }
        });
        dialog.setContentView(view);
        return dialog;
    }

    public boolean isAgree() {
        return agree;
    }
}
