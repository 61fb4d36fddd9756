/*
 * Declares the two callbacks a place card fires. DefaultImpls holds a static body for savePoi that
 * implementations can forward to.
 */
package com.evsavel.app.ui.destination.renderers;

import kotlin.jvm.internal.Intrinsics;

/**
 * Taps on a place card: the card itself, and its save (heart) button. Listeners that don't save
 * places leave savePoi to DefaultImpls, which does nothing.
 */
public interface PoiItemListener {
    void onPoiItemClick(String id, String name, String image, boolean saved);

    void savePoi(String id, String name);

    final class DefaultImpls {
        private DefaultImpls() {
        }

        public static void savePoi(PoiItemListener listener, String id, String name) {
            // Throws at once if id or name is null; otherwise it does nothing.
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
        }
    }
}
