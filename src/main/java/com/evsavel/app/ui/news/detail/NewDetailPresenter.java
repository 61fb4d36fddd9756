package com.evsavel.app.ui.news.detail;

import com.evsavel.app.base.BasePresenter;
import com.evsavel.app.data.news.model.NewsModel;
import com.evsavel.app.navigation.Router;

import javax.inject.Inject;

import unnamed.InteractorCallback;
import unnamed.CallbackHelper;
import com.evsavel.app.domain.news.GetNew;
import com.evsavel.app.tracking.news.NewDeeplinkButtonClickTrackEvent;
import com.evsavel.app.tracking.news.NewDetailPageView;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\u00006\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\b\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B'\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\u0006\u0010\u0007\u001a\u00020\b\u0012\u0006\u0010\t\u001a\u00020\n\u00a2\u0006\u0002\u0010\u000bJ\u0015\u0010\f\u001a\u00020\r2\u0006\u0010\u000e\u001a\u00020\u000fH\0\u00a2\u0006\u0002\b\u0010J\u0015\u0010\u0011\u001a\u00020\r2\u0006\u0010\u0012\u001a\u00020\u000fH\0\u00a2\u0006\u0002\b\u0013J\u001d\u0010\u0014\u001a\u00020\r2\u0006\u0010\u0015\u001a\u00020\u000f2\u0006\u0010\u000e\u001a\u00020\u000fH\0\u00a2\u0006\u0002\b\u0016R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\t\u001a\u00020\nX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u0017", d2 = {"Lcom/evsavel/app/ui/news/detail/NewDetailPresenter;", "Lcom/evsavel/app/base/BasePresenter;", "Lcom/evsavel/app/ui/news/detail/NewDetailView;", "getNew", "Lcom/evsavel/app/domain/news/GetNew;", "router", "Lcom/evsavel/app/navigation/Router;", "newDetailPageView", "Lcom/evsavel/app/tracking/news/NewDetailPageView;", "newDeeplinkButtonClickTrackEvent", "Lcom/evsavel/app/tracking/news/NewDeeplinkButtonClickTrackEvent;", "(Lcom/evsavel/app/domain/news/GetNew;Lcom/evsavel/app/navigation/Router;Lcom/evsavel/app/tracking/news/NewDetailPageView;Lcom/evsavel/app/tracking/news/NewDeeplinkButtonClickTrackEvent;)V", "getNewIfo", "", "id", "", "getNewIfo$EvsavelApp_santanderRelease", "onCreate", "newsId", "onCreate$EvsavelApp_santanderRelease", "onNewActionClick", "buttonAction", "onNewActionClick$EvsavelApp_santanderRelease", "EvsavelApp_santanderRelease"})
public final class NewDetailPresenter extends BasePresenter<NewDetailView> {
    private final GetNew getNew;
    private final Router router;
    private final NewDetailPageView newDetailPageView;
    private final NewDeeplinkButtonClickTrackEvent newDeeplinkButtonClickTrackEvent;
    
    public final void getNewIfo$EvsavelApp_santanderRelease(final String id) {
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.getNew.execute(id, (InteractorCallback)new InteractorCallback<NewsModel>() {
            @Override
            public void onSuccess(final NewsModel result) {
                Intrinsics.checkParameterIsNotNull(result, "result");
                NewDetailPresenter.this.getView().showNewInfo(result);
            }
            
            @Override
            public void onError(final int error) {
                final NewDetailView view = NewDetailPresenter.this.getView();
                view.showError();
            }
            
            @Override
            public void onFinnish() {
                CallbackHelper.onFinnish((InteractorCallback)this);
            }
        });
    }
    
    public final void onNewActionClick$EvsavelApp_santanderRelease(final String buttonAction, final String id) {
        Intrinsics.checkParameterIsNotNull(buttonAction, "buttonAction");
        Intrinsics.checkParameterIsNotNull(id, "id");
        this.newDeeplinkButtonClickTrackEvent.setParams(buttonAction, id).send();
        this.router.openDeeplink(buttonAction);
    }
    
    public final void onCreate$EvsavelApp_santanderRelease(final String newsId) {
        Intrinsics.checkParameterIsNotNull(newsId, "newsId");
        this.newDetailPageView.setParams(newsId).send();
    }
    
    @Inject
    public NewDetailPresenter(final GetNew getNew, final Router router, final NewDetailPageView newDetailPageView, final NewDeeplinkButtonClickTrackEvent newDeeplinkButtonClickTrackEvent) {
        super();
        Intrinsics.checkParameterIsNotNull(getNew, "getNew");
        Intrinsics.checkParameterIsNotNull(router, "router");
        Intrinsics.checkParameterIsNotNull(newDetailPageView, "newDetailPageView");
        Intrinsics.checkParameterIsNotNull(newDeeplinkButtonClickTrackEvent, "newDeeplinkButtonClickTrackEvent");
        this.getNew = getNew;
        this.router = router;
        this.newDetailPageView = newDetailPageView;
        this.newDeeplinkButtonClickTrackEvent = newDeeplinkButtonClickTrackEvent;
    }
}
