/*
 * Keeps the news list as one JSON string under a single preference key. saveNews overwrites that
 * string whole, getNews parses it back, and getNew scans the parsed list for an id. Nothing is
 * cached, so every read parses the stored text again.
 */
package com.evsavel.app.data.news.local;

import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.utils.SharedPreferenceManager;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * The last news the server gave, kept in the preferences (as JSON) so the news screens can show
 * them when the server can't be reached, and read one by id.
 */
public class NewsLocalDatasource {

    static final String NEWS = "stored_news";

    private final SharedPreferenceManager sharedPreferenceManager;
    private final Gson gson = new Gson();

    @Inject
    public NewsLocalDatasource(SharedPreferenceManager sharedPreferenceManager) {
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    public void saveNews(List<NewsModel> news) {
        // A null list is stored as an empty JSON array, so a later read gives an empty list.
        sharedPreferenceManager.putString(NEWS, gson.toJson(news == null ? new ArrayList<NewsModel>() : news));
    }

    /** The stored news, in the order the server gave them; empty when none were stored. */
    public List<NewsModel> getNews() {
        String json = sharedPreferenceManager.getString(NEWS, null);
        if (json == null) {
            return new ArrayList<>();
        }
        // The TypeToken keeps the element type, so the parsed list holds NewsModel objects and not
        // untyped maps.
        List<NewsModel> news = gson.fromJson(json, new TypeToken<List<NewsModel>>() { }.getType());
        // Gson yields null for a JSON null, which is turned into an empty list so callers never
        // receive null.
        return news == null ? new ArrayList<NewsModel>() : news;
    }

    /** The stored news with this id, or null. */
    public NewsModel getNew(String id) {
        for (NewsModel news : getNews()) {
            // A null id matches nothing, and when ids repeat, the first in stored order wins.
            if (id != null && id.equals(news.getId())) {
                return news;
            }
        }
        return null;
    }
}
