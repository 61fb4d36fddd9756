/*
 * Contract that a screen implements so UI tests can ask whether its content has finished loading
 * and wait until it has.
 */
package com.evsavel.app.ui.activities;

/**
 * Idle state of a screen: a screen is idle once its content has loaded, so UI tests can wait for it.
 */
public interface EvsavelIdlingResource {

  boolean isIdle();

  void setIdle(boolean idle);

  /** Marks the screen idle after a short delay, letting pending animations finish first. */
  void setIdleWithDelay();
}
