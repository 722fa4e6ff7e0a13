package com.bririno.ui;

/**
 * @brief  Base class for MVP implementation
 */
public abstract class Presenter {
  /**
   * Called as the screen becomes visible; subclasses attach work here.
   */
  public abstract void onResume();
  /**
   * Counterpart to onResume; must undo whatever onResume registered.
   */
  public abstract void onPause();
}
