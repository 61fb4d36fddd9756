/*
 * Shows one tour's detail screen. Setup prepares the toolbar, the lists and the detail renderers,
 * records campaign data from the fragment arguments, and asks the presenter for the tour by id and
 * deep link. The result comes back through showTourInfo, which stores the tour and draws each
 * section with the injected renderers; showError comes back instead on failure. The tour is drawn
 * one way when enabled and another way when not. Menu items and the dates clicks read the stored
 * tour and hand their work to the presenter. The handler is shared with the header renderer and
 * cleared in onDestroy.
 */
package com.evsavel.app.ui.tours

import android.graphics.Paint
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.support.design.widget.AppBarLayout
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v4.content.ContextCompat
import android.support.v7.widget.AppCompatRatingBar
import android.support.v7.widget.CardView
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import butterknife.ButterKnife
import butterknife.OnClick

import com.google.common.collect.Lists
import com.evsavel.app.R
import com.evsavel.app.base.BaseMVPFragment
import com.evsavel.app.components.BiColorCollapsingToolbarOffsetListener
import com.evsavel.app.components.ExpandableTextView
import com.evsavel.app.core.tracking.parameters.InitBy
import com.evsavel.app.core.tracking.parameters.Section
import com.evsavel.app.data.tours.model.api.IconTag
import com.evsavel.app.ui.components.dialogs.ContentState
import com.evsavel.app.ui.components.dialogs.DialogActivity
import com.evsavel.app.ui.components.dialogs.DialogState
import com.evsavel.app.ui.components.dialogs.SubTitleState
import com.evsavel.app.ui.components.dialogs.TextButton
import com.evsavel.app.ui.tours.adapter.CoolFeaturesRenderer
import com.evsavel.app.ui.tours.adapter.IconTagsRenderer
import com.evsavel.app.ui.tours.model.TourMiniViewModel
import com.evsavel.app.ui.tours.model.TourViewModel
import com.evsavel.app.ui.tours.renderers.DetailsRenderer
import com.evsavel.app.ui.tours.renderers.HeaderRenderer
import com.evsavel.app.ui.tours.renderers.MainInfoListener
import com.evsavel.app.ui.tours.renderers.MainInfoRenderer
import com.evsavel.app.ui.tours.renderers.RelatedToursRenderer
import com.evsavel.app.ui.tours.renderers.SectionsRenderer
import com.evsavel.app.ui.tours.renderers.TopFeaturesRenderer
import com.evsavel.app.ui.tours.renderers.UnavailableTourInfoRenderer
import com.pedrogomez.renderers.RVRendererAdapter

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.text.NumberFormat
import java.util.Currency

import javax.inject.Inject

import net.opacapp.multilinecollapsingtoolbar.CollapsingToolbarLayout

import unnamed.BitmapUtils
import com.pedrogomez.renderers.RendererBuilder
import com.evsavel.app.utils.ImageLoader
import com.pedrogomez.renderers.ListAdapteeCollection
import unnamed.PriceFormatter
import com.evsavel.app.tracking.userproperties.SetUserCampaignData
import unnamed.TopSpacingItemDecoration
import unnamed.setEvsavelMarkDownText
import unnamed.hide
import unnamed.ViewAnimationsKt.enterFromBottom

/**
 * Injected fields are lateinit, so each must be filled by injection before onViewCreated uses it.
 */
class TourFragment @Inject constructor() : BaseMVPFragment<TourView, TourPresenter>(), TourView {

  @Inject lateinit var headerRenderer: HeaderRenderer
  @Inject lateinit var mainInfoRenderer: MainInfoRenderer
  @Inject lateinit var imageLoader: ImageLoader
  @Inject lateinit var sectionsRenderer: SectionsRenderer
  @Inject lateinit var detailsRenderer: DetailsRenderer
  @Inject lateinit var relatedTourRenderer: RelatedToursRenderer
  @Inject lateinit var topFeaturesRenderer: TopFeaturesRenderer
  @Inject lateinit var unavailableTourInfoRenderer: UnavailableTourInfoRenderer

  /**
   * Made when the fragment is built, so it posts to that thread's looper. headerRenderer gets it
   * for delayed work, and onDestroy drops whatever is still queued on it.
   */
  private val handler = Handler()
  /**
   * Set only in showTourInfo. Menu actions and the dates click handlers read it, so they do
   * nothing before the data arrives.
   */
  private lateinit var tour: TourViewModel

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?): View {
    // The view returned by super is ignored; this fragment's layout is inflated below instead.
    super.onCreateView(inflater, container, savedInstanceState)

    val rootView = inflater.inflate(R.layout.fragment_tour, container, false)
    ButterKnife.bind(this, rootView)

    // Without this, onCreateOptionsMenu and onOptionsItemSelected are never called for this
    // fragment.
    setHasOptionsMenu(true)
    return rootView
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // The title comes from the "name" argument, so the toolbar shows a name while the tour is
    // still loading. arguments!! throws if the fragment was created without arguments.
    requireView().findViewById<CollapsingToolbarLayout>(R.id.collapsingToolbar).let {
      it.expandedTitleTypeface = Typeface.createFromAsset(
          it.context.assets, "fonts/Gotham-Medium.otf"
            )
      it.collapsedTitleTypeface = Typeface.createFromAsset(
          it.context.assets, "fonts/Roboto-Medium.ttf"
            )
      it.title = arguments!!.getString("name")
    }

    // Both lists and both renderers are set up before the request below, so drawCoolFeatures,
    // drawIconTags, drawDetailsModule and drawRelatedToursModule find their adapters and views
    // ready.
    setupCoolFeaturesList()
    setupIconTagsList()

    detailsRenderer.setup(
        context!!, requireView().findViewById(R.id.detailsList)
                         )
    relatedTourRenderer.setup(
        requireView().findViewById(R.id.tourCardRelatedToursContainer)
                             )
    arguments!!.let {
      // Campaign data is stored only when utm_medium is present; the other three values may still
      // be null.
      if (it.getString("utm_medium") != null) {
        SetUserCampaignData(
            it.getString("utm_medium"), it.getString("utm_source"),
            it.getString("utm_campaign"), it.getString("utm_term")
                           ).setUserProperties()
      }
    }
    // Bundle.getString with a default returns it when the key is absent or null, so a missing id
    // is sent as "0" and a missing deep link as "".
    presenter.getTourInfo(arguments!!.getString("id", "0"),
        arguments!!.getString("deep_link_uri", ""))

    requireView().findViewById<View>(R.id.chatBar).setOnClickListener {
      presenter.openDeeplink()
    }
    requireView().findViewById<TextView>(R.id.email).setOnClickListener {
      presenter.sendMail()
    }
    requireView().findViewById<TextView>(R.id.phone).setOnClickListener {
      presenter.call()
    }
  }

  private fun setupIconTagsList() {
    requireView().findViewById<RecyclerView>(R.id.iconTagsList).run {
      // Each item gets 20dp of top spacing. Nested scrolling is off so the list moves with the
      // outer scrolling content. The adapter starts empty, and drawIconTags later swaps in the
      // tour's tags with diffUpdate.
      layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
      val baseMargin = BitmapUtils.dpToPx(context, 20)
      addItemDecoration(TopSpacingItemDecoration(baseMargin))
      adapter = RVRendererAdapter<IconTag>(RendererBuilder(IconTagsRenderer()),
          ListAdapteeCollection(Lists.newArrayList()))
      isNestedScrollingEnabled = false
      setHasFixedSize(true)
    }
  }

  private fun setupCoolFeaturesList() {
    requireView().findViewById<RecyclerView>(R.id.coolFeaturesList).run {
      // Same setup as the icon tags list, but the items are the plain strings filled in by
      // drawCoolFeatures.
      layoutManager = LinearLayoutManager(context, LinearLayout.VERTICAL, false)
      val baseMargin = BitmapUtils.dpToPx(context, 20)
      addItemDecoration(TopSpacingItemDecoration(baseMargin))
      adapter = RVRendererAdapter<String>(RendererBuilder(CoolFeaturesRenderer()),
          ListAdapteeCollection(Lists.newArrayList()))
      isNestedScrollingEnabled = false
      setHasFixedSize(true)
    }
  }

  override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
    super.onCreateOptionsMenu(menu, inflater)

    inflater.inflate(R.menu.menu_tour, menu)
    // The listener gets both colours and the toolbar, so it can change the toolbar colours as the
    // app bar collapses and expands.
    val appBarLayout = requireView().findViewById<AppBarLayout>(R.id.appbar)
    val toolbar = requireView().findViewById<Toolbar>(R.id.toolbar)
    val normalColor = ContextCompat.getColor(context!!, R.color.colorNormalIcon)
    val changeColor = ContextCompat.getColor(context!!, R.color.colorWhite)
    appBarLayout.addOnOffsetChangedListener(
        BiColorCollapsingToolbarOffsetListener(toolbar, normalColor, changeColor)
                                           )
  }

  override fun onOptionsItemSelected(item: MenuItem): Boolean {
    // Until showTourInfo has stored a tour, only home is handled. Map and share fall through to
    // super so they never read the uninitialized lateinit.
    if (!::tour.isInitialized && item.itemId != android.R.id.home) return super.onOptionsItemSelected(item)
    when (item.itemId) {
      android.R.id.home -> activity!!.finish()
      R.id.menu_map -> {
        presenter.trackTourShowMapTrack(tour.id, Section.TOURS)
        presenter.openMap(
            tour.title, "", tour.geolocation.latitude.toString(),
            tour.geolocation.longitude.toString()
                         )
      }
      R.id.menu_share -> {
        presenter.shareTour(tour.socialShareText, tour.url)
        presenter.trackTourShareTrack(tour.title, tour.id, Section.TOURS)
      }
    }
    return super.onOptionsItemSelected(item)
  }

  /**
   * These modules form the scoped graph that createPresenter draws the presenter from.
   */
  override fun getModules(): MutableList<Any> {
    return mutableListOf(TourModule())
  }

  override fun createPresenter(): TourPresenter {
    return scopedGraph.get(TourPresenter::class.java)
  }

  override fun showTourInfo(tour: TourViewModel) {
    this.tour = tour
    // provider?.price.toString() becomes "null" when there is no provider, and a null poiId is
    // sent as "". The "init_by" argument is cast straight to InitBy, so a missing value throws
    // here.
    presenter.trackPageView(tour.id, Section.TOURS, tour.provider?.name, tour.rating.average.toString(),
        categoriesIdList, tour.duration,
        (arguments!!["init_by"] as InitBy), tour.poiId ?: "", tour.cityId, tour.zoneId,
        tour.countryId, tour.provider?.price.toString(), tour.enabled)
    // The loading overlay is hidden only once data arrives; showError closes the screen instead.
    requireView().findViewById<RelativeLayout>(R.id.progressBar).visibility = View.GONE
    headerRenderer.render(tour, handler, requireView().findViewById(R.id.mainContent))

    // Enabled tours get the info card and the priced bottom bar. Both info clicks open the same
    // accept-only dialog with the given message.
    if (tour.enabled) {
      mainInfoRenderer.render(
          tour, requireView().findViewById(R.id.tourInfoComponent), object : MainInfoListener {
        override fun onBookInfoClick(message: String) {
          openDialog(message)
        }

        override fun onLanguagesInfoClick(message: String) {
          openDialog(message)
        }
      }
                             )

      drawBottomBar()
    } else {
      // Disabled tours lose the rating layer and the bottom bar, and get an unavailable card whose
      // link opens destination tours, tagged with this tour's id.
      hide(requireView().findViewById(R.id.ratingLayer))
      hide(requireView().findViewById(R.id.bottomBar))
      unavailableTourInfoRenderer.render(
          tour, requireView().findViewById<CardView>(R.id.unavailableTourInfoComponent),
          object : ShowDestinationToursListener {
        override fun openDestinationTours(id: String, level: String) {
          presenter.openDestinationTours(id, level, tour.id)
        }
      })
    }

    // These sections, and the draws below, run for both enabled and disabled tours.
    sectionsRenderer.render(tour, requireView().findViewById(R.id.sectionsList))
    topFeaturesRenderer.render(tour, requireView().findViewById(R.id.topFeatures))

    drawCoolFeatures()
    drawIconTags()
    drawRatingModule()
    drawDescriptions()
    drawDetailsModule()
    drawRelatedToursModule(tour.relatedActivities)
  }

  private fun drawDetailsModule() {
    detailsRenderer.render(requireView().findViewById(R.id.detailsList), tour.details)
  }

  private fun drawRelatedToursModule(relatedTours: List<TourMiniViewModel>) {
    relatedTourRenderer.render(relatedTours, object : TourClickListener {
      override fun onTourClick(tourMiniViewModel: TourMiniViewModel) {
        // Each click sends the current tour's id and location ids along with the clicked related
        // tour's own data.
        presenter.openTour(tour.id, tourMiniViewModel.id, tourMiniViewModel.name,
            tourMiniViewModel.categoryId, tour.poiId ?: "", tour.cityId, tour.zoneId,
            tour.countryId, tourMiniViewModel.providerName, tourMiniViewModel.isStarModule)
      }
    })
  }

  private fun drawDescriptions() {
    // A null description is shown as empty text rather than left with old content.
    requireView().findViewById<TextView>(R.id.shortDescription).setEvsavelMarkDownText(
        tour.shortDescription ?: ""
                                                                                     )
    requireView().findViewById<ExpandableTextView>(R.id.expandableDescription).text =
        tour.description ?: ""
  }

  private fun drawRatingModule() {
    // Uses one optional decimal with a comma separator. An average of 4.0 shows as "4" and 4.36 as
    // "4,4". The bar gets the raw value as a float.
    val symbols = DecimalFormatSymbols()
    symbols.decimalSeparator = ','
    val numberFormat = DecimalFormat("#.#", symbols)
    requireView().findViewById<TextView>(R.id.rating).text =
        numberFormat.format(tour.rating.average).toString()
    requireView().findViewById<AppCompatRatingBar>(R.id.tourRatingBar).rating =
        tour.rating.average.toFloat()
  }

  private fun drawBottomBar() {
    // A 60dp bottom margin on the content leaves room for the bottom bar so it doesn't cover the
    // last content.
    val marginParam =
      requireView().findViewById<RelativeLayout>(R.id.nestedContent).layoutParams as CoordinatorLayout.LayoutParams
    marginParam.bottomMargin = BitmapUtils.dpToPx(context, 60)
    requireView().findViewById<RelativeLayout>(R.id.nestedContent).layoutParams = marginParam

    // The currency formatter uses the default locale. Currency.getInstance throws
    // IllegalArgumentException if provider.currency isn't a valid ISO 4217 code.
    val f = NumberFormat.getCurrencyInstance()

    tour.provider?.let { provider ->
      f.currency = Currency.getInstance(provider.currency)

      // A price of exactly 0.0 means price on request, so the "from" label and the offer are
      // hidden.
      if (provider.price == 0.0) {
        hide(requireView().findViewById(R.id.from))
        hide(requireView().findViewById(R.id.offer))
        requireView().findViewById<TextView>(R.id.price).text = getString(R.string.price_on_request)
      } else {
        val hasOffer = provider.offer
        if (hasOffer != null) {
          // The offer is formatted with the currency and struck through, while the price itself
          // goes through PriceFormatter. The "from" text names the provider only when the
          // presenter treats this as a clickout tour.
          requireView().findViewById<TextView>(R.id.offer).text =
              f.format((hasOffer.toDouble())).toString()
          requireView().findViewById<TextView>(R.id.offer).paintFlags =
              Paint.STRIKE_THRU_TEXT_FLAG
        } else {
          hide(requireView().findViewById<TextView>(R.id.offer))
        }
        if (presenter.isClickoutTour(tour, getString(R.string.lang_iso), true)) requireView().findViewById<TextView>(
            R.id.from).text = getString(R.string.from_provider).replace("_PROVIDER_", tour.provider?.name ?: "")
        requireView().findViewById<TextView>(R.id.price).text = PriceFormatter.format(
            provider.price.toFloat()
                                                                                    )
      }
    }
    // The bar is animated in even when there is no provider and nothing inside it was filled.
    enterFromBottom(requireView().findViewById(R.id.bottomBar), 300)
  }

  /**
   * The cast depends on setupIconTagsList having set this adapter type.
   */
  private fun drawIconTags() {
    (requireView().findViewById<RecyclerView>(R.id.iconTagsList).adapter as RVRendererAdapter<IconTag>).diffUpdate(
        tour.iconTags
                                                                                                                          )
  }

  /**
   * The cast depends on setupCoolFeaturesList having set this adapter type. Only the bullets
   * become list items.
   */
  private fun drawCoolFeatures() {
    (requireView().findViewById<RecyclerView>(R.id.coolFeaturesList).adapter as RVRendererAdapter<String>).diffUpdate(
        tour.coolFeatures.bullets
                                                                                                                             )
  }

  /**
   * The snackbar is attached to mainContent, and the activity is finished right after, so the
   * screen closes on any error.
   */
  override fun showError() {
    val s = Snackbar.make(
        requireView().findViewById(R.id.mainContent), R.string.generic_error, Snackbar.LENGTH_SHORT
                         )
    s.show()
    activity!!.finish()
  }

  override fun onDestroy() {
    super.onDestroy()
    // Passing null removes every callback and message posted to this handler, so nothing queued by
    // the header runs after destroy.
    handler.removeCallbacksAndMessages(null)
  }

  @OnClick(R.id.datesInfo)
  fun onDatesClick() {
    // Taps that come before the tour loads are ignored. Both date handlers open the rating dialog
    // and then the URL, and differ only in the third argument.
    if (!::tour.isInitialized) return
    presenter.openRatingDialog()
    presenter.openUrl(tour, getString(R.string.real_lang), true, true)
  }

  @OnClick(R.id.ratingDatesInfo)
  fun onRatingDatesClick() {
    if (!::tour.isInitialized) return
    presenter.openRatingDialog()
    presenter.openUrl(tour, getString(R.string.real_lang), false, true)
  }

  /**
   * Rebuilt on each read: the category ids in their original order, or an empty list when there
   * are no categories.
   */
  private val categoriesIdList: List<String>
    get() {
      var categoriesIdList = emptyList<String>()
      tour.categories.forEach { c -> categoriesIdList = categoriesIdList + c.id }
      return categoriesIdList
    }

  private fun openDialog(message: String) {
    // Nothing is shown if the fragment is detached. The dialog has only a subtitle holding the
    // message and a single accept button.
    activity?.let { activity ->
      val buttonText = activity.getString(R.string.btn_accept)
      val builder = DialogState.Builder()
          .withContent(ContentState(null, SubTitleState(message), null))
          .withButton(TextButton(R.color.colorAccent, buttonText))
      DialogActivity.show(activity, 6004, builder.build())
    }
  }
}
