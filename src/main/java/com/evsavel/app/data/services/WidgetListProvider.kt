/*
 * Drives a home-screen list widget that pages through lists and opens the chosen one. Each
 * broadcast first injects this receiver through the application object graph, extended with a
 * widget module. onReceive then handles intents that carry a widget id: a list click opens that
 * list and tracks it, while arrow clicks move a stored position and restart the widget service.
 * Intents without an id fall through to the AppWidgetProvider dispatch into onUpdate, onDisabled
 * or onAppWidgetOptionsChanged, which rely on the fields injected earlier in the same onReceive.
 */
package com.evsavel.app.data.services

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.RemoteViews

import com.evsavel.app.EvsavelApplication
import com.evsavel.app.R
import com.evsavel.app.base.repository.datasource.WidgetListDataSource
import com.evsavel.app.core.tracking.events.lists.ClickWidgetArrowTrack
import com.evsavel.app.core.tracking.events.lists.ClickWidgetListTrack
import com.evsavel.app.features.widget.list.WidgetListModule
import com.evsavel.app.utils.SharedPreferenceManager

import java.util.LinkedList

import javax.inject.Inject

import com.evsavel.app.navigation.ServiceRouter

class WidgetListProvider : AppWidgetProvider() {

	companion object {
		/**
		 * Key for the saved page position, a single preference shared by all widget instances.
		 */
		val WIDGET_POSITION = "widget_position"

		val LIST_ID = "trip_id"
		val LIST_HASHCODE = "trip_hashcode"
		val LIST_NAME = "trip_name"

		/**
		 * Action strings that onReceive compares with intent.action to step the position forward
		 * or back.
		 */
		val PREVIOUS_LIST = "widget.previous_list"
		val NEXT_LIST = "widget.next_list"

		val ID = "id"
		val MIN_LAYOUT = "miniLayout"
		val INTENT_WIDGET_ACTION = "widget_list_intent"
	}

	@Inject
	lateinit var widgetListDataSource: WidgetListDataSource

	@Inject
	lateinit var sharedPreferenceManager: SharedPreferenceManager

	@Inject
	lateinit var serviceRouter: ServiceRouter

	@Inject
	lateinit var clickWidgetArrowTrack: ClickWidgetArrowTrack

	override fun onDisabled(context: Context) {
		widgetListDataSource.clear()
	}

	override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
		widgetListDataSource.clear()
		var i = 0
		val appWidgetIdsSize = appWidgetIds.size
		while (i < appWidgetIdsSize) {
			// Every widget restarts at position 0, and its service is started with the full
			// layout.
			sharedPreferenceManager.putLong(WIDGET_POSITION, 0)
			serviceRouter.startListWidgetService(context, appWidgetIds[i], false)
			i++
		}
	}

	/**
	 * Returns a one-element list holding the widget module, which onReceive spreads into plus()
	 * before injecting.
	 */
	private fun getModules(context: Context): List<Any> {
		val list = LinkedList<Any>()
		list.add(WidgetListModule(context))
		return list
	}

	override fun onAppWidgetOptionsChanged(
			context: Context,
			appWidgetManager: AppWidgetManager,
			appWidgetId: Int,
			newOptions: Bundle) {
		// Low widgets switch to the compact layout
		val isMinLayout = newOptions.getInt(AppWidgetManager.OPTION_APPWIDGET_MIN_HEIGHT) <= 100
		// Example: a minimum height of 80 gives true and the compact layout, while 150 gives the
		// full layout. The service gets the same flag, so its content matches the layout applied
		// next.
		serviceRouter.startListWidgetService(context, appWidgetId, isMinLayout)
		appWidgetManager.updateAppWidget(appWidgetId, getRemoteViews(context, isMinLayout))
		super.onAppWidgetOptionsChanged(context, appWidgetManager, appWidgetId, newOptions)
	}

	private fun getRemoteViews(context: Context, isMinLayout: Boolean): RemoteViews {
		return RemoteViews(context.packageName,
		                   (if (isMinLayout) R.layout.min_list_widget else R.layout.list_widget))
	}

	/**
	 * Injection runs first on every broadcast because every branch below, including the super
	 * dispatch, uses the injected fields.
	 */
	override fun onReceive(context: Context, intent: Intent) {
		(context.applicationContext as EvsavelApplication)
				.applicationObjectGraph.plus(*getModules(context).toTypedArray()).inject(this)

		val isMinLayout = intent.extras?.getBoolean(MIN_LAYOUT) ?: false
		// A missing extras bundle and a missing id both yield 0, which sends the intent to the
		// default branch.
		val widgetId: Int = intent.extras?.getInt(ID, 0) ?: 0

		// Only broadcasts sent from the widget itself carry its id
		if (widgetId > 0) {
			// The stored long is narrowed to Int before stepping.
			var index = sharedPreferenceManager.getLong(WIDGET_POSITION, 0).toInt()


			if (intent.action == INTENT_WIDGET_ACTION) {
				val listId = intent.getIntExtra(LIST_ID, 0)
				val listName = intent.getStringExtra(LIST_NAME)
				val listHashCode = intent.getStringExtra(LIST_HASHCODE)
				serviceRouter.startListActivity(context, listId.toString(), listName, listHashCode)
				// The list id is read from the intent again for tracking, with the same default of
				// 0.
				ClickWidgetListTrack(intent.getIntExtra(LIST_ID, 0).toString()).send()
			} else {
				// Any other action with an id leaves the index unchanged, but the widget is still
				// refreshed and the arrow track is still sent.
				if (intent.action == NEXT_LIST) {
					index++
				} else if (intent.action == PREVIOUS_LIST) {
					index--
				}
				// Negative values are clamped to -1. Example: from stored 0, PREVIOUS gives -1.
				// From -1, PREVIOUS gives -2, which is saved as -1. NEXT from -1 gives 0.
				sharedPreferenceManager.putLong(WIDGET_POSITION, (if (index < 0) -1 else index).toLong())
				serviceRouter.startListWidgetService(context, widgetId, isMinLayout)
				clickWidgetArrowTrack.send()
			}
		} else {
			// Intents without a widget id go through the standard provider dispatch.
			super.onReceive(context, intent)
		}
	}
}
