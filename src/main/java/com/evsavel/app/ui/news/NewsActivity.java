/*
 * Sets up a list of news cards, then asks the presenter for the latest news. The presenter answers
 * through showNews, showEmptyView or showError, and each of these decides which of the list, the
 * loader and the message view is visible. A tapped card goes to the presenter together with its
 * position and the number of cards.
 */
package com.evsavel.app.ui.news;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.ui.news.adapter.NewActionListener;
import com.evsavel.app.ui.news.adapter.NewsRenderer;
import com.pedrogomez.renderers.ListAdapteeCollection;
import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

/**
 * News list: loads the latest news through its presenter and shows them as cards; a card opens
 * the news detail. The "section" extra names where the screen was opened from (tracking).
 */
public class NewsActivity extends BaseMVPActivity<NewsPresenter, NewsView> implements NewsView {

    public static final String SECTION = "section";

    private RecyclerView newsList;
    private ProgressBar loader;
    private TextView emptyView;
    private RVRendererAdapter<NewsModel> adapter;

    @Override
    public NewsPresenter createPresenter() {
        // The presenter comes from this screen's object graph, which includes NewsModule.
        return getActivityObjectGraph().get(NewsPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new NewsModule());
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_news);
        newsList = (RecyclerView) findViewById(R.id.news_list);
        loader = (ProgressBar) findViewById(R.id.news_loader);
        emptyView = (TextView) findViewById(R.id.news_empty);

        adapter = new RVRendererAdapter<>(new RendererBuilder<>(new NewsRenderer(new NewActionListener() {
            @Override
            public void onClick(NewsModel newsModel, View view) {
                // The position is looked up in the adapter at tap time, so it matches the cards
                // shown at that moment.
                presenter.openDetail(newsModel, adapterPosition(newsModel), adapter.getItemCount());
            }
        })), new ListAdapteeCollection<NewsModel>());
        newsList.setLayoutManager(new LinearLayoutManager(this));
        newsList.setAdapter(adapter);

        // The section goes to the presenter before news are requested, and Section.HOME is used
        // when the extra is missing.
        Section section = (Section) getIntent().getSerializableExtra(SECTION);
        presenter.onCreate$EvsavelApp_santanderRelease(section == null ? Section.HOME : section);
        presenter.getLatestNews$EvsavelApp_santanderRelease();
    }

    /**
     * Matches by identity, not by equals, so only the very object the adapter holds counts. For
     * example, the third card gives 2, and a card no longer in the adapter gives -1.
     */
    private int adapterPosition(NewsModel newsModel) {
        for (int i = 0; i < adapter.getItemCount(); i++) {
            if (adapter.getItem(i) == newsModel) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public void showNews(ArrayList<NewsModel> news) {
        // The whole content is replaced rather than appended to, so a second answer does not
        // double the cards.
        adapter.clear();
        adapter.addAll(news);
        adapter.notifyDataSetChanged();
        loader.setVisibility(View.GONE);
        emptyView.setVisibility(View.GONE);
        newsList.setVisibility(View.VISIBLE);
    }

    @Override
    public void showEmptyView() {
        loader.setVisibility(View.GONE);
        newsList.setVisibility(View.GONE);
        emptyView.setText(R.string.news_empty);
        emptyView.setVisibility(View.VISIBLE);
    }

    @Override
    public void showError(String message) {
        loader.setVisibility(View.GONE);
        newsList.setVisibility(View.GONE);
        // The empty view also serves for errors, and the generic news error text is shown when the
        // message is null or empty.
        emptyView.setText(message == null || message.isEmpty() ? getString(R.string.news_error) : message);
        emptyView.setVisibility(View.VISIBLE);
    }
}
