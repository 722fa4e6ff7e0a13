/*
 * Spinner adapter over gender values. The base class holds the collection, and getStringFor turns
 * each item into its label from the resources.
 */
package com.bririno.modules.preferences.edit_profile.adapters;

import android.content.Context;
import android.content.res.Resources;

import com.bririno.R;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.ui.base.adapters.TextViewCollectionSpinnerAdapter;

/**
 * Spinner of UserProfile.Gender values, each shown with its translated label.
 */
public class GenderSpinnerAdapter extends TextViewCollectionSpinnerAdapter {

    private final Resources resources;

    public GenderSpinnerAdapter(Context ctx, Resources resources) {
        super(ctx);
        this.resources = resources;
    }

    /**
     * Gives outside callers a way to empty the base collection.
     */
    public void clear() {
        clearCollection();
    }

    @Override
    public String getStringFor(int position, Object item) {
        // Only FEMALE gets the female label; any other item, including null, is shown as male.
        return resources.getString(item == UserProfile.Gender.FEMALE ? R.string.female : R.string.male);
    }
}
