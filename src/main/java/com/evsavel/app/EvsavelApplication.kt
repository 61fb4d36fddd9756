/*
 * Sets up the whole application process when it starts. onCreate builds the Dagger object graph,
 * and that graph injects the lateinit service fields. After that come leak watching, visit
 * tracking, locale, crash handling, fonts, Fabric, analytics and background-state listening. Steps
 * that read injected fields must run after initDependencyInjector. Several steps are wrapped in
 * try blocks that drop any exception, so one failing step does not stop the rest. The graph is
 * kept on the application, and other code can extend it with extra modules through
 * createScopedGraph.
 */
package com.evsavel.app

import android.content.Context
import android.content.res.Configuration
import android.support.multidex.MultiDex
import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate
import android.util.Log
import com.crashlytics.android.Crashlytics
import com.evsavel.app.base.modules.RootModule
import com.evsavel.app.core.BackgroundManager
import com.evsavel.app.core.tracking.TrackingWrapper
import com.evsavel.app.core.tracking.userproperties.ApplicationIdUserProperty
import com.evsavel.app.core.tracking.userproperties.FirstPlatformUserProperty
import com.evsavel.app.core.tracking.userproperties.FirstVisitTimeUserProperty
import com.evsavel.app.ui.activities.CrashActivity
import com.evsavel.app.utils.SharedPreferenceManager
import com.squareup.leakcanary.LeakCanary
import com.squareup.leakcanary.RefWatcher
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterCore
import dagger.ObjectGraph
import java.util.Locale
import javax.inject.Inject
import unnamed.LocaleHelper
import com.evsavel.app.domain.stats.TrackUserVisit
import com.evsavel.app.data.stats.VidGenerator
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.analytics.Tracker
import cat.ereza.customactivityoncrash.CustomActivityOnCrash
import unnamed.fnf
import io.fabric.sdk.android.Fabric
import uk.co.chrisjenx.calligraphy.CalligraphyConfig

class EvsavelApplication : MultiDexApplication() {

    /**
     * Assigned only in initDependencyInjector, so reading it before onCreate has reached that step
     * throws.
     */
    lateinit var applicationObjectGraph: ObjectGraph
        private set
    /**
     * These six fields are filled when initDependencyInjector calls inject(this). Reading one
     * before then throws UninitializedPropertyAccessException.
     */
    @Inject lateinit var sharedPreferenceManager: SharedPreferenceManager
    @Inject lateinit var trackingWrapper: TrackingWrapper
    @Inject lateinit var backgroundManager: BackgroundManager
    @Inject lateinit var recommendationRequestScheduler: RecommendationRequestScheduler
    @Inject lateinit var vidGenerator: VidGenerator
    @Inject lateinit var trackUserVisit: TrackUserVisit
    lateinit var refWatcher: RefWatcher
    private lateinit var appLoc: Locale
    lateinit var defaultTracker: Tracker
    private lateinit var authConfig: TwitterAuthConfig

    /**
     * Every read builds a new array that holds a new RootModule tied to this application.
     */
    private val modules: Array<out Any>
        get() = arrayOf<Any>(RootModule(this))

    companion object {
        // Throws ClassCastException if the application context is not an EvsavelApplication. It
        // also throws if refWatcher has not been set yet in onCreate.
        fun getRefWatcher(context: Context): RefWatcher {
            val application = context.applicationContext as EvsavelApplication
            return application.refWatcher
        }
    }

    override fun onCreate() {

        //Analytics
        defaultTracker = GoogleAnalytics.getInstance(this).newTracker(getString(R.string.analytics_tracker_id))

        initStetho()

        super.onCreate()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        // Must come before any line below that uses sharedPreferenceManager, vidGenerator,
        // trackUserVisit, trackingWrapper, backgroundManager or recommendationRequestScheduler.
        initDependencyInjector()

        this.refWatcher = LeakCanary.install(this)

        // A visit is tracked only when regenerateIfNeeded returns true. When it returns false, no
        // visit is recorded on this launch.
        if (vidGenerator.regenerateIfNeeded()) {
            trackUserVisit.trackVisit()
        }

        // Any exception here is caught and dropped, so appLoc may stay unset while the rest of
        // onCreate still runs.
        try {
            initLocaleConfig(this)
        } catch (e: Exception) {
        }

        try {
            initStrictMode()
        } catch (e: Exception) {
        }

        initBranch()
        initCrashInterceptor()
        initFontManager()

        try {
            initFabric()
        } catch (e: Exception) {
        }

        initTrackingWrapper()

        try {
            initAnalytics()
        } catch (e: Exception) {
        }

        try {
            initBackgroundManager()
        } catch (e: Exception) {
        }

        // Overwrites the stored value with the fixed value 3 on every launch, whatever the last
        // run left there.
        resetPollingTaskState()
        setAmplitudeUserProperties()

    }

    private fun setAmplitudeUserProperties() {
        ApplicationIdUserProperty(this).send()
        // setData runs before send on the object it returns, so the value sent is the one setData
        // produced.
        FirstVisitTimeUserProperty(sharedPreferenceManager).setData().send()
        FirstPlatformUserProperty().send()
    }

    private fun resetPollingTaskState() {
        sharedPreferenceManager.putLong("polling_task_running", 3L)
    }

    private fun initBackgroundManager() {
        // The listener is registered before start, so every background or foreground change after
        // start is passed on to recommendationRequestScheduler.
        backgroundManager.setListener(object : BackgroundManager.BackgroundListener {

            override fun onAppGoesToBackground() {
                recommendationRequestScheduler.onAppInBackground()
            }

            override fun onAppComesFromForeground() {
                recommendationRequestScheduler.onAppInForeground()
            }
        })
        backgroundManager.start()
    }

    private fun initAnalytics() {
        GoogleAnalytics.getInstance(this).setDryRun(false)
    }

    private fun initStrictMode() {
        fnf.c(this)
        fnf.a(this)
    }

    fun initLocaleConfig(context: Context) {
        Log.e("LANGUAGE", sharedPreferenceManager.getString("language_selected", ""))
        // On the first run the stored language is empty. The resource defaults are then saved for
        // both language and distance unit, so the distance unit is only given a default together
        // with the language.
        if (sharedPreferenceManager.getString("language_selected", "").isEmpty()) {
            sharedPreferenceManager.putString("language_selected", context.getString(R.string.composed_lang))
            sharedPreferenceManager.putString("distance_unit", context.getString(R.string.pref_default_distance_unit))
        }
        val lang = sharedPreferenceManager.getString("language_selected", context.getString(R.string.composed_lang))
        // For example, "en_US" splits into ["en", "US"] and gives Locale("en", "US"). "fr" splits
        // into one part and falls to the else branch.
        val langParsed = lang.split("_")
        if (langParsed.size == 2) {
            appLoc = Locale(langParsed[0], langParsed[1])
            LocaleHelper.setLocale(this, appLoc)
        } else {
            // Reads the same key as lang, so this is the same string. Any value that does not
            // split into exactly two parts, such as "a_b_c", becomes the language of a Locale with
            // no country.
            val language = sharedPreferenceManager.getString("language_selected", context.getString(R.string.composed_lang))
            appLoc = Locale(language)
            LocaleHelper.setLocale(this, appLoc)
        }
    }

    private fun initStetho() {
    }

    private fun initTrackingWrapper() {
        trackingWrapper.init()
    }

    private fun initBranch() {
    }

    private fun initFabric() {
        val TWITTER_KEY = getString(R.string.twitter_api_key)
        val TWITTER_SECRET = getString(R.string.twitter_secret_key)
        authConfig = TwitterAuthConfig(TWITTER_KEY, TWITTER_SECRET)
        val crashlyticsKit = Crashlytics()
        Fabric.with(this, TwitterCore(authConfig), crashlyticsKit)
    }

    private fun initFontManager() {
        CalligraphyConfig.initDefault(CalligraphyConfig.Builder()
                .setDefaultFontPath("fonts/Roboto-Regular.ttf")
                .setFontAttrId(R.attr.fontPath)
                .build())
    }

    private fun initCrashInterceptor() {
        CustomActivityOnCrash.setErrorActivityClass(CrashActivity::class.java)
        CustomActivityOnCrash.install(this)
    }

    private fun initDependencyInjector() {
        // The array is spread into create, so each module becomes a separate argument.
        applicationObjectGraph = ObjectGraph.create(*this.modules)
        // Static injection runs first, then inject(this) fills this instance's @Inject fields
        // through the generated adapter.
        applicationObjectGraph.injectStatics()
        applicationObjectGraph.inject(this)
    }

    override fun attachBaseContext(base: Context) {
        super.attachBaseContext(base)
        MultiDex.install(this)
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        // Takes the locale from the new configuration and applies it to the application context,
        // so a system configuration change replaces the locale chosen in initLocaleConfig.
        LocaleHelper.setLocale(applicationContext, LocaleHelper.getLocale(newConfig))
    }

    /**
     * Returns a new graph that extends the application graph with the given modules, leaving
     * applicationObjectGraph itself unchanged. It requires onCreate to have built the graph first.
     */
    fun createScopedGraph(modules: List<Any>): ObjectGraph {
        return applicationObjectGraph.plus(*modules.toTypedArray<Any>())
    }

}
