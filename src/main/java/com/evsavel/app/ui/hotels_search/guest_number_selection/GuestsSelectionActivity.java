/*
 * Lets the user pick a guest count with plus and minus buttons and hands it back to the screen
 * that launched it. setupView seeds lastGuests and currentGuests from the launch intent and wires
 * the buttons, which change only currentGuests and redraw both the number and its plural label.
 * The ready action in the toolbar menu compares the two fields to choose the result code, then
 * finishes. Companion.startActivity is the launch path: it passes the starting count under
 * NUM_GUESTS and asks for a result.
 */
package com.evsavel.app.ui.hotels_search.guest_number_selection;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.evsavel.app.base.BaseActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import com.evsavel.app.R;

public final class GuestsSelectionActivity extends BaseActivity {

    /**
     * Extra key used both for the starting count in the launch intent and for the chosen count in
     * the result.
     */
    public static final String NUM_GUESTS = "num_guests";

    /**
     * Single shared instance through which callers launch this screen; its private constructor
     * allows no other.
     */
    public static final Companion Companion = new Companion();

    /**
     * Count received at launch, left unchanged so the ready action can tell whether the user
     * changed anything.
     */
    private int lastGuests = 2;
    private int currentGuests = 2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_guests_selection);
        setupView();
    }

    private void setupView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        // Falls back to 2 when the extra is absent; the 1..6 bounds are checked only inside the
        // button handlers, so the starting value is shown as given.
        lastGuests = getIntent().getIntExtra(NUM_GUESTS, 2);
        currentGuests = lastGuests;
        ((TextView) findViewById(R.id.guestsCounter)).setText(String.valueOf(lastGuests));
        ((TextView) findViewById(R.id.guests)).setText(
                getResources().getQuantityString(
                        R.plurals.hotel_guests,
                        lastGuests,
                        lastGuests
                )
        );

        findViewById(R.id.plus).setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // Plus stops at 6: from 6 a click leaves the count and both labels
                        // untouched.
                        if (currentGuests < 6) {
                            currentGuests++;
                            ((TextView) findViewById(R.id.guests)).setText(
                                    getResources().getQuantityString(
                                            R.plurals.hotel_guests,
                                            currentGuests,
                                            currentGuests
                                    )
                            );
                            ((TextView) findViewById(R.id.guestsCounter)).setText(String.valueOf(currentGuests));
                        }
                    }
                }
        );

        findViewById(R.id.minus).setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        // Minus stops at 1, so the buttons never bring the count down to zero.
                        if (currentGuests > 1) {
                            currentGuests--;
                            ((TextView) findViewById(R.id.guests)).setText(
                                    getResources().getQuantityString(
                                            R.plurals.hotel_guests,
                                            currentGuests,
                                            currentGuests
                                    )
                            );
                            ((TextView) findViewById(R.id.guestsCounter)).setText(String.valueOf(currentGuests));
                        }
                    }
                }
        );
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_guests_selection, menu);

        MenuItem readyMenuItem = menu.findItem(R.id.ready);
        // The listener is attached to the item's action view, so the menu resource must give the
        // ready item one.
        readyMenuItem.getActionView().setOnClickListener(
                new View.OnClickListener() {
                    @Override public void onClick(View view) {
                        Intent result = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(NUM_GUESTS, currentGuests);
                        result.putExtras(bundle);
                        // Only a changed count is reported: launched with 2, going to 3 and back
                        // to 2 gives RESULT_CANCELED with no extras.
                        if (currentGuests != lastGuests) {
                            setResult(Activity.RESULT_OK, result);
                        } else {
                            setResult(Activity.RESULT_CANCELED);
                        }
                        finish();
                    }
                }
        );
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public List<Object> getModules() {
        // Wrapped in a new ArrayList so the returned list can grow; it holds just this screen's
        // module.
        return new ArrayList<Object>(Arrays.<Object>asList(new GuestsSelectionActivityModule()));
    }

    public static final class Companion {
        private Companion() {
        }

        public final void startActivity(Activity context, int numGuests) {
            Intent intent = new Intent(context, GuestsSelectionActivity.class);
            intent.putExtra(NUM_GUESTS, numGuests);
            // The chosen count arrives in context's onActivityResult under request code 1057.
            context.startActivityForResult(intent, 1057);
        }
    }
}
