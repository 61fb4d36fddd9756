/*
 * Builds the filter rows from the selection passed in, keeps the user's taps in the selected map
 * and returns that map when the apply button is pressed. selected holds one list of values per
 * filter group. The rows mirror it through their checked flags, which isSelected sets when a row
 * is created and onCheckClick and onOthersClick change later; CheckFilterRenderer calls those two
 * through FilterClickListener.
 */
package com.evsavel.app.ui.hotels_search.filters;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.hotels_search.filters.model.Filters;
import com.evsavel.app.ui.hotels_search.filters.model.FiltersKt;
import com.evsavel.app.ui.hotels_search.filters.renderers.CheckFilterRenderer;
import com.evsavel.app.ui.hotels_search.filters.renderers.FilterClickListener;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The hotel search's filters (request 1058): the hotels' stars and free cancellation, checked as the
 * search had them ("selected_filters"); the last row clears them. Applying hands back the filters
 * chosen, under FiltersKt's names ({"starRating": [4, 5], "deals": ["free_cancellation"]}).
 */
public class FiltersActivity extends BaseActivity implements FilterClickListener {

    public static final String SELECTED_FILTERS = "selected_filters";
    static final String FREE_CANCELLATION = "free_cancellation";

    /**
     * Maps a group name to its chosen values. Once a group's last value is unchecked, the group is
     * removed rather than left with an empty list.
     */
    private final HashMap<String, Object> selected = new HashMap<>();
    private final List<Filters> rows = new ArrayList<>();
    private RVRendererAdapter<Filters> adapter;

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_filters);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Only a Map is read, so any other extra, or none, leaves every box unchecked. Entries
        // whose value is not a List are dropped, and each kept list is copied so that taps never
        // edit the map passed in.
        Serializable given = getIntent().getSerializableExtra(SELECTED_FILTERS);
        if (given instanceof Map) {
            for (Map.Entry<String, Object> entry : ((Map<String, Object>) given).entrySet()) {
                if (entry.getValue() instanceof List) {
                    selected.put(entry.getKey(), new ArrayList<Object>((List<Object>) entry.getValue()));
                }
            }
        }

        // Counting down puts the 5-star row first. The 3-star row's selectionId is
        // FILTERS_STAR_RATINGS followed by ":3".
        for (int stars = 5; stars >= 1; stars--) {
            rows.add(new Filters(getResources().getQuantityString(R.plurals.hotel_filter_stars, stars, stars),
                    FiltersKt.TYPE_FILTER, FiltersKt.FILTERS_STAR_RATINGS + ":" + stars,
                    isSelected(FiltersKt.FILTERS_STAR_RATINGS, stars)));
        }
        rows.add(new Filters(getString(R.string.hotel_filter_free_cancellation), FiltersKt.TYPE_FILTER,
                FiltersKt.FILTERS_DEALS + ":" + FREE_CANCELLATION, isSelected(FiltersKt.FILTERS_DEALS, FREE_CANCELLATION)));
        // The clear row's selectionId is empty, so the loop in onCheckClick never matches it.
        rows.add(new Filters(getString(R.string.hotel_filter_clear), FiltersKt.TYPE_OTHERS, "", false));

        RecyclerView list = (RecyclerView) findViewById(R.id.filtersList);
        list.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RVRendererAdapter<>(new RendererBuilder<Filters>(new CheckFilterRenderer(this)),
                new ListAdapteeCollection<>(rows));
        list.setAdapter(adapter);

        findViewById(R.id.applyFilters).setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                Intent result = new Intent();
                // A new map of the current groups, holding only the groups that still have a
                // value.
                result.putExtra(SELECTED_FILTERS, new HashMap<>(selected));
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onCheckClick(String selectionId, boolean checked) {
        // selectionId must contain ':'. The group is the text before the first colon and the value
        // is the rest, so FILTERS_STAR_RATINGS + ":4" gives that group and "4".
        String group = selectionId.substring(0, selectionId.indexOf(':'));
        String text = selectionId.substring(selectionId.indexOf(':') + 1);
        // In the star group the value must parse as an int and becomes an Integer, to match the
        // numbers kept from the search. Other groups keep the text, such as FREE_CANCELLATION.
        Object value = FiltersKt.FILTERS_STAR_RATINGS.equals(group) ? (Object) Integer.valueOf(text) : text;
        List<Object> values = (List<Object>) selected.get(group);
        if (values == null) {
            values = new ArrayList<>();
            selected.put(group, values);
        }
        // The loop walks backwards so that remove(i) never shifts an index it has yet to visit. It
        // drops every copy of the value, including a 4.0 standing for star 4, so [4.0, 5] with
        // star 4 unchecked becomes [5].
        for (int i = values.size() - 1; i >= 0; i--) {
            Object each = values.get(i);
            if (each.equals(value) || (each instanceof Number && value instanceof Integer
                    && ((Number) each).intValue() == (Integer) value)) values.remove(i);
        }
        // After that removal, checking adds exactly one copy, so repeated taps never duplicate a
        // value.
        if (checked) {
            values.add(value);
        } else if (values.isEmpty()) {
            selected.remove(group);
        }
        for (Filters row : rows) {
            if (selectionId.equals(row.getSelectionId())) row.setChecked(checked);
        }
    }

    @Override
    public void onOthersClick() {
        // Many rows change at once here, so the whole list is redrawn.
        selected.clear();
        for (Filters row : rows) {
            row.setChecked(false);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * A stored 3.0 or 3L counts as star 3, because an Integer target is also compared by int
     * value.
     */
    private boolean isSelected(String group, Object value) {
        Object values = selected.get(group);
        if (!(values instanceof List)) return false;
        for (Object each : (List<?>) values) {
            // numbers may come back as Doubles or Longs, whatever the screen that kept them
            if (each.equals(value) || (each instanceof Number && value instanceof Integer
                    && ((Number) each).intValue() == (Integer) value)) return true;
        }
        return false;
    }

    @Override
    public List<Object> getModules() {
        // Returns a new mutable list with a new FiltersActivityModule on every call.
        return new ArrayList<Object>(Arrays.<Object>asList(new FiltersActivityModule()));
    }
}
