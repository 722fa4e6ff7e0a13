/*
 * Dialog asking for the price at which a product sold. onCreateDialog inflates the layout, binds
 * views with ButterKnife, puts the currency symbol from the arguments at the end of the price
 * field, shows the dialog and opens the keyboard. The positive button parses the text, hands the
 * integer to the listener given through setListener, then dismisses.
 */
package com.bririno.modules.products.detail;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseDialogFragment;
import com.bririno.ui.drawables.TextDrawable;

public class FlagSoldPricePickerDialogFragment extends BaseDialogFragment {

    /**
     * Arguments key read in onCreateDialog; the arguments bundle has to be set before the dialog
     * is created.
     */
    private static final String PARAM_CURRENCY_SYMBOL = "PARAM_CURRENCY_SYMBOL";
    EditText priceEditText;
    private FlagSoldPricePickerDialogFragment$OnOkClicked listener;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_base_theme);
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_flag_sold_price_picker, null);
        dialog.setContentView(view);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        // Injection must come before priceEditText is used two lines below.
        ButterKnife.inject(this, view);

        String currencySymbol = getArguments().getString(PARAM_CURRENCY_SYMBOL);
        TextDrawable textDrawable = new TextDrawable(getActivity());
        textDrawable.setText(currencySymbol);
        // Passing the drawable in the third slot places the symbol at the right end of the field.
        priceEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, textDrawable, null);

        dialog.show();
        openKeyboardDelayed();

        return dialog;
    }

    public void setPositiveButtonClick() {
        // Input that does not parse as an int, such as "" or "12.5", leaves price at 0, and 0 is
        // still passed to the listener.
        int price = 0;
        try {
            price = Integer.parseInt(priceEditText.getText().toString());
        } catch (Throwable ignore) {
        }
        // The listener is not kept when the fragment is recreated, so it may be null here.
        if (listener != null) {
            listener.onOkClicked(price);
        }
        dismiss();
    }

    public void setListener(FlagSoldPricePickerDialogFragment$OnOkClicked listener) {
        this.listener = listener;
    }

}
