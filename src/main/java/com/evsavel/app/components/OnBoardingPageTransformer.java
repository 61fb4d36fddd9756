/*
 * A page transformer that fades and shifts each onboarding page according to its offset from the
 * centre.
 */
package com.evsavel.app.components;

import android.support.v4.view.ViewPager;
import android.view.View;

/**
 * Parallax for the onboarding pages: while a page slides, its content moves at the given speed
 * relative to the page and fades down to the given minimum alpha at one page away.
 */
public class OnBoardingPageTransformer implements ViewPager.PageTransformer {

    private final float parallaxSpeed;
    private final float minAlpha;

    public OnBoardingPageTransformer(float parallaxSpeed, float minAlpha) {
        this.parallaxSpeed = parallaxSpeed;
        this.minAlpha = minAlpha;
    }

    @Override
    public void transformPage(View page, float position) {
        // Pages a full page or more away only get the minimum alpha. Their translation stays as
        // last set.
        if (position <= -1f || position >= 1f) {
            page.setAlpha(minAlpha);
            return;
        }
        float distance = Math.abs(position);
        // Alpha falls linearly with distance. With minAlpha 0.5 at position 0.5, alpha is 1 - 0.5
        // × 0.5 = 0.75.
        page.setAlpha(1f - distance * (1f - minAlpha));
        // With parallaxSpeed 0.5 on a 1000-pixel page at position 0.5, the shift is -0.5 × 1000 ×
        // (0.5 - 1) = +250 pixels, so the content trails the sliding page. A speed of 1 gives no
        // shift.
        page.setTranslationX(-position * page.getWidth() * (parallaxSpeed - 1f));
    }
}
