/*
 * Turns typed text into city searches and a tapped result into a hometown choice, all through
 * HomeTownPresenter. Results come back through showCities, which hands one list to both the
 * adapter and the local hometowns field; a row click is resolved against that field by position
 * before the presenter is told. The presenter then answers with showSuccess, which returns the
 * name and closes, or with showError, which shows a snackbar and leaves the screen open.
 */
package com.evsavel.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.features.sharing_app.HomeTownActivityModule;
import com.evsavel.app.features.sharing_app.HomeTownPresenter;
import com.evsavel.app.features.sharing_app.HomeTownView;
import com.evsavel.app.model.Hometown;
import com.evsavel.app.ui.adapter.SearchHometownAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hometown choice: the user types a city, picks one of the found hometowns, and the screen ends
 * with RESULT_OK once the server took it; "skip" leaves it for later.
 */
public class SelectHomeTownActivity extends BaseMVPActivity<HomeTownPresenter, HomeTownView> implements HomeTownView {

    @Inject SearchHometownAdapter adapter;

    /**
     * Kept as the same instance the adapter shows, so a clicked position points at the row the
     * user saw; each new result list replaces it and is never merged into it.
     */
    private ArrayList<Hometown> hometowns = new ArrayList<>();

    @Override
    public HomeTownPresenter createPresenter() {
        return getActivityObjectGraph().get(HomeTownPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new HomeTownActivityModule());
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_hometown);
        // A missing "from_action" extra counts as false; the flag reaches the presenter before any
        // search or click can occur.
        presenter.setReturnToHome(getIntent().getBooleanExtra("from_action", false));

        RecyclerView list = (RecyclerView) findViewById(R.id.hometown_list);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        adapter.setListener((position, sharedElement, cardName) -> {
            Hometown hometown = hometowns.get(position);
            // Sends the picked hometown's name and id along with how many results were listed and
            // which position was clicked.
            presenter.onHomeTownSelected(hometown.name, hometown.id, false, hometowns.size(), position, true);
        });

        EditText search = (EditText) findViewById(R.id.hometown_search);
        search.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // A search starts from the third letter on.
                if (s.length() >= 3) {
                    presenter.searchCities(s.toString());
                }
            }
        });
        // Skipping goes only to the presenter; this screen sets no result on that path.
        findViewById(R.id.hometown_skip).setOnClickListener(v -> presenter.skipHomeTown());
    }

    @Override
    public void showCities(ArrayList<Hometown> cities) {
        hometowns = cities;
        adapter.setHometowns(cities);
    }

    /**
     * The code argument does not change the output: every error shows the same long snackbar
     * anchored on the list.
     */
    @Override
    public void showError(int code) {
        // 3: nothing found, or the hometown was not saved
        Snackbar.make(findViewById(R.id.hometown_list), R.string.hometown_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showSuccess(String hometownName) {
        ((TextView) findViewById(R.id.hometown_selected)).setText(hometownName);
        // The caller reads the chosen name from "hometown_name".
        setResult(Activity.RESULT_OK, new Intent().putExtra("hometown_name", hometownName));
        finish();
    }
}
