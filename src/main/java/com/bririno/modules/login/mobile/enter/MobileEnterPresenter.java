/*
 * Drives the phone-number entry screen. It loads the SMS-capable countries, keeps the chosen
 * country and typed phone in the shared MobileLoginModel, and enables the continue button only
 * while the input validates. It requests a PIN through an interactor, and results come back as bus
 * events to the @Subscribe methods, which are registered only between onResume and onPause. The
 * PIN token, its expiry and the phone are kept in the MOBILE_TOKEN preferences. After the first
 * country load, a still-valid token or an already typed PIN sends the user straight to
 * verification.
 */
package com.bririno.modules.login.mobile.enter;

import android.app.Application;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.util.Patterns;

import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.auth.RequestUserPinInteractor;
import com.bririno.core.interactors.auth.events.RequestPinEvent;
import com.bririno.core.io.bririno_api.operation.responses.RequestPinResponse;
import com.bririno.domain.interactors.GetSupportedSmsCountriesInteractor;
import com.bririno.domain.interactors.events.GetSupportedSmsCountryEvent;
import com.bririno.io.mixpanel.MixPanelTraceId;
import com.bririno.io.mixpanel.MixPanelWrapper;
import com.bririno.modules.login.mobile.MobileLoginModel;
import com.bririno.modules.login.model.Country;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class MobileEnterPresenter extends Presenter {

    private final MobileEnterView mobileEnterView;

    private final EventBus bus;
    private final Application application;
    private final InteractorExecutor interactorExecutor;
    private final RequestUserPinInteractor requestUserPinInteractor;
    private final GetSupportedSmsCountriesInteractor getSupportedSmsCountriesInteractor;
    /**
     * Set on the first country load, so the token check and its possible navigation run at most
     * once per presenter.
     */
    private boolean alreadyChecked;

    /**
     * Stays null until the countries event arrives; initCountries uses null to choose between
     * fetching and redrawing the cached list.
     */
    private ArrayList<Country> countries;
    /**
     * Index reported by the countries event and handed to the view together with the list.
     */
    private int currentLocaleIndex;
    private final MobileLoginModel mobileLoginModel;
    private final MixPanelWrapper mixPanelWrapper;

    public MobileEnterPresenter(EventBus bus, Application application, InteractorExecutor interactorExecutor, RequestUserPinInteractor requestUserPinInteractor, GetSupportedSmsCountriesInteractor getSupportedSmsCountriesInteractor, MobileLoginModel mobileLoginModel, MixPanelWrapper mixPanelWrapper, MobileEnterView mobileEnterView) {
        this.bus = bus;
        this.application = application;
        this.interactorExecutor = interactorExecutor;
        this.requestUserPinInteractor = requestUserPinInteractor;
        this.getSupportedSmsCountriesInteractor = getSupportedSmsCountriesInteractor;
        this.mobileLoginModel = mobileLoginModel;
        this.mixPanelWrapper = mixPanelWrapper;
        this.mobileEnterView = mobileEnterView;
    }

    public void onCreate() {
        initCountries();
    }

    /**
     * Fetches only while nothing is cached. With a cached list it redraws it without fetching and
     * without running the token check again.
     */
    public void initCountries() {
        if (this.countries == null) {
            this.interactorExecutor.execute(this.getSupportedSmsCountriesInteractor);
        } else {
            loadCountriesInView();
        }
    }

    private void loadCountriesInView() {
        this.mobileEnterView.loadCountries(this.countries, this.currentLocaleIndex);
    }

    /**
     * True only if a non-empty token is stored, an expiry is stored (-1 means the key is absent)
     * and that expiry lies after the current time. On success it also restores the registered
     * phone into the model as a side effect. Example: an expiry of now plus one hour gives true;
     * one a second ago gives false.
     */
    public boolean hasValidToken() {
        boolean valid = false;
        SharedPreferences sharedPreferences = this.application.getSharedPreferences("MOBILE_TOKEN", 0);
        if (!TextUtils.isEmpty(sharedPreferences.getString("MOBILE_TOKEN", null))) {
            long timeInMillis = sharedPreferences.getLong("MOBILE_TOKEN_EXPIRE", -1);
            if (timeInMillis != -1) {
                Calendar instance = Calendar.getInstance();
                instance.setTimeInMillis(timeInMillis);
                valid = instance.getTime().after(new Date(System.currentTimeMillis()));
                if (valid) {
                    this.mobileLoginModel.setPhone(sharedPreferences.getString("REGISTER_PHONE", null));
                }
            }
        }
        return valid;
    }

    /**
     * Registers for the interactor events and recomputes the button from the model on each resume.
     */
    public void onResume() {
        this.bus.register(this);
        toggleContinueButton();
    }

    public void onPause() {
        this.bus.unregister(this);
    }

    /**
     * A null country clears code and prefix in the model, which makes validateMobileInput fail and
     * disables the button. Otherwise the prefix is shown after a plus and a space, so prefix 34
     * appears as "+ 34".
     */
    public void onCountrySelected(Country country) {
        if (country == null) {
            this.mobileEnterView.setCountryCode("");
            this.mobileLoginModel.setCountryCode(null);
            this.mobileLoginModel.setPrefix(null);
        } else {
            String prefix = country.getPrefix();
            this.mobileEnterView.setCountryCode("+ " + prefix);
            this.mobileLoginModel.setCountryCode(country.getCountryCode());
            this.mobileLoginModel.setPrefix(prefix);
        }
        toggleContinueButton();
    }

    private void toggleContinueButton() {
        this.mobileEnterView.setContinueButtonEnabled(validateMobileInput());
    }

    /**
     * Sends country code, device language in lower case, phone and prefix. The answer arrives as a
     * RequestPinEvent, where the progress shown here is hidden again.
     */
    public void onRequestUserPinClicked() {
        this.mobileEnterView.showProgress();
        this.requestUserPinInteractor.setData(this.mobileLoginModel.getCountryCode(), Locale.getDefault().getLanguage().toLowerCase(Locale.getDefault()), this.mobileLoginModel.getPhone(), this.mobileLoginModel.getPrefix());
        this.interactorExecutor.execute(this.requestUserPinInteractor);
    }

    /**
     * Caches the list first so later initCountries calls reuse it, then runs the one-time token
     * check.
     */
    @Subscribe
    public void onSupportedSmsCountries(GetSupportedSmsCountryEvent event) {
        this.countries = event.getCountries();
        this.currentLocaleIndex = event.getCurrentLocaleIndex();
        loadCountriesInView();
        checkValidToken();
    }

    private void checkValidToken() {
        if (!this.alreadyChecked) {
            this.alreadyChecked = true;
            // A PIN already typed into the model also counts, so the user goes on to verification
            // with it.
            if (hasValidToken() || !TextUtils.isEmpty(this.mobileLoginModel.getUserInputPin())) {
                this.mobileEnterView.navigateToVerification();
            }
        }
    }

    /**
     * On success it stores token and phone before navigating, so hasValidToken can restore them
     * later; apply writes in the background. On failure it shows only an error and stores nothing.
     */
    @Subscribe
    public void onRequestPin(RequestPinEvent event) {
        this.mobileEnterView.hideProgress();
        RequestPinResponse response = event.getResponse();
        if (response.isSucces()) {
            SharedPreferences sharedPreferences = this.application.getSharedPreferences("MOBILE_TOKEN", 0);
            this.mixPanelWrapper.trace(MixPanelTraceId.CONNECT_VERIFICATE_PHONE.getId());
            SharedPreferences.Editor edit = sharedPreferences.edit();
            edit.putString("MOBILE_TOKEN", response.getToken());
            edit.putString("REGISTER_PHONE", this.mobileLoginModel.getPhone());
            Calendar instance = Calendar.getInstance();
            Date expireAt = response.getExpireAt();
            // Without an expiry nothing is written for it, so hasValidToken then depends on
            // whatever expiry value is already stored.
            if (expireAt != null) {
                instance.setTime(expireAt);
                edit.putLong("MOBILE_TOKEN_EXPIRE", instance.getTime().getTime());
            }
            edit.apply();
            this.mobileEnterView.navigateToVerification();
            return;
        }
        this.mobileEnterView.showRequestPinError();
    }

    public void userChangedPhone(String phone) {
        this.mobileLoginModel.setPhone(phone);
        toggleContinueButton();
    }

    /**
     * Needs a non-null phone matching the Patterns.PHONE regex and a non-empty country code. For
     * example, phone "600123456" with no country selected returns false.
     */
    public boolean validateMobileInput() {
        String phone = this.mobileLoginModel.getPhone();
        if (phone == null || !Patterns.PHONE.matcher(phone).matches() || TextUtils.isEmpty(this.mobileLoginModel.getCountryCode())) {
            return false;
        }
        return true;
    }
}
