/*
 * Shows every SortType as a checked list in a dialog and keeps the user's pick. newInstance stores
 * the starting order in the arguments. onCreateDialog reads that order into resultSortType and
 * into the adapter's checked value, treating null as RELEVANCE. Row taps move
 * CheckedAdapter.checked, and only the positive button copies it into resultSortType before
 * dismissing. So getResultSortType returns the opening order unless the user confirmed.
 */
package com.bririno.modules.search.search.pickers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.bririno.R;
import com.bririno.modules.search.model.Filter.SortType;
import com.bririno.ui.base.BaseDialogFragment;
import com.bririno.ui.base.adapters.ObjectCollectionAdapter;
import com.bririno.ui.items.CheckedItem;

import java.util.Arrays;

/**
 * Single-choice list of the result orders; the choice is read through getResultSortType after
 * dismissal. Cancelling keeps the order the picker was opened with.
 */
public class SortPickerDialogFragment extends BaseDialogFragment {

    public static final String PARAM_SORT_TYPE = "PARAM_SORT_TYPE";

    /**
     * Starts as the argument value and changes only in setPositiveButtonClick; after a confirm it
     * is never null, since the adapter's pick replaces null with RELEVANCE.
     */
    private SortType resultSortType;
    private final CheckedAdapter adapter = new CheckedAdapter();

    public static SortPickerDialogFragment newInstance(SortType selectedSortType) {
        SortPickerDialogFragment fragment = new SortPickerDialogFragment();
        Bundle args = new Bundle();
        args.putSerializable(PARAM_SORT_TYPE, selectedSortType);
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The label of an order; no order (null) searches the base index, which is relevance.
     */
    public static int labelFor(SortType sortType) {
        if (sortType == null) {
            return R.string.sort_by_relevance;
        }
        switch (sortType) {
            case RECENT_LISTING:
                return R.string.sort_by_recent_listing;
            case PRICE_ASC:
                return R.string.sort_by_asc_listing;
            case PRICE_DESC:
                return R.string.sort_by_desc_listing;
            case DISTANCE:
                return R.string.sort_by_distance;
            // RELEVANCE, and any order without its own case, lands here and shares the relevance
            // label.
            default:
                return R.string.sort_by_relevance;
        }
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_base_theme);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialogfragment_sort_picker, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        resultSortType = (SortType) getArguments().getSerializable(PARAM_SORT_TYPE);
        // The rows are all SortType constants in declaration order, so a row position maps
        // straight back to its constant in onCheckedChanged.
        adapter.addCollectionFrom(Arrays.asList(SortType.values()));
        // A null order is shown as RELEVANCE, so confirming without a tap returns RELEVANCE rather
        // than null.
        adapter.checked = resultSortType == null ? SortType.RELEVANCE : resultSortType;

        ListView listView = ButterKnife.findById(rootView, R.id.listView);
        listView.setAdapter(adapter);
        ButterKnife.findById(rootView, R.id.positiveButton).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setPositiveButtonClick();
            }
        });

        dialog.show();
        return dialog;
    }

    public void setPositiveButtonClick() {
        // The pick is copied only here; dismissing any other way leaves resultSortType as it was
        // read from the arguments.
        resultSortType = adapter.checked;
        dismiss();
    }

    public SortType getResultSortType() {
        return resultSortType;
    }

    /**
     * Keeps the one checked order itself and redraws the rows from it.
     */
    class CheckedAdapter extends ObjectCollectionAdapter implements CompoundButton.OnCheckedChangeListener {

        private SortType checked;

        @Override
        protected View getView(int position, Object item, View convertView, ViewGroup parent) {
            // A recycled row is reused only if CheckedItem recognises it; otherwise a new one is
            // inflated.
            if (convertView == null || !CheckedItem.canManageView(convertView)) {
                convertView = CheckedItem.inflateView(getActivity(), parent);
            }
            SortType sortType = (SortType) item;
            // The check state is derived from checked on every bind, so a redraw is what moves the
            // visible mark; the adapter itself is passed as the check listener.
            CheckedItem.setData(convertView, position, getString(labelFor(sortType)), sortType == checked, this);
            return convertView;
        }

        @Override
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
            // The button's tag is read as the row position and mapped back to its SortType.
            SortType sortType = (SortType) getItem((Integer) buttonView.getTag());
            if (isChecked) {
                // notifyDataSetChanged rebinds every row and clears the old mark, so unchecks of
                // rows other than checked need no work.
                checked = sortType;
                notifyDataSetChanged();
            } else if (sortType == checked) {
                // A tap on the checked row unchecks its box; redrawing checks it again.
                notifyDataSetChanged();
            }
        }
    }
}
