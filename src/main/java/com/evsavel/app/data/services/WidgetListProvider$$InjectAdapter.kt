/*
 * Builds WidgetListProvider instances for the Dagger 1 object graph and fills its four injected
 * fields. The linker first calls attach to resolve one binding per dependency by its key string.
 * getDependencies then reports those bindings as members-injection dependencies. Later, get or
 * injectMembers pulls a value from each binding into the provider's fields. attach must assign
 * every binding before the other methods run, because they read lateinit fields that only attach
 * sets.
 */
package com.evsavel.app.data.services

import com.evsavel.app.base.repository.datasource.WidgetListDataSource
import com.evsavel.app.core.tracking.events.lists.ClickWidgetArrowTrack
import com.evsavel.app.utils.SharedPreferenceManager

import dagger.internal.Linker

import dagger.internal.Binding
import com.evsavel.app.navigation.ServiceRouter

/**
 * The key strings name the provided type and its members key, and false marks the binding as not a
 * singleton.
 */
class `WidgetListProvider$$InjectAdapter` : Binding<WidgetListProvider>("com.evsavel.app.data.services.WidgetListProvider", "members/com.evsavel.app.data.services.WidgetListProvider", false, WidgetListProvider::class.java) {
	private lateinit var sharedPreferenceManager: Binding<SharedPreferenceManager>
	private lateinit var widgetListDataSource: Binding<WidgetListDataSource>
	private lateinit var serviceRouter: Binding<ServiceRouter>
	private lateinit var clickWidgetArrowTrack: Binding<ClickWidgetArrowTrack>

	override fun attach(linker: Linker) {
		// Each request names WidgetListProvider as the requester. A null result ends attach at
		// once, leaving this field and every later one unassigned.
		sharedPreferenceManager = (linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", WidgetListProvider::class.java, javaClass.classLoader) as Binding<SharedPreferenceManager>?) ?: return
		widgetListDataSource = (linker.requestBinding("com.evsavel.app.base.repository.datasource.WidgetListDataSource", WidgetListProvider::class.java, javaClass.classLoader) as Binding<WidgetListDataSource>?) ?: return
		// The router is requested under the ServiceRouter key, so a binding must exist under that key
		// or linking fails.
		serviceRouter = (linker.requestBinding("com.evsavel.app.navigation.ServiceRouter", WidgetListProvider::class.java, javaClass.classLoader) as Binding<ServiceRouter>?) ?: return
		clickWidgetArrowTrack = (linker.requestBinding("com.evsavel.app.core.tracking.events.lists.ClickWidgetArrowTrack", WidgetListProvider::class.java, javaClass.classLoader) as Binding<ClickWidgetArrowTrack>?) ?: return
	}

	/**
	 * All four bindings go into the members-injection set and none into the get set. The provider
	 * is built with a no-argument constructor and receives everything through fields.
	 */
	override fun getDependencies(getBindings: MutableSet<Binding<*>>, injectMembersBindings: MutableSet<Binding<*>>) {
		injectMembersBindings.add(sharedPreferenceManager)
		injectMembersBindings.add(widgetListDataSource)
		injectMembersBindings.add(serviceRouter)
		injectMembersBindings.add(clickWidgetArrowTrack)
	}

	/**
	 * Construction and injection are split, so an already built provider, such as the one passed
	 * to inject(this) in onReceive, goes through injectMembers alone.
	 */
	override fun get(): WidgetListProvider {
		val result = WidgetListProvider()
		injectMembers(result)
		return result
	}

	/**
	 * Each get reads a binding assigned in attach. If attach stopped early, this throws on the
	 * unassigned lateinit field.
	 */
	override fun injectMembers(`object`: WidgetListProvider) {
		`object`.sharedPreferenceManager = sharedPreferenceManager.get()
		`object`.widgetListDataSource = widgetListDataSource.get()
		`object`.serviceRouter = serviceRouter.get()
		`object`.clickWidgetArrowTrack = clickWidgetArrowTrack.get()
	}
}
