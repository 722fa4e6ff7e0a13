/*
 * Lets the presenter fill the product list, store the picked id, and end the screen with OK or
 * cancel.
 */
package com.bririno.modules.chat.filter;

import com.bririno.core.io.bririno_api.model.Product;
import com.bririno.ui.base.BaseView;

import java.util.ArrayList;

public interface ChatFilterView extends BaseView {
    void finishWithCancel();

    void setResult(Long result);

    void finishWithOk();

    void setAdapterWith(ArrayList<Product> itemList);
}
