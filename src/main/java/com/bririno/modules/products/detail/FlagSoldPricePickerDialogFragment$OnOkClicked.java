/*
 * Callback for the sold-price dialog, receiving the integer price when its positive button is
 * clicked.
 */
package com.bririno.modules.products.detail;

public interface FlagSoldPricePickerDialogFragment$OnOkClicked {
    void onOkClicked(int price);
}
