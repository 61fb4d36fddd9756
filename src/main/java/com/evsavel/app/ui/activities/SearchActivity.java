/*
 * getModules runs first and picks the module for the search type, so the presenter looked up in
 * onCreate matches it. showInitialSearchData and showSearchResults both pass through show, which
 * refills the elements list handed to the adapter. showError empties that list and shows a message
 * in its place. The loading view is shown before each request and hidden when an answer or an
 * error arrives. The positions the adapter reports index elements, so the list and the adapter's
 * contents must stay in step.
 */
package com.evsavel.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.StringRes;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.repository.datasource.SearcherDataSource;
import com.evsavel.app.features.search.SearchPresenter;
import com.evsavel.app.features.search.SearchView;
import com.evsavel.app.features.search.content.ContentSearchPresenter;
import com.evsavel.app.model.apiresults.SearcherElement;
import com.evsavel.app.ui.adapter.SearchAdapter;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.SearchModuleFactory;
import unnamed.SearchType;

/**
 * Search screen for every SearchType (the "search_type" extra): the type's module gives the
 * presenter. The screen opens with the presenter's initial data (history, suggestions ...); each
 * typed query is searched, and clearing the query brings the initial data back. A chosen element
 * goes to the presenter (the content search first keeps it in its history, newest first); a
 * presenter that ends the search with a result closes the screen with it.
 */
public class SearchActivity extends BaseActivity implements SearchView {

    public static final String SEARCH_TYPE = "search_type";

    @Inject SearchAdapter adapter;
    @Inject SearcherDataSource history;

    private SearchPresenter presenter;
    private EditText queryView;
    private RecyclerView results;
    private ProgressBar loader;
    private TextView emptyView;
    /**
     * The list on screen now; the adapter's positions index it, so it changes only through show
     * and showError.
     */
    private final List<SearcherElement> elements = new ArrayList<>();

    @Override
    public List<Object> getModules() {
        SearchType searchType = (SearchType) getIntent().getSerializableExtra(SEARCH_TYPE);
        List<Object> modules = new ArrayList<>();
        // A missing or unreadable extra falls back to SearchType.CONTENT.
        modules.add(new SearchModuleFactory().createModule(searchType == null ? SearchType.CONTENT : searchType, this));
        return modules;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        queryView = (EditText) findViewById(R.id.search_query);
        results = (RecyclerView) findViewById(R.id.search_results);
        loader = (ProgressBar) findViewById(R.id.search_loader);
        emptyView = (TextView) findViewById(R.id.search_empty);

        results.setLayoutManager(new LinearLayoutManager(this));
        adapter.setListener((position, sharedElement, cardName) -> {
            if (presenter instanceof ContentSearchPresenter) {
                // The selection time is written into the element itself before it is saved, so
                // picking the same element again gives it a newer date.
                elements.get(position).date = System.currentTimeMillis();
                history.save(elements.get(position));
            }
            // The current query text goes along with the chosen element.
            presenter.onElementSelected(elements.get(position), queryView.getText().toString(), sharedElement);
        });
        results.setAdapter(adapter);

        presenter = getActivityObjectGraph().get(SearchPresenter.class);
        // The view is attached before restoreState and loadInitialData, so the presenter's answers
        // have somewhere to go.
        presenter.attachSearchView(this);
        Bundle extras = getIntent().getExtras();
        // Missing extras are restored from an empty bundle.
        presenter.restoreState(extras == null ? new Bundle() : extras);

        queryView.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override public void afterTextChanged(Editable s) {
                // Every edit starts a new request; the text is trimmed, so a query of only spaces
                // brings the initial data back.
                search(s.toString().trim());
            }
        });
        showLoadingView();
        presenter.loadInitialData();
    }

    /** An empty query shows the initial data again; any other is searched from its first page. */
    void search(String query) {
        showLoadingView();
        if (query.isEmpty()) {
            presenter.loadInitialData();
        } else {
            presenter.search(query, 0, null);
        }
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            presenter.detachView(false);
        }
        super.onDestroy();
    }

    @Override
    public void showInitialSearchData(List<SearcherElement> elements) {
        show(elements);
    }

    @Override
    public void showSearchResults(List<SearcherElement> response) {
        show(response);
    }

    private void show(List<SearcherElement> found) {
        hideLoadingView();
        elements.clear();
        // A null answer counts as no results and shows the empty view.
        if (found != null) {
            elements.addAll(found);
        }
        adapter.setElements(elements);
        if (elements.isEmpty()) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    @Override
    public void showEmptyView() {
        emptyView.setText(R.string.search_no_results);
        emptyView.setVisibility(View.VISIBLE);
        results.setVisibility(View.GONE);
    }

    @Override
    public void hideEmptyView() {
        emptyView.setVisibility(View.GONE);
        results.setVisibility(View.VISIBLE);
    }

    @Override
    public void showLoadingView() {
        loader.setVisibility(View.VISIBLE);
    }

    @Override
    public void hideLoadingView() {
        loader.setVisibility(View.GONE);
    }

    @Override
    public void showError(@StringRes int msgId, String message) {
        hideLoadingView();
        elements.clear();
        adapter.setElements(elements);
        // The presenter's message wins; a null or empty one falls back to the string resource.
        emptyView.setText(message == null || message.isEmpty() ? getString(msgId) : message);
        emptyView.setVisibility(View.VISIBLE);
        results.setVisibility(View.GONE);
    }

    @Override
    public void searchFinishedWithResult(Bundle bundle) {
        Intent data = new Intent();
        // A null bundle still closes the screen with RESULT_OK and an intent without extras.
        if (bundle != null) {
            data.putExtras(bundle);
        }
        setResult(RESULT_OK, data);
        finish();
    }
}
