/*
 * Binds a label and checked state to a reusable radio-button row. The row's position is stored in
 * the button's tag so a shared change listener can tell which row fired. On the first bind the
 * holder is cached in the view's tag, and canManageView tests for that cached holder before an
 * adapter reuses a view.
 */
package com.bririno.ui.items;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.ui.base.BaseItem;

public class RadioItem extends BaseItem {
    public static final String TAG = "RadioItem";

    private RadioItem() {
    }

    public static boolean canManageView(final View view) {
        return view != null
                && view.getTag() instanceof ViewHolder;
    }

    public static View inflateView(final Context context, final ViewGroup root) {
        return BaseItem.inflateView(context, root, R.layout.item_radio);
    }

    public static void setData(
            final View view,
            final int position,
            final String label,
            final boolean isChecked,
            final CompoundButton.OnCheckedChangeListener onCheckedChangeListener
    ) {
        // Reuses the holder from the view's tag, or creates and caches one on first bind.
        final ViewHolder viewHolder = constructViewHolder(view);

        // We need to store some data in the radioButton in order to
        // associate it with its position in the adapter.
        viewHolder.radioButton.setTag(position);
        viewHolder.radioButton.setText(label);
        // The listener is detached before setChecked so restoring state on a recycled row does not
        // fire a callback as if the user had tapped it, then attached again afterwards.
        viewHolder.radioButton.setOnCheckedChangeListener(null);
        viewHolder.radioButton.setChecked(isChecked);
        viewHolder.radioButton.setOnCheckedChangeListener(onCheckedChangeListener);
    }


    /**
     * Looking up views once per view and keeping the result in the tag keeps repeated binds cheap.
     */
    private static ViewHolder constructViewHolder(View view) {
        ViewHolder viewHolder;

        if (view.getTag() instanceof ViewHolder) {
            viewHolder = (ViewHolder) view.getTag();
        }
        else {
            viewHolder = new ViewHolder(view);
            view.setTag(viewHolder);
        }

        return viewHolder;
    }

    /**
     * Holds the row's single radio button, filled in by the nested injector.
     */
    static class ViewHolder {
        RadioButton radioButton;

        public ViewHolder(View view) {
            ButterKnife.inject(this, view);
        }

        // ButterKnife locates this injector by its binary class name (ViewHolder$$ViewInjector).
        public static class $ViewInjector<I extends ViewHolder> implements ButterKnife.Injector<I> {
            @Override
            public void inject(ButterKnife.Finder finder, I target, Object source) {
                // The button must exist in the layout under this id or injection fails.
                target.radioButton = (RadioButton) finder.castView((View) finder.findRequiredView(source, R.id.item_radio_rdb, "field 'radioButton'"), R.id.item_radio_rdb, "field 'radioButton'");
            }

            @Override
            public void reset(I target) {
                target.radioButton = null;
            }
        }
    }
}
