/*
 * Binds the settings layout to SettingsActivity. inject looks up fourteen views in source through
 * the Finder and stores nine of them in PreferenceView fields. It gives twelve views a debounced
 * listener that calls the matching handler on the activity. Two fields, changeLangPreference and
 * versionPreference, get no listener. Five views (how it works, FAQ, contact, terms, rate) get
 * only a listener and no field. reset clears the nine fields.
 */
package com.bririno.modules.preferences.settings;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.bririno.ui.components.PreferenceView;

/**
 * A view injector that injects views into {@link com.bririno.modules.preferences.settings.SettingsActivity}.
 */
public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements Injector<T> {
  /**
   * Every lookup uses findRequiredView, which throws when a view is absent, so one missing id
   * fails the whole injection instead of leaving a null field. The description string names the
   * field and method in that error.
   */
  public void inject(final Finder finder, final T target, Object source) {
    // One local is reused for every view, so each listener must be set right after its own lookup
    // and before the next reassignment.
    View view;
    view = finder.findRequiredView(source, 2131624081, "field 'myPurchasesPreference' and method 'onPurchasesPreference'");
    // castView fails with the given description if the view is not a PreferenceView. The same
    // uncast view then receives the click listener.
    target.myPurchasesPreference = (PreferenceView) finder.castView(view, 2131624081, "field 'myPurchasesPreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$1(this, target));
    view = finder.findRequiredView(source, 2131624082, "field 'editProfilePreference' and method 'onEditProfileClick'");
    target.editProfilePreference = (PreferenceView) finder.castView(view, 2131624082, "field 'editProfilePreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$2(this, target));
    view = finder.findRequiredView(source, 2131624083, "field 'socialConnectionsPreference' and method 'onSocialNetworksClick'");
    target.socialConnectionsPreference = (PreferenceView) finder.castView(view, 2131624083, "field 'socialConnectionsPreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$3(this, target));
    view = finder.findRequiredView(source, 2131624084, "field 'mobileVerificationPreference' and method 'onMobileVerificationClick'");
    target.mobileVerificationPreference = (PreferenceView) finder.castView(view, 2131624084, "field 'mobileVerificationPreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$4(this, target));
    // This row is only stored. The activity shows or hides it, but clicks on it reach no handler.
    view = finder.findRequiredView(source, 2131624085, "field 'changeLangPreference'");
    target.changeLangPreference = (PreferenceView) finder.castView(view, 2131624085, "field 'changeLangPreference'");
    view = finder.findRequiredView(source, 2131624086, "field 'paypalPreference' and method 'onPaypalClick'");
    target.paypalPreference = (PreferenceView) finder.castView(view, 2131624086, "field 'paypalPreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$5(this, target));
    view = finder.findRequiredView(source, 2131624087, "field 'disconnectPreference' and method 'onDisconnectClick'");
    target.disconnectPreference = (PreferenceView) finder.castView(view, 2131624087, "field 'disconnectPreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$6(this, target));
    view = finder.findRequiredView(source, 2131624088, "field 'connectPreference' and method 'onConnectClick'");
    target.connectPreference = (PreferenceView) finder.castView(view, 2131624088, "field 'connectPreference'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$7(this, target));
    // Also stored without a listener. onCreate writes the version into its subtitle.
    view = finder.findRequiredView(source, 2131624094, "field 'versionPreference'");
    target.versionPreference = (PreferenceView) finder.castView(view, 2131624094, "field 'versionPreference'");
    // The remaining five views keep no field in the activity. Only their listeners hold the
    // target.
    view = finder.findRequiredView(source, 2131624089, "method 'onHowWorksClick'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$8(this, target));
    view = finder.findRequiredView(source, 2131624090, "method 'onFaqClick'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$9(this, target));
    view = finder.findRequiredView(source, 2131624091, "method 'onContactUsClick'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$10(this, target));
    view = finder.findRequiredView(source, 2131624093, "method 'onLegalTermsClick'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$11(this, target));
    view = finder.findRequiredView(source, 2131624092, "method 'onRatePlayStoreClick'");
    view.setOnClickListener(new SettingsActivity$$ViewInjector$12(this, target));
  }

  /**
   * Only the nine stored fields are nulled. Listeners already set on the views stay attached and
   * still hold the target.
   */
  public void reset(T target) {
    target.myPurchasesPreference = null;
    target.editProfilePreference = null;
    target.socialConnectionsPreference = null;
    target.mobileVerificationPreference = null;
    target.changeLangPreference = null;
    target.paypalPreference = null;
    target.disconnectPreference = null;
    target.connectPreference = null;
    target.versionPreference = null;
  }
}
