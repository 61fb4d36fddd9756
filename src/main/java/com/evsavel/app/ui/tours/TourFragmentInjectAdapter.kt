/*
 * Supplies TourFragment instances and fills their injected fields from a Dagger linker. attach
 * must run first: it resolves nine bindings, eight for the fragment's own fields and one for the
 * members of BaseMVPFragment. getDependencies then reports all nine to the graph. get builds a
 * fresh fragment and hands it to injectMembers, which pulls one value from each field binding and
 * lets the superclass binding finish the job.
 */
package com.evsavel.app.ui.tours

import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.ui.tours.renderers.DetailsRenderer
import com.evsavel.app.ui.tours.renderers.HeaderRenderer
import com.evsavel.app.ui.tours.renderers.MainInfoRenderer
import com.evsavel.app.ui.tours.renderers.RelatedToursRenderer
import com.evsavel.app.ui.tours.renderers.SectionsRenderer
import com.evsavel.app.ui.tours.renderers.TopFeaturesRenderer
import com.evsavel.app.ui.tours.renderers.UnavailableTourInfoRenderer
import dagger.internal.Linker
import com.evsavel.app.utils.ImageLoader
import dagger.internal.Binding

/**
 * Dagger binding that provides TourFragment instances and injects their members.
 */
class `TourFragment$$InjectAdapter` : Binding<TourFragment> {
  /**
   * Each binding field is lateinit and is set only in attach, so reading it before attach has run
   * throws UninitializedPropertyAccessException.
   */
  private lateinit var headerRenderer : Binding<HeaderRenderer>
  private lateinit var mainInfoRenderer : Binding<MainInfoRenderer>
  private lateinit var unavailableTourInfoRenderer : Binding<UnavailableTourInfoRenderer>
  private lateinit var sectionsRenderer : Binding<SectionsRenderer>
  private lateinit var detailsRenderer : Binding<DetailsRenderer>
  private lateinit var topFeaturesRenderer : Binding<TopFeaturesRenderer>
  private lateinit var relatedTourRenderer : Binding<RelatedToursRenderer>
  private lateinit var imageLoader : Binding<ImageLoader>
  /**
   * Uses a members key, so this binding injects BaseMVPFragment's fields into an existing object
   * rather than creating one.
   */
  private lateinit var supertype : Binding<BaseMVPFragment<*, *>>
  /**
   * The first key is for providing a TourFragment and the second for injecting into one; false is
   * the singleton flag.
   */
  public constructor() : super("com.evsavel.app.ui.tours.TourFragment", "members/com.evsavel.app.ui.tours.TourFragment", false, com.evsavel.app.ui.tours.TourFragment::class.java) {
  }
  /**
   * When requestBinding gives null, the `?: return` ends attach at once, so that binding and every
   * one after it stay unset.
   */
  public override fun attach(linker: Linker) {
    headerRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.HeaderRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<HeaderRenderer>? ?: return
    mainInfoRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.MainInfoRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<MainInfoRenderer>? ?: return
    unavailableTourInfoRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.UnavailableTourInfoRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<UnavailableTourInfoRenderer>? ?: return
    sectionsRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.SectionsRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<SectionsRenderer>? ?: return
    detailsRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.DetailsRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<DetailsRenderer>? ?: return
    topFeaturesRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.TopFeaturesRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<TopFeaturesRenderer>? ?: return
    relatedTourRenderer = linker.requestBinding("com.evsavel.app.ui.tours.renderers.RelatedToursRenderer", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<RelatedToursRenderer>? ?: return
    imageLoader = linker.requestBinding("com.evsavel.app.utils.ImageLoader", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader) as Binding<ImageLoader>? ?: return
    // This is the only request that passes the two extra flags.
    supertype = linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", com.evsavel.app.ui.tours.TourFragment::class.java, javaClass.classLoader, false, true) as Binding<BaseMVPFragment<*, *>>? ?: return
  }
  /**
   * All nine bindings go into injectMembersBindings; nothing is added to getBindings.
   */
  public override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
    injectMembersBindings.add(headerRenderer)
    injectMembersBindings.add(mainInfoRenderer)
    injectMembersBindings.add(unavailableTourInfoRenderer)
    injectMembersBindings.add(sectionsRenderer)
    injectMembersBindings.add(detailsRenderer)
    injectMembersBindings.add(topFeaturesRenderer)
    injectMembersBindings.add(relatedTourRenderer)
    injectMembersBindings.add(imageLoader)
    injectMembersBindings.add(supertype)
  }
  /**
   * Each call makes a new TourFragment with its no-argument constructor, so two calls never return
   * the same object.
   */
  public override fun get() : com.evsavel.app.ui.tours.TourFragment {
    val result : com.evsavel.app.ui.tours.TourFragment = com.evsavel.app.ui.tours.TourFragment()
    injectMembers(result)
    return result
  }
  /**
   * Fields are assigned in the same order they were requested in attach, and each takes whatever
   * instance its binding's get returns.
   */
  public override fun injectMembers(`object`: com.evsavel.app.ui.tours.TourFragment) {
    `object`.headerRenderer = headerRenderer.get()
    `object`.mainInfoRenderer = mainInfoRenderer.get()
    `object`.unavailableTourInfoRenderer = unavailableTourInfoRenderer.get()
    `object`.sectionsRenderer = sectionsRenderer.get()
    `object`.detailsRenderer = detailsRenderer.get()
    `object`.topFeaturesRenderer = topFeaturesRenderer.get()
    `object`.relatedTourRenderer = relatedTourRenderer.get()
    `object`.imageLoader = imageLoader.get()
    // The superclass binding runs last, after the subclass fields, to fill the fields declared in
    // BaseMVPFragment.
    supertype.injectMembers(`object`)
  }
}
