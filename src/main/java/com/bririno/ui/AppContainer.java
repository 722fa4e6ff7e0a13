package com.bririno.ui;

import android.app.Activity;
import android.view.ViewGroup;

import com.bririno.BririnoApplication;

/**
 * Abstraction of container strategies for {@linkplain Activity activities}.
 */
public interface AppContainer {
  /** Returns the view group that holds the views of the given activity.
   * Implementations can optionally modify the view hierarchy by returning a new parent
   * by which all views for this screen are surrounded.
   */
  ViewGroup get(Activity activity, BririnoApplication application);

  /**
   * Shared instance supplied by UiModule.
   */
  AppContainer DEFAULT = new ActivityContentContainer();
}
