/*
 * Holds no views; when stored as a view's tag it is what EmptySearchItem.canManageView checks for.
 */
package com.bririno.ui.items;

import android.view.View;

class EmptySearchItem$ViewHolder {

    public EmptySearchItem$ViewHolder(final View view) {
    }

}
