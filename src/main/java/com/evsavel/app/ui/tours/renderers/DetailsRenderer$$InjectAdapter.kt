/*
 * Supplies Dagger with a binding for DetailsRenderer, whose get builds a new instance on each call
 * with nothing to inject.
 */
package com.evsavel.app.ui.tours.renderers

import dagger.internal.Binding

class `DetailsRenderer$$InjectAdapter` : Binding<DetailsRenderer>("com.evsavel.app.ui.tours.renderers.DetailsRenderer", "members/com.evsavel.app.ui.tours.renderers.DetailsRenderer", false, DetailsRenderer::class.java) {

    override fun get(): DetailsRenderer {
        return DetailsRenderer()
    }
}
