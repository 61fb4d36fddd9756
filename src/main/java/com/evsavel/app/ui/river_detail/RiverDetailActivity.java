/*
 * Builds a one-column list where a header row made from the place detail's two sections and title
 * precedes every item row. onCreate postpones the enter transition, sets up the renderers with
 * this activity as their click listener, and asks GetRiverData for the detail by the id extra. The
 * callback either fills the adapter or shows the error view. Clicks on items and title links are
 * routed through Router by place type; save and more clicks do nothing here.
 */
package com.evsavel.app.ui.river_detail;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.features.discover.RiverDetailActivityModule;
import com.evsavel.app.features.discover.renderers.RiverDetailHeaderRenderer;
import com.evsavel.app.model.viewmodel.PlaceType;
import com.evsavel.app.navigation.Router;
import com.evsavel.app.ui.discover.renderers.DestinationItemRenderer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ClickableArea;
import com.evsavel.app.features.discover.interactors.GetRiverData;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.PlaceDetail;
import unnamed.PlaceItem;
import unnamed.SectionPair;

/**
 * A discover river in full, by the "id" extra (its title, or a place it holds): its title and subtitle
 * with their links, then every item. Items open their place; title links open theirs.
 */
public class RiverDetailActivity extends BaseActivity implements DiscoverBlockItemClickListener {

    /**
     * Intent extra keys: ID is passed to loadDetail, TITLE becomes the activity title.
     */
    public static final String ID = "id";
    public static final String TITLE = "title";

    /**
     * Field-injected, so it is only usable after super.onCreate has injected this activity.
     */
    @Inject GetRiverData getRiverData;
    @Inject Router router;

    private RVRendererAdapter<Object> adapter;
    private ProgressBar loader;
    private TextView errorView;

    /**
     * Returns a new list holding this screen's module on each call.
     */
    @Override
    public List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new RiverDetailActivityModule());
        return modules;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header starts the enter transition once it is drawn.
        supportPostponeEnterTransition();
        setContentView(R.layout.activity_river_detail);
        // A missing title extra leaves the title null.
        setTitle(getIntent().getStringExtra(TITLE));
        loader = (ProgressBar) findViewById(R.id.river_detail_loader);
        errorView = (TextView) findViewById(R.id.river_detail_error);

        RiverDetailHeaderRenderer header = new RiverDetailHeaderRenderer();
        // The header and item renderers both report to this activity, so title-link and item
        // clicks land in onClickTitleLink and onClick.
        header.setClickListener(this);
        DestinationItemRenderer item = new DestinationItemRenderer(R.layout.row_river_item);
        item.setOnClickListener(this);
        // Rows are matched to renderers by class: SectionPair rows get the header and PlaceItem
        // rows the item renderer; a row of any other class has no renderer.
        RendererBuilder<Object> builder = new RendererBuilder<Object>()
                .bind(SectionPair.class, header)
                .bind(PlaceItem.class, item);
        adapter = new RVRendererAdapter<>(builder, new ListAdapteeCollection<Object>());
        RecyclerView list = (RecyclerView) findViewById(R.id.river_detail_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);

        // The id extra goes to loadDetail as it is, null included.
        getRiverData.loadDetail(getIntent().getStringExtra(ID), new GetRiverData.DetailCallback() {
            @Override
            public void onSuccess(PlaceDetail placeDetail) {
                show(placeDetail);
            }

            @Override
            public void onError() {
                showError();
            }
        });
    }

    void show(PlaceDetail detail) {
        List<Object> rows = new ArrayList<>();
        // The header row always comes first, built from the detail's primary and secondary
        // sections and its title.
        rows.add(new SectionPair(detail.getPrimarySection(), detail.getSecondarySection(), detail.getTitle()));
        rows.addAll(detail.getItems());
        // Clearing first keeps a repeated load from adding the rows twice.
        adapter.clear();
        adapter.addAll(rows);
        adapter.notifyDataSetChanged();
        // The loader is hidden, but the error view and transition are left as they are.
        loader.setVisibility(View.GONE);
    }

    void showError() {
        loader.setVisibility(View.GONE);
        errorView.setVisibility(View.VISIBLE);
        // The postponed enter transition is started here as well, since on failure no header is
        // drawn to start it.
        supportStartPostponedEnterTransition();
    }

    @Override
    public void onClick(PlaceItem placeItem) {
        PlaceType type = placeItem.getPlaceType();
        // Nothing happens for a null type or one matching no branch.
        if (type == PlaceType.POI) {
            router.navigateToItem(placeItem.getPlaceId(), placeItem.getRegionName(), placeItem.getName());
        } else if (type == PlaceType.CUSTOM) {
            // A custom item opens the string held in its country name as a URL.
            router.openUrl(placeItem.getCountryName());
        } else if (type != null && type.isDestination()) {
            // Checked before LIST, so a type for which isDestination holds never reaches the LIST
            // branch.
            router.openDestinationSection(InitBy.DISCOVER_RIVER_DETAIL, placeItem.getPlaceId(), type.getStringValue(),
                    placeItem.getName());
        } else if (type == PlaceType.LIST) {
            router.navigateToDestination(placeItem.getPlaceId(), placeItem.getName(), placeItem.getRegionName(), false);
        }
    }

    @Override
    public void onClickSave(View view, PlaceItem placeItem) {
        // The items of this screen have no save button.
    }

    /**
     * Each link becomes an in-app deep link built from the area's type and id; a null type opens
     * nothing.
     */
    @Override
    public void onClickTitleLink(ClickableArea area) {
        PlaceType type = area.getType();
        if (type == PlaceType.POI) {
            // Poi links use the poi path with the area id appended.
            router.openDeepLink("evsavel://poi/" + area.getId());
        } else if (type == PlaceType.LIST) {
            // LIST areas open as a trip deep link.
            router.openDeepLink("evsavel://trip/" + area.getId());
        } else if (type != null) {
            // Every other typed area becomes a destination link whose path holds the type's string
            // value and then the id.
            router.openDeepLink("evsavel://destination/" + type.getStringValue() + "/" + area.getId());
        }
    }

    @Override
    public void onClickMore(String text, String item, String country, View toolbarView, View contentView) {
        // This screen already shows the whole river.
    }

    @Override
    public void onClickOutClick(String clickUrl) {
        // The click URL is opened as given.
        router.openUrl(clickUrl);
    }
}
