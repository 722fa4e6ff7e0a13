package com.bririno.ui;

import android.app.Activity;
import android.view.ViewGroup;

import butterknife.ButterKnife;

import com.bririno.BririnoApplication;

/**
 * Default AppContainer which makes no modifications to the view hierarchy
 */
final class ActivityContentContainer implements AppContainer {
  @Override public ViewGroup get(Activity activity, BririnoApplication application) {
    // Returns the framework content frame, leaving the hierarchy untouched.
    return (ViewGroup) ButterKnife.findById(activity, android.R.id.content);
  }
}
