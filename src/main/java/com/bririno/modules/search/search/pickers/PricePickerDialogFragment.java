/*
 * Collects an optional minimum and maximum price in a dialog. onCreateDialog fills both fields
 * from the arguments, marks them with the currency symbol, then opens the keyboard. The confirm
 * handler parses and validates both values, and only on success stores them for getResultFromPrice
 * and getResultToPrice and closes the dialog. Any failure marks one field with an error and leaves
 * the dialog open.
 */
package com.bririno.modules.search.search.pickers;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bririno.R;
import com.bririno.ui.base.BaseDialogFragment;
import com.bririno.ui.drawables.TextDrawable;

public class PricePickerDialogFragment extends BaseDialogFragment {

	public static final String PARAM_FROM_PRICE = "PARAM_FROM_PRICE";
	public static final String PARAM_TO_PRICE = "PARAM_TO_PRICE";
	public static final String PARAM_CURRENCY_SYMBOL = "PARAM_CURRENCY_SYMBOL";

    @InjectView(R.id.editText_maximumPrice)
    EditText toEditText;
    @InjectView(R.id.editText_minimumPrice)
    EditText fromEditText;

    private Integer resultFromPrice;
    private Integer resultToPrice;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_base_theme);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_price_picker, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.inject(this, rootView);
        
        Bundle arguments = getArguments();
		// containsKey is checked first because getInt returns 0 for a missing key, so an absent
		// bound stays null instead of becoming a price of 0.
		Integer fromPrice = arguments.containsKey(PARAM_FROM_PRICE) ? arguments.getInt(PARAM_FROM_PRICE) : null;
		Integer toPrice = arguments.containsKey(PARAM_TO_PRICE) ? arguments.getInt(PARAM_TO_PRICE) : null;
        String currencySymbol = arguments.getString(PARAM_CURRENCY_SYMBOL);
        
        TextDrawable textDrawable = new TextDrawable(getActivity());
        textDrawable.setText(currencySymbol);
        // One TextDrawable instance is placed at the end of both fields.
        fromEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, textDrawable, null);
        toEditText.setCompoundDrawablesWithIntrinsicBounds(null, null, textDrawable, null);
        
        if(fromPrice != null)
        	fromEditText.setText(fromPrice.toString());
        
        if(toPrice != null)
        	toEditText.setText(toPrice.toString());

        dialog.show();
        openKeyboardDelayed();
        return dialog;
    }

    @OnClick(R.id.positiveButton)
    public void setPositiveButtonClick() {
        String from = fromEditText.getText().toString();
        Integer fromPrice;
        try {
            // Empty text means no bound (null). Text such as "abc", or "99999999999", which
            // overflows int, throws and flags the field.
            fromPrice = TextUtils.isEmpty(from) ? null : Integer.parseInt(from);
        } catch (NumberFormatException e) {
            fromEditText.setError(getString(R.string.validation_filter_error_minimum_price));
            return;
        }

        String to = toEditText.getText().toString();
        Integer toPrice;
        try {
            toPrice = TextUtils.isEmpty(to) ? null : Integer.parseInt(to);
        } catch (NumberFormatException e) {
            toEditText.setError(getString(R.string.validation_filter_error_maximum_price));
            return;
        }

        // Checks run in order and stop at the first failure: negative minimum, negative maximum,
        // then minimum above maximum. For example, 50 to 20 marks the maximum field, while 50 to
        // 50 passes.
        if (fromPrice != null && fromPrice < 0) {
            fromEditText.setError(getString(R.string.validation_filter_error_minimum_price));
        } else if (toPrice != null && toPrice < 0) {
            toEditText.setError(getString(R.string.validation_filter_error_maximum_price));
        } else if (fromPrice != null && toPrice != null && fromPrice > toPrice) {
            toEditText.setError(getString(R.string.validation_filter_error_maximum_price));
        } else {
        	// Both results are set together, so they never mix values from different attempts.
        	resultFromPrice = fromPrice;
            resultToPrice = toPrice;
            
            dismiss();
        }
    }

    /**
     * Null when no maximum was entered or the dialog closed without a valid confirm.
     */
    public Integer getResultToPrice() {
        return resultToPrice;
    }

    public Integer getResultFromPrice() {
        return resultFromPrice;
    }
}
