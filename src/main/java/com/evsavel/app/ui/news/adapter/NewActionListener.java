package com.evsavel.app.ui.news.adapter;

import android.view.View;

import com.evsavel.app.data.news.model.NewsModel;

import kotlin.Metadata;

@Metadata(
        d1 = {"\0\u001c\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\bf\u0018\u00002\u00020\u0001J\u0018\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u0007H&\u00a8\u0006\b"},
        d2 = {"Lcom/evsavel/app/ui/news/adapter/NewActionListener;", "", "onClick", "", "new", "Lcom/evsavel/app/data/news/model/NewsModel;", "rootView", "Landroid/view/View;", "EvsavelApp_santanderRelease"}
)
public interface NewActionListener {
    void onClick(NewsModel newsModel, View view);
}
