/*
 * A presenter drives the news list through three outcomes: the loaded items, a notice that there
 * are none, or an error message.
 */
package com.evsavel.app.ui.news;

import com.evsavel.app.base.BaseView;
import com.evsavel.app.data.news.model.NewsModel;

import java.util.ArrayList;

/**
 * The news list screen: the news, a notice that there are none, or an error.
 */
public interface NewsView extends BaseView {

    void showNews(ArrayList<NewsModel> news);

    void showEmptyView();

    void showError(String message);
}
