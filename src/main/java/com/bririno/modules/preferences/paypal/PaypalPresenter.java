/*
 * Drives the PayPal email screen. onCreate loads the current account's profile through the
 * executor. onConfirmClick checks the typed email and submits an update. The two @Subscribe
 * handlers turn the results from the bus back into view calls. Progress is shown before each
 * request and hidden at the start of each handler.
 */
package com.bririno.modules.preferences.paypal;

import android.text.TextUtils;
import android.util.Patterns;

import com.bririno.commons.Session;
import com.bririno.core.domain.EventBus;
import com.bririno.core.interactors.InteractorExecutor;
import com.bririno.core.interactors.users.GetUserProfileInteractor;
import com.bririno.core.interactors.users.UpdateUserInteractor;
import com.bririno.core.interactors.users.events.ReceivedUserEvent;
import com.bririno.core.interactors.users.events.UpdatedUserProfileEvent;
import com.bririno.core.io.bririno_api.model.UserProfile;
import com.bririno.io.ganalytics.AnalyticsTraceId;
import com.bririno.io.ganalytics.AnalyticsWrapper;
import com.bririno.ui.Presenter;
import com.squareup.otto.Subscribe;

public class PaypalPresenter extends Presenter {

    private final EventBus bus;
    private final Session session;

    private final InteractorExecutor interactorExecutor;

    private final GetUserProfileInteractor getUserProfileInteractor;
    private final UpdateUserInteractor updateUserInteractor;

    private final AnalyticsWrapper analyticsWrapper;

    private final PaypalView paypalView;

    public PaypalPresenter(EventBus bus,
                           Session session,
                           InteractorExecutor interactorExecutor,
                           GetUserProfileInteractor getUserProfileInteractor,
                           UpdateUserInteractor updateUserInteractor,
                           AnalyticsWrapper analyticsWrapper,
                           PaypalView paypalView) {
        this.bus = bus;
        this.session = session;
        this.interactorExecutor = interactorExecutor;
        this.getUserProfileInteractor = getUserProfileInteractor;
        this.updateUserInteractor = updateUserInteractor;
        this.analyticsWrapper = analyticsWrapper;
        this.paypalView = paypalView;
    }

    @Override
    public void onResume() {
        bus.register(this);
    }

    @Override
    public void onPause() {
        bus.unregister(this);
    }

    public void onCreate() {
        paypalView.showProgress();
        analyticsWrapper.trace(AnalyticsTraceId.EDIT_PAYPAL);
        // getCurrentAccount must return an account here, because its id selects whose profile is
        // loaded.
        getUserProfileInteractor.setData(session.getCurrentAccount().getId());
        interactorExecutor.execute(getUserProfileInteractor);
    }

    /**
     * Invalid input only sets a field error and sends nothing. A valid email shows progress and
     * submits the update for the current account.
     */
    public void onConfirmClick(String paypalEmail) {
        if (validate(paypalEmail)) {
            paypalView.showProgress();
            updateUserInteractor.setData(session.getCurrentAccount().getId(),
                    paypalEmail);
            interactorExecutor.execute(updateUserInteractor);
        }
    }

    /**
     * The checks run in order and only the first failure is reported. Null or empty text calls
     * validatePaypalEmail. Text that does not match Patterns.EMAIL_ADDRESS, such as 'abc', calls
     * validateBadPaypalEmail. Only input that passes both returns true.
     */
    public boolean validate(String paypalEmail) {
        boolean isValid = false;

        if (TextUtils.isEmpty(paypalEmail)) {
            paypalView.validatePaypalEmail();
        } else if (!Patterns.EMAIL_ADDRESS.matcher(paypalEmail).matches()) {
            paypalView.validateBadPaypalEmail();
        } else {
            isValid = true;
        }

        return isValid;
    }

    @Subscribe
    public void onUserProfileReceived(ReceivedUserEvent event) {
        // Progress is hidden whatever the outcome. On success, a null profile leaves the field as
        // it was. On failure, the screen closes with an error result.
        paypalView.hideProgress();
        if (event.isSuccess()) {
            UserProfile userProfile = event.getUser().getUserProfile();
            if (userProfile != null) {
                paypalView.setEmail(userProfile.getPaypalEmail());
            }
        } else {
            paypalView.finishWithShowProfileError();
        }
    }

    @Subscribe
    public void onUpdateUserProfile(UpdatedUserProfileEvent event) {
        // On success the screen closes. On failure it stays open and shows an alert, so the user
        // can confirm again.
        paypalView.hideProgress();
        if (event.isSuccess()) {
            paypalView.finishWithOk();
        } else {
            paypalView.showUpdateProfileError();
        }
    }
}
