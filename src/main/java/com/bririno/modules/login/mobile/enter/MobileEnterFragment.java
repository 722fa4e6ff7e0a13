/*
 * A country picker and phone-number field in a login wizard step, acting as the view half of a
 * presenter pair. Lifecycle calls, country selection and every text edit go to
 * MobileEnterPresenter, which calls back through MobileEnterView to fill the spinner, show the
 * dial code, enable the continue button and advance the wizard. The continue button opens a
 * confirmation dialog, and the presenter is asked for a PIN only after the user confirms.
 * getModules hands this fragment to MobileEnterModule, so the injected presenter holds this
 * instance as its view.
 */
package com.bririno.modules.login.mobile.enter;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.telephony.PhoneNumberFormattingTextWatcher;
import android.text.Editable;
import android.text.Html;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.InjectView;
import butterknife.OnItemSelected;

import com.bririno.R;
import com.bririno.modules.login.model.Country;
import com.bririno.ui.base.BaseDaggerFragment;
import com.bririno.ui.base.adapters.ObjectCollectionSpinnerAdapter;
import com.bririno.ui.base.adapters.TextViewCollectionSpinnerAdapter;
import com.bririno.ui.components.CustomStateButton;
import com.bririno.ui.components.BririnoAlertDialogFragment;

import de.keyboardsurfer.android.widget.crouton.Crouton;
import de.keyboardsurfer.android.widget.crouton.Style;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import me.panavtec.wizard.Wizard;

public class MobileEnterFragment extends BaseDaggerFragment implements View.OnClickListener, MobileEnterView {

    private static final String TAG_CONFIRM_ALERT = "TAG_CONFIRM_ALERT";

    @InjectView(R.id.spinner) Spinner countrySpinner;
    @InjectView(R.id.country_code) TextView ccTextView;
    @InjectView(R.id.mobile) EditText mobileEditText;
    /**
     * Injected only because getModules supplies MobileEnterModule; onCreate uses it straight after
     * super.onCreate, so it must be injected by then.
     */
    @Inject MobileEnterPresenter presenter;
    @Inject Wizard wizard;

    /**
     * Built at construction rather than in onViewCreated, so loadCountries can fill it whenever
     * the presenter responds.
     */
    CountryAdapter adapter = new CountryAdapter();
    /**
     * The no-argument Handler binds to the looper of the constructing thread, and posted runnables
     * run on that thread.
     */
    private Handler handler = new Handler();
    private CustomStateButton redButton;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        presenter.onCreate();
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.onResume();
    }


    @Override
    public void onPause() {
        super.onPause();
        presenter.onPause();
    }

    @Override
    protected int onCreateViewId() {
        return R.layout.fragment_enter_mobile;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        countrySpinner.setAdapter(adapter);
        // The formatter reformats the number in place, then reports the formatted text to the
        // presenter on every change.
        mobileEditText.addTextChangedListener(new CustomPhoneFormatter());
        openKeyboard();
    }

    public int getCustomActionBarGravity() {
        return Gravity.RIGHT;
    }

    public int getTitle() {
        return R.string.label_txt_mobile;
    }

    public View getCustomActionBar(Context context) {
        // Inflating with a null root drops the layout's root parameters, and the cast needs a
        // CustomStateButton root. redButton stays null until the host asks for the action bar.
        redButton = (CustomStateButton) LayoutInflater.from(context).inflate(R.layout.layout_red_button, null);
        redButton.setText(R.string.lbl_continue);
        redButton.setOnClickListener(this);
        return redButton;
    }

    @OnItemSelected(R.id.spinner)
    public void onCountrySelected(AdapterView<?> parent, View view, int position, long id) {
        // Items that are not Country objects are ignored, so the presenter only hears about real
        // countries.
        Object obj = adapter.getItem(position);
        if (obj instanceof Country) {
            presenter.onCountrySelected((Country) obj);
        }
    }

    @OnItemSelected(value = R.id.spinner, callback = OnItemSelected.Callback.NOTHING_SELECTED)
    public void onCountryNothingSelected(AdapterView<?> parent) {
        // Clearing the selection sends null so the presenter can drop the previous country.
        presenter.onCountrySelected(null);
    }

    @Override
    public void navigateToVerification() {
        wizard.nextStep();
    }

    @Override
    public void onClick(View v) {
        // Builds the message as the description, two line breaks, then code and number: code "+1"
        // with "555 0100" ends in "<br/><br/>+1 555 0100", which Html.fromHtml turns into real
        // line breaks.
        final BririnoAlertDialogFragment fragment = BririnoAlertDialogFragment.newInstance(
                Html.fromHtml(String.format(Locale.getDefault(), "%s<br/><br/>%s %s",  getString(R.string.enter_mobile_description), ccTextView.getText().toString(), mobileEditText.getText().toString())),
                getString(R.string.label_title_mobile_number),
                getString(R.string.dialog_confirm_mobile),
                getString(R.string.dialog_btn_cancel));

        fragment.setListener(new BririnoAlertDialogFragment.DialogClickedButton() {
            @Override
            public void onClickedButton(BririnoAlertDialogFragment dialogFragment, int clickedIndex, View view) {
                // Every button closes the dialog, but only index 2 requests the PIN; any other
                // index just closes it.
                fragment.dismiss();
                if (clickedIndex == 2) {
                    presenter.onRequestUserPinClicked();
                }
            }
        });

        fragment.show(getFragmentManager(), TAG_CONFIRM_ALERT);
    }

    @Override
    public void loadCountries(ArrayList<Country> list, final int selectedIndex) {
        // The old list is replaced, not appended to, so a repeated load does not duplicate
        // countries.
        adapter.clear();
        adapter.addCollectionFrom(list);

        // Notifying and selecting are deferred to a later pass of the looper. The null check
        // covers views released before the runnable runs. The selection change fires
        // onCountrySelected, which reports the chosen country to the presenter.
        handler.post(new Runnable() {
            @Override
            public void run() {
                adapter.notifyDataSetChanged();
                if (countrySpinner != null) {
                    countrySpinner.setSelection(selectedIndex);
                }
            }
        });
    }

    @Override
    public void showRequestPinError() {
        Crouton.showText(getActivity(), R.string.phone_mismatch_error , Style.ALERT);
    }

    @Override
    public void setContinueButtonEnabled(boolean enabled) {
        // Calls made before getCustomActionBar has built the button are dropped.
        if(redButton != null)
            redButton.setEnabled(enabled);
    }

    @Override
    public void setCountryCode(String ctxCode) {
        // The text shown here is also what onClick reads into the confirmation message.
        ccTextView.setText(ctxCode);
    }

    @Override
    public void showProgress() {
        showProgressDialog();
    }

    @Override
    public void hideProgress() {
        dismissProgressDialog();
    }

    @Override
    public List<Object> getModules() {
        return Arrays.<Object>asList(new MobileEnterModule(this));
    }

    class CountryAdapter extends ObjectCollectionSpinnerAdapter {

        @Override
        protected View getView(int position, Object object, View convertView, ViewGroup parent) {
            if (object instanceof Country) {
                Country country = (Country) object;
                // false renders the collapsed spinner row, and the drop-down variant below passes
                // true; both show the country name.
                return TextViewCollectionSpinnerAdapter.getViewForSpinnerAdapter(getActivity(), false, convertView, country.getName());
            }
            // Objects that are not countries get the recycled view back unchanged, which may be
            // null.
            return convertView;
        }

        @Override
        protected View getDropDownView(int position, Object object, View convertView, ViewGroup parent) {
            if (object instanceof Country) {
                Country country = (Country) object;
                return TextViewCollectionSpinnerAdapter.getViewForSpinnerAdapter(getActivity(), true, convertView, country.getName());
            }
            return convertView;
        }
    }

    class CustomPhoneFormatter extends PhoneNumberFormattingTextWatcher {

        @Override
        public synchronized void afterTextChanged(Editable s) {
            super.afterTextChanged(s);
            // Runs after super has reformatted s, so the presenter receives the formatted string
            // including its separators.
            presenter.userChangedPhone(s.toString());
        }

    }


}
