/*
 * Interpolator that overshoots and oscillates around 1, like a damped spring.
 */
package com.evsavel.app.components;

import android.view.animation.Interpolator;

public class BounceInterpolator implements Interpolator {
    double damping = 1.0;
    double frequency = 10;

    public BounceInterpolator(double damping, double frequency) {
        this.damping = damping;
        this.frequency = frequency;
    }

    @Override
    public float getInterpolation(float input) {
        // Computes 1 - e^(-t/damping)·cos(frequency·t); input 0 gives 0, and a larger damping
        // makes the swings fade more slowly.
        return (float)(-1.0 * Math.pow(Math.E, -input / damping) *
                Math.cos(frequency * input) + 1);
    }
}
