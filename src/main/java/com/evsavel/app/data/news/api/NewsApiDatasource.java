package com.evsavel.app.data.news.api;

import android.content.Context;

import com.evsavel.app.data.news.NewsController;
import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.requests.RetrofitUtils;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import retrofit.RetrofitError;
import com.evsavel.app.data.ApiException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.data.ConnectionException;
import com.evsavel.app.data.news.model.NewsRequest;
import com.evsavel.app.R;
import unnamed.StringUtils;

@Metadata(d1 = "\0\"\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\0\u0018\u00002\u00020\u0001B\u0019\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\f\u0010\u0007\u001a\b\u0012\u0004\u0012\u00020\t0\bR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/evsavel/app/data/news/api/NewsApiDatasource;", "", "context", "Landroid/content/Context;", "connectionException", "Lcom/evsavel/app/data/ConnectionException;", "(Landroid/content/Context;Lcom/evsavel/app/data/ConnectionException;)V", "getNews", "", "Lcom/evsavel/app/data/news/model/NewsModel;", "app_redRelease"})
public final class NewsApiDatasource {
    private final ConnectionException connectionException;
    private final Context context;

    @Inject
    public NewsApiDatasource(@Named("ApplicationContext") Context context, ConnectionException connectionException) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(connectionException, "connectionException");
        this.context = context;
        this.connectionException = connectionException;
    }

    public final List<NewsModel> getNews() throws ApiException {
        NewsRequest newsRequest = new NewsRequest();
        String langIso = this.context.getString(R.string.lang_iso);
        Intrinsics.checkExpressionValueIsNotNull(langIso, "context.getString(R.string.lang_iso)");
        newsRequest.setLangIso(langIso);
        String realLang = this.context.getString(R.string.real_lang);
        Intrinsics.checkExpressionValueIsNotNull(realLang, "context.getString(R.string.real_lang)");
        newsRequest.setRealLang(realLang);
        String[] params = {"payload=" + StringUtils.toBase64(newsRequest)};
        try {
            return RetrofitUtils.createAdapterForApiV2(this.context, params).create(NewsController.class).getNews();
        } catch (RetrofitError e) {
            ApiException apiException = this.connectionException.getException(e);
            throw apiException;
        }
    }
}
