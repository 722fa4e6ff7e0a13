/*
 * Lets the user choose a search radius from three options in a dialog. onCreateDialog labels the
 * neighbourhood and town buttons with each DistanceType's distance and checks the button that
 * matches the type passed in the arguments. Confirming maps the checked button id back to a
 * DistanceType, which is stored for getResultDistanceType.
 */
package com.bririno.modules.search.search.pickers;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bririno.R;
import com.bririno.modules.search.model.Filter.DistanceType;
import com.bririno.ui.base.BaseDialogFragment;

import java.io.Serializable;

public class DistancePickerDialogFragment extends BaseDialogFragment {

    public static final String PARAM_DISTANCE_TYPE = "PARAM_DISTANCE_TYPE";

    @InjectView(R.id.radioButton_myTown)
    RadioButton myCityRadioButton;
    @InjectView(R.id.radioButton_myNeighbourhood)
    RadioButton myZoneRadioButton;
    @InjectView(R.id.distanceRadioGroup)
    RadioGroup distanceRadioGroup;

    /**
     * Null until confirm runs with one of the three buttons checked, so a cancelled dialog leaves
     * it null.
     */
    private DistanceType resultDistanceType;

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(getActivity(), R.style.dialog_base_theme);
        View rootView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_distance_picker, null);
        dialog.setContentView(rootView);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        ButterKnife.inject(this, rootView);

        // Show each option's distance in its label
        myZoneRadioButton.setText(getString(R.string.my_neighbourhood,
                DistanceType.MY_REGION.getDistance()));
        myCityRadioButton.setText(getString(R.string.my_town, DistanceType.MY_CITY.getDistance()));

        Bundle arguments = getArguments();
        // getArguments is used without a null check, so the fragment must be created with
        // arguments set.
        Serializable distanceSerializable = arguments.getSerializable(PARAM_DISTANCE_TYPE);

        // A missing argument, or one that is not a DistanceType, fails this test, so the group
        // keeps whatever check the layout sets.
        if (distanceSerializable instanceof DistanceType) {
            DistanceType distanceType = (DistanceType) distanceSerializable;
            // Each enum constant maps to one button id, and the confirm handler below uses the
            // same pairing in reverse.
            switch (distanceType) {
                case MY_REGION:
                    distanceRadioGroup.check(R.id.radioButton_myNeighbourhood);
                    break;
                case MY_CITY:
                    distanceRadioGroup.check(R.id.radioButton_myTown);
                    break;
                case NO_LIMIT:
                    distanceRadioGroup.check(R.id.radioButton_noLImit);
                    break;
            }
        }

        dialog.show();
        return dialog;
    }

    @OnClick(R.id.positiveButton)
    public void setPositiveButtonClick() {
        int checkedRadioButtonId = distanceRadioGroup.getCheckedRadioButtonId();
        // If no button is checked the id is -1, no case matches and the previous result is kept.
        switch (checkedRadioButtonId) {
            case R.id.radioButton_myNeighbourhood:
                resultDistanceType = DistanceType.MY_REGION;
                break;
            case R.id.radioButton_myTown:
                resultDistanceType = DistanceType.MY_CITY;
                break;
            case R.id.radioButton_noLImit:
                resultDistanceType = DistanceType.NO_LIMIT;
                break;
        }
        dismiss();
    }

    public DistanceType getResultDistanceType() {
        return resultDistanceType;
    }
}
