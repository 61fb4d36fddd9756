/*
 * Shows the items of one destination section as a card grid. The items come either from a list
 * passed in the launching intent or from content the presenter loads. startActivity packs all
 * arguments as intent extras. onCreate reads them, builds the toolbar and the grid adapter, then
 * fills it, so setupGrid must run before getContent, which reads the adapter. For remote content
 * the presenter answers through showInfo, which feeds the first GRID block to the adapter, while
 * the content field gathers up to MAX_MAP_ITEMS items that the map menu action hands to the
 * presenter.
 */
package com.evsavel.app.ui.destination.grid_detail

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.support.design.widget.CoordinatorLayout
import android.support.design.widget.Snackbar
import android.support.v7.widget.GridLayoutManager
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.Toolbar
import android.view.Menu
import android.view.MenuItem
import android.widget.RelativeLayout

import com.evsavel.app.R
import com.evsavel.app.base.BaseMVPActivity
import com.evsavel.app.core.tracking.parameters.InitBy
import com.evsavel.app.ui.base.MiniViewModel
import com.evsavel.app.ui.base.RiverMiniViewModel
import com.evsavel.app.ui.destination.model.BlockType
import com.evsavel.app.ui.destination.model.DestinationContent
import com.evsavel.app.ui.destination.model.DestinationContentBlock
import com.evsavel.app.ui.destination.model.DestinationMini
import com.evsavel.app.ui.destination.renderers.DestinationContentItemListener
import com.evsavel.app.ui.destination.sections.DestinationSectionPresenter
import com.evsavel.app.ui.destination.sections.DestinationSectionView
import com.evsavel.app.ui.tours.model.TourMiniViewModel

import javax.inject.Inject

import unnamed.BitmapUtils
import unnamed.GridSpacingItemDecoration
import com.pedrogomez.renderers.ListAdapteeCollection
import unnamed.PoiCardClickListener
import com.pedrogomez.renderers.RVRendererAdapter
import unnamed.SavePoiSnackBar
import unnamed.hide

class GridItemsActivity
    : BaseMVPActivity<DestinationSectionPresenter, DestinationSectionView>(), DestinationSectionView {
    // Decides both where items come from and whether a scroll listener is attached; it is set in
    // onCreate before setupGrid reads it.
    private var isLocalContent = false
    // Injected dependency used only by onPoiSaved to show the confirmation snackbar over the grid.
    @Inject lateinit var savePoiSnackBar : SavePoiSnackBar

    // The presenter is taken from the activity object graph rather than constructed here, and
    // later calls cast it back to DestinationSectionPresenter.
    override fun createPresenter(): DestinationSectionPresenter =
            activityObjectGraph.get(DestinationSectionPresenter::class.java)

    // Keys for the intent extras that startActivity writes and that onCreate, setupToolbar,
    // getContent and onOptionsItemSelected read.
    companion object {
        const val CONTENT = "content"
        const val SECTION_ID = "section_id"
        const val INIT_BY = "init_by"
        const val DESTINATION_ID = "destination_id"
        const val LEVEL = "level"
        const val SECTION = "section"
        const val IS_LOCAL_CONTENT = "local_content"
        const val TITLE = "title"
        // Upper bound on the items kept in content for the map view; the grid itself is not capped
        // by it.
        private const val MAX_MAP_ITEMS = 60

        // content may be null, but when isLocalContent is true getContent asserts the list is
        // present, so local launches must pass one.
        fun startActivity(context: Context,
                initBy: InitBy,
                isLocalContent: Boolean,
                sectionId: String,
                content: ArrayList<MiniViewModel>?,
                level: String,
                destinationId: String,
                section: String,
                riverTitle: String) {
            val intent = Intent(context, GridItemsActivity::class.java)
            intent.putExtra(IS_LOCAL_CONTENT, isLocalContent)
            intent.putParcelableArrayListExtra(CONTENT, content)
            intent.putExtra(SECTION_ID, sectionId)
            intent.putExtra(SECTION, section)
            intent.putExtra(DESTINATION_ID, destinationId)
            intent.putExtra(LEVEL, level)
            // InitBy travels as its string form and reaches the presenter as a string.
            intent.putExtra(INIT_BY, initBy.toString())
            intent.putExtra(TITLE, riverTitle)
            context.startActivity(intent)
        }
    }

    // Items offered to the map; it starts empty and is only replaced by capped lists.
    private var content: List<MiniViewModel> = ArrayList()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_grid_detail)

        // A missing flag counts as local content, and the double-bang assumes the activity is
        // started with extras, as startActivity does.
        isLocalContent = intent.extras!!.getBoolean(IS_LOCAL_CONTENT, true)
        setupToolbar()
        // Login state is read once here and fixed into the renderer builder and the scroll
        // listener.
        setupGrid((presenter as DestinationSectionPresenter).isLoggedUser())

        getContent()
    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        supportActionBar!!.let {
            it.setDisplayShowHomeEnabled(true)
            it.setDefaultDisplayHomeAsUpEnabled(true)
            // The title falls back to an empty string when the extra is absent.
            it.title = intent!!.extras!!.getString(TITLE, "")
        }
    }

    private fun getContent() {
        val extras = intent.extras!!
        if (isLocalContent) {
            val list: List<MiniViewModel> = extras.getParcelableArrayList<MiniViewModel>(CONTENT)!!
            // Only the map copy is capped: 75 passed items keep 60 for the map, while the adapter
            // on the next line receives all 75.
            content = list.take(MAX_MAP_ITEMS)
            findViewById<RecyclerView>(R.id.grid)!!.adapter
                    .let { (it as RVRendererAdapter<Any>).diffUpdate(list) }
            findViewById<RelativeLayout>(R.id.progress_view)!!.hide()

        } else {
            (presenter as DestinationSectionPresenter).getContent("",
                    extras.getString(INIT_BY),
                    extras.getString(DESTINATION_ID),
                    extras.getString(SECTION),
                    extras.getString(LEVEL),
                    // the section id is stored as a string extra
                    extras.getString(SECTION_ID)?.toIntOrNull() ?: 0,
                    true,
                    0,
                    false,
                    true,
                    false)
        }
    }

    private fun setupGrid(logged: Boolean) {
        findViewById<RecyclerView>(R.id.grid)!!.let {
            // The column count comes from a resource integer, so it can differ per screen
            // configuration.
            it.layoutManager = GridLayoutManager(this, it.resources.getInteger(R.integer.card_grid_number))
            val sizeOffset = BitmapUtils.dpToPx(it.context, 4)
            val spaceOffset = BitmapUtils.dpToPx(it.context, 4)
            // Equal 4dp offsets are passed for both item size and spacing.
            it.addItemDecoration(GridSpacingItemDecoration(sizeOffset, spaceOffset))
            // Only presenter-loaded content gets the scroll listener. GridLayoutManager extends
            // LinearLayoutManager, so the cast on the next line holds.
            if (!isLocalContent) {
                it.addOnScrollListener(GridItemsScrollListener(it,
                        it.layoutManager as LinearLayoutManager, 2, this, logged))
            }
            // Each callback unpacks the clicked model and forwards its fields to the matching
            // presenter method; the activity does no navigation itself.
            val listener = object : DestinationContentItemListener {
                override fun savePoi(id: String, name: String) {
                    (presenter as DestinationSectionPresenter).savePoi(id, name)
                }

                override fun onTourClick(tour: TourMiniViewModel) {
                    (presenter as DestinationSectionPresenter).onTourClick(tour.id, tour.name, tour.providerName, tour.status)
                }

                override fun onDestinationItemClick(content: DestinationMini) {
                    (presenter as DestinationSectionPresenter)
                            .onDestinationClick(content.id,
                                    content.title,
                                    content.level)
                }

                override fun onPoiItemClick(id: String, name: String, image: String, saved: Boolean) {
                    (presenter as DestinationSectionPresenter).onPoiClick(id, name, image, saved)
                }

                override fun onListItemClick(id: String, name: String, image: String) {
                    (presenter as DestinationSectionPresenter).onListClick(id, name, image)
                }

            }
            // The adapter starts with an empty collection and is filled later by getContent or
            // showInfo.
            it.adapter = RVRendererAdapter(GridItemsRendererBuilder(logged, listener),
                    ListAdapteeCollection())
        }
    }

    override fun getModules(): List<Any> = mutableListOf(GridItemsActivityModule())

    // Called by the presenter with loaded content. The map list is updated first. Then only the
    // first block whose type parses to GRID feeds the adapter, so with blocks GRID, LIST, GRID the
    // third is ignored. With no GRID block, the adapter and the progress view are left unchanged.
    override fun showInfo(destination: DestinationContent, isLogged: Boolean) {
        saveContentViewModel(destination.content)
        val gridItems = destination.content.filter { BlockType.fromValue(it.blockType) == BlockType.GRID }

        if (destination.content.any { BlockType.fromValue(it.blockType) == BlockType.GRID }) {
            findViewById<RecyclerView>(R.id.grid)!!
                    .let {
                        val adapter = it.adapter as RVRendererAdapter<Any>
                        adapter.addAll(gridItems.get(0).content)
                                .let {
                                    adapter.notifyDataSetChanged()
                                }
                    }
            findViewById<RelativeLayout>(R.id.progress_view)!!.hide()
        }
    }

    // Collects the items of the second block for the map view, capped at MAX_MAP_ITEMS
    private fun saveContentViewModel(block: List<DestinationContentBlock>) {
        // Appends rather than replaces: with 50 items already held and 20 in the second block, 70
        // are joined and 60 kept. A single-block result leaves content unchanged.
        if (block.size > 1) {
            content = block[1].content
                    .let { content + (it as List<MiniViewModel>) }
                    .let { it.take(MAX_MAP_ITEMS) }
        }
    }

    override fun showError() {
    }

    override fun showErrorMessage() {
        // The snackbar is shown only if the layout contains the rootView coordinator.
        findViewById<CoordinatorLayout>(R.id.rootView).let {
            if (it != null) {
                Snackbar.make(it, R.string.contacts_error, Snackbar.LENGTH_SHORT).show()
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.menu_grid_details, menu)
        val menuItem = menu.findItem(R.id.filter)
        // The filter action from the shared menu is hidden on this screen.
        menuItem.isVisible = false
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
       when (item.itemId) {
            android.R.id.home -> finish()
            R.id.action_map_view ->{
                val rivers = mutableListOf<RiverMiniViewModel>()
                // content is copied into a new ArrayList, so the single river handed to the map
                // carries this screen's title and at most MAX_MAP_ITEMS items.
                rivers.add(RiverMiniViewModel(intent.extras!!.getString(TITLE, ""), ArrayList(content)))
                (presenter as DestinationSectionPresenter).openMap(rivers, getString(R.string.map_of))
            }
        }
        return false
    }

    override fun onNewListCreated(destination: String) {
        (presenter as DestinationSectionPresenter).openListDialog(destination)
    }

    override fun onPoiSaved(destination: String) {
        // Tapping the snackbar card asks the presenter to open the profile.
        savePoiSnackBar.show(findViewById(R.id.grid), destination, object : PoiCardClickListener {
            override fun onCardClick() {
                (presenter as DestinationSectionPresenter).openProfile()
            }
        })
    }
}
