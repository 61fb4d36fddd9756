/*
 * A page change listener whose scroll callbacks default to empty bodies kept in the nested
 * DefaultImpls class. An implementation only has to write onPageSelected.
 */
package com.evsavel.app.components;

import android.support.v4.view.ViewPager;

/**
 * A page change listener that only needs onPageSelected: the scroll callbacks have default
 * bodies (DefaultImpls) that do nothing.
 */
public interface OnPageSelectedAbstractListener extends ViewPager.OnPageChangeListener {

    @Override
    default void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        // Delegates to the static empty body, so the default can be called from outside the
        // interface too.
        DefaultImpls.onPageScrolled(this, position, positionOffset, positionOffsetPixels);
    }

    @Override
    default void onPageScrollStateChanged(int state) {
        DefaultImpls.onPageScrollStateChanged(this, state);
    }

    /** The default bodies, as Kotlin names them for Java callers. */
    final class DefaultImpls {

        private DefaultImpls() {
        }

        public static void onPageScrolled(OnPageSelectedAbstractListener listener, int position,
                                          float positionOffset, int positionOffsetPixels) {
        }

        public static void onPageScrollStateChanged(OnPageSelectedAbstractListener listener, int state) {
        }
    }
}
