/*
 * Shows a dialog that lists categories as single-choice radio rows under an "all categories"
 * header, and records the confirmed choice. onCreateDialog reads the full list and the prior
 * selection from the fragment's arguments, preselects that selection and attaches the adapter. The
 * inner adapter's checkedIndex holds the selection state; row taps, the header and the initial
 * preselect all set it. Confirming turns that index back into a Category, or null, for
 * getResultCategory.
 */
package com.bririno.modules.search.search.pickers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.google.gson.reflect.TypeToken;
import com.bririno.R;
import com.bririno.core.io.bririno_api.model.Category;
import com.bririno.ui.base.BaseDialogFragment;
import com.bririno.ui.base.adapters.ObjectCollectionAdapter;
import com.bririno.ui.items.RadioItem;

import java.util.List;

public class CategoryPickerDialogFragment extends BaseDialogFragment {

    public static final String PARAM_TOTAL_CATEGORIES = "PARAM_TOTAL_CATEGORIES";
    public static final String PARAM_SELECTED_CATEGORY = "PARAM_SELECTED_CATEGORY";

    @InjectView(R.id.listView)
    ListView listView;

    CheckedAdapter adapter = new CheckedAdapter();
    private List<Category> totalCategories;
    /**
     * Stays null unless confirm runs with a row checked, so a cancelled dialog and a cleared
     * choice both read as no category.
     */
    private Category resultCategory = null;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_base_theme);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_category_picker, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.inject(this, rootView);

        TypeToken<List<Category>> typeToken = new TypeToken<List<Category>>() {};
        totalCategories = getSerializedModel(typeToken.getType(), PARAM_TOTAL_CATEGORIES);

        Category selectedCategory = getSerializedModel(Category.class, PARAM_SELECTED_CATEGORY);

        adapter.addCollectionFrom(totalCategories);

        if(selectedCategory != null) {
        	// indexOf gives -1 when the saved category is not in the list, which leaves every row
        	// unchecked, the same as choosing the header.
        	adapter.toggle(totalCategories.indexOf(selectedCategory));
        }

        View headerView = LayoutInflater.from(getActivity()).inflate(R.layout.item_view_allcategories, null, false);
        ((TextView) ButterKnife.findById(headerView, R.id.textView)).setText(R.string.all_categories);
        // Tapping the "all categories" header clears the selection
        headerView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				adapter.toggle(-1);
			}
		});

        // The header sits outside the adapter, so adapter positions, and therefore checkedIndex,
        // still count from the first category.
        listView.addHeaderView(headerView);

        listView.setAdapter(adapter);

        dialog.show();
        return dialog;
    }

    @OnClick(R.id.positiveButton)
    public void setPositiveButtonClick() {
    	if (adapter.getCheckedIndex() != -1) {
    		// checkedIndex indexes totalCategories directly, so index 2 picks the third category.
    		resultCategory = totalCategories.get(adapter.getCheckedIndex());
    	} else {
    		resultCategory = null;
    	}
        dismiss();
    }

    public Category getResultCategory() {
        return resultCategory;
    }

    class CheckedAdapter extends ObjectCollectionAdapter implements CompoundButton.OnCheckedChangeListener {

    	/**
    	 * -1 means nothing is checked; otherwise it is the position of the checked category.
    	 */
    	private int checkedIndex = -1;

        @Override
        protected View getView(int position, Object item, View convertView, ViewGroup parent) {
            if (item instanceof Category) {
                if (convertView == null || !RadioItem.canManageView(convertView)) {
                    convertView = RadioItem.inflateView(getActivity(), parent);
                }
                // Every visible row is redrawn with checked set only where position equals
                // checkedIndex, which keeps the radios mutually exclusive.
                RadioItem.setData(convertView, position, ((Category) item).getName(), (checkedIndex == position), this);
            }

            return convertView;
        }

		public void toggle(int index) {
			checkedIndex = index;
			notifyDataSetChanged();
		}

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // Unchecking events are ignored; the newly checked row's index comes from its button
            // tag, and the redraw unchecks the other rows.
            if (isChecked) {
            	int checked = (Integer) buttonView.getTag();
            	checkedIndex = checked;
                notifyDataSetChanged();
            }
        }

        public Integer getCheckedIndex() {
        	return checkedIndex;
        }

    }

}
