/*
 * Runnable that captures the two flags passed to refreshUi, so the visibility change in
 * toggleConnectVisibility can be posted through runOnUiThread and run on the main thread.
 */
package com.bririno.modules.preferences.settings;

class SettingsActivity$ToggleConnectVisibility implements Runnable {
  SettingsActivity$ToggleConnectVisibility(final SettingsActivity activity, final boolean logged, final boolean showVerification) {
    this.activity = activity;
    this.logged = logged;
    this.showVerification = showVerification;
  }

  @Override public void run() {
    activity.toggleConnectVisibility(logged, showVerification);
  }

  final SettingsActivity activity;
  final boolean logged;
  final boolean showVerification;
}
