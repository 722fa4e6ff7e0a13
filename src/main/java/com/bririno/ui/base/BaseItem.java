/*
 * Helper for item views: inflates a layout with the parent's layout parameters and leaves
 * attaching it to the parent to the caller.
 */
package com.bririno.ui.base;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public abstract class BaseItem {

    public static View inflateView(Context context, ViewGroup parent, int layout){
        LayoutInflater inflater = LayoutInflater.from(context);
        View view = inflater.inflate(layout, parent, false);
        return view;
    }
}
