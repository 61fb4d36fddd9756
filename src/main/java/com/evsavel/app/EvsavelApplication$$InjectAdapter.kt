/*
 * Builds EvsavelApplication objects and fills their six injected fields for a Dagger 1 object
 * graph. The linker first calls attach, which looks up one binding per field by class name.
 * getDependencies then lists those six bindings as needed for members injection. After that, get
 * makes a new application and injectMembers fills an existing one, and both go through
 * injectFields. Every binding field is lateinit, so calling get, injectMembers or getDependencies
 * before attach has set all six throws UninitializedPropertyAccessException.
 */
package com.evsavel.app

import com.evsavel.app.core.BackgroundManager
import com.evsavel.app.core.tracking.TrackingWrapper
import com.evsavel.app.utils.SharedPreferenceManager
import dagger.internal.Linker
import com.evsavel.app.domain.stats.TrackUserVisit
import com.evsavel.app.data.stats.VidGenerator
import dagger.internal.Binding

/**
 * The binding is registered under both a provide key and a members key for the same class. The
 * false flag means a new instance is built on every get rather than one shared instance.
 */
class `EvsavelApplication$$InjectAdapter` : Binding<EvsavelApplication>("com.evsavel.app.EvsavelApplication", "members/com.evsavel.app.EvsavelApplication", false, EvsavelApplication::class.java) {
    /**
     * attach sets these in declaration order. If it returns early, this field and the ones after
     * it stay unset until the linker calls attach again.
     */
    private lateinit var sharedPreferenceManagerAdapter: Binding<SharedPreferenceManager>
    private lateinit var trackingWrapperAdapter: Binding<TrackingWrapper>
    private lateinit var backgroundManagerAdapter: Binding<BackgroundManager>
    private lateinit var recommendationRequestSchedulerAdapter: Binding<RecommendationRequestScheduler>
    private lateinit var vidGeneratorAdapter: Binding<VidGenerator>
    private lateinit var trackUserVisitAdapter: Binding<TrackUserVisit>

    /**
     * Uses the no-argument constructor, so each call returns a newly built and newly injected
     * application rather than a cached one.
     */
    override fun get(): EvsavelApplication {
        return createInstance()
    }

    override fun injectMembers(app: EvsavelApplication) {
        injectFields(app)
    }

    /**
     * Each key is a fully qualified class name, resolved with EvsavelApplication as the requesting
     * type and this adapter's class loader; the casts are unchecked. A binding not linked yet comes
     * back null: attach stops there and the linker calls it again once that binding is linked.
     */
    override fun attach(linker: Linker) {
        sharedPreferenceManagerAdapter = linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", EvsavelApplication::class.java, javaClass.classLoader) as Binding<SharedPreferenceManager>? ?: return
        trackingWrapperAdapter = linker.requestBinding("com.evsavel.app.core.tracking.TrackingWrapper", EvsavelApplication::class.java, javaClass.classLoader) as Binding<TrackingWrapper>? ?: return
        backgroundManagerAdapter = linker.requestBinding("com.evsavel.app.core.BackgroundManager", EvsavelApplication::class.java, javaClass.classLoader) as Binding<BackgroundManager>? ?: return
        recommendationRequestSchedulerAdapter = linker.requestBinding("com.evsavel.app.RecommendationRequestScheduler", EvsavelApplication::class.java, javaClass.classLoader) as Binding<RecommendationRequestScheduler>? ?: return
        vidGeneratorAdapter = linker.requestBinding("com.evsavel.app.data.stats.VidGenerator", EvsavelApplication::class.java, javaClass.classLoader) as Binding<VidGenerator>? ?: return
        trackUserVisitAdapter = linker.requestBinding("com.evsavel.app.domain.stats.TrackUserVisit", EvsavelApplication::class.java, javaClass.classLoader) as Binding<TrackUserVisit>? ?: return
    }

    /**
     * Adds nothing to getBindings, because building the application needs no constructor
     * arguments. All six bindings are needed only for field injection.
     */
    override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
        injectMembersBindings.add(sharedPreferenceManagerAdapter)
        injectMembersBindings.add(trackingWrapperAdapter)
        injectMembersBindings.add(backgroundManagerAdapter)
        injectMembersBindings.add(recommendationRequestSchedulerAdapter)
        injectMembersBindings.add(vidGeneratorAdapter)
        injectMembersBindings.add(trackUserVisitAdapter)
    }

    /**
     * Runs injectFields right after construction, so the returned object already has every
     * injected field set.
     */
    fun createInstance(): EvsavelApplication {
        val result = EvsavelApplication()
        injectFields(result)
        return result
    }

    /**
     * Each get() follows the scope of its own binding and may return a new or a shared object.
     * Assigning a field here replaces any value it already held.
     */
    fun injectFields(instance: EvsavelApplication) {
        instance.sharedPreferenceManager = sharedPreferenceManagerAdapter.get()
        instance.trackingWrapper = trackingWrapperAdapter.get()
        instance.backgroundManager = backgroundManagerAdapter.get()
        instance.recommendationRequestScheduler = recommendationRequestSchedulerAdapter.get()
        instance.vidGenerator = vidGeneratorAdapter.get()
        instance.trackUserVisit = trackUserVisitAdapter.get()
    }
}
