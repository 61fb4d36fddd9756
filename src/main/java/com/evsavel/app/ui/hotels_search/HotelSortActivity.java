/*
 * A list of radio buttons, one per SortType, built in enum order. The current sort is checked when
 * the screen opens. Tapping a choice returns it as RESULT_OK under CURRENT_SORT and closes the
 * screen.
 */
package com.evsavel.app.ui.hotels_search;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import com.evsavel.app.R;

/**
 * The hotel search's sort (request 1056): one choice per SortType, the search's own ("current_sort")
 * checked; a choice hands the SortType back under "current_sort". Nothing to inject, as the
 * dates screen (CalendarActivity).
 */
public class HotelSortActivity extends AppCompatActivity {

    /**
     * The same key is used both for the sort sent in and for the sort handed back.
     */
    public static final String CURRENT_SORT = "current_sort";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_hotel_sort);
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // A missing extra means RELEVANCE is checked.
        SortType current = (SortType) getIntent().getSerializableExtra(CURRENT_SORT);
        String[] names = getResources().getStringArray(R.array.hotel_sort_names);
        LinearLayout options = (LinearLayout) findViewById(R.id.sortOptions);
        for (final SortType sort : SortType.values()) {
            RadioButton option = new RadioButton(this);
            // The labels are matched to sorts by ordinal. The array needs one entry per SortType,
            // in the enum's order; a shorter array makes this index fail.
            option.setText(names[sort.ordinal()]);
            option.setChecked(sort == (current != null ? current : SortType.RELEVANCE));
            option.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View view) {
                    Intent result = new Intent();
                    // An enum is Serializable, so the caller reads it back with
                    // getSerializableExtra.
                    result.putExtra(CURRENT_SORT, sort);
                    setResult(Activity.RESULT_OK, result);
                    finish();
                }
            });
            options.addView(option);
        }
    }
}
