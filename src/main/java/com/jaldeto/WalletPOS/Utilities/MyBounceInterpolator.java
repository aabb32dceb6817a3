/*
 * Maps animation progress to a damped oscillation that starts at 0 and settles toward 1 with
 * shrinking overshoots.
 */
package com.jaldeto.WalletPOS.Utilities;

import android.view.animation.Interpolator;

public class MyBounceInterpolator implements Interpolator {
    private double decay;
    private double frequency;

    public MyBounceInterpolator(double decay, double frequency) {
        this.decay = decay;
        this.frequency = frequency;
    }

    // Damped cosine: 1 - e^(-t/decay) * cos(frequency * t)
    @Override
    public float getInterpolation(float input) {
        // Example: with decay 0.2 and frequency 20, input 0 gives 0, and input 1 gives about 1 -
        // 0.0067 * 0.408, or 0.997.
        return (float) (-1 * Math.pow(Math.E, (-input / decay)) * Math.cos(frequency * input) + 1);
    }
}
