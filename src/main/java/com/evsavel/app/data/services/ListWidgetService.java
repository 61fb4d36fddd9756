/*
 * Background work service that renders one home-screen list widget through a RemoteViews object.
 * onHandleWork reads the widget id and the layout flag from the intent extras, then passes this
 * service, as the WidgetListView, to the injected presenter's init. The view methods below only
 * edit a single lazily created RemoteViews shared by all of them. Nothing reaches the screen until
 * updateWidget hands that object to AppWidgetManager, except images, which Glide pushes on its
 * own. Click handlers are broadcast PendingIntents that carry the widget id and the layout flag.
 */
package com.evsavel.app.data.services;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;
import android.widget.RemoteViews;

import com.evsavel.app.R;
import com.evsavel.app.features.widget.list.WidgetListModule;
import com.evsavel.app.features.widget.list.WidgetListPresenter;
import com.evsavel.app.features.widget.list.WidgetListView;
import com.evsavel.app.ui.list.BaseService;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.functions.Function0;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.reflect.KProperty;
import kotlin.jvm.internal.Lambda;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.jvm.internal.Reflection;
import com.bumptech.glide.request.target.AppWidgetTarget;

public final class ListWidgetService extends BaseService implements WidgetListView {

    private static final int JOB_ID = 100;

    private static final String LIST_ITEM = "trip_item";

    /**
     * Property metadata for the remoteViews delegate; getRemoteViews reads entry 0 next to the
     * Lazy.
     */
    static final KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.property1(
            new PropertyReference1Impl(Reflection.getOrCreateKotlinClass(ListWidgetService.class), "remoteViews",
                    "getRemoteViews()Landroid/widget/RemoteViews;"))};

    public static final JobId JobId = new JobId(null);


    /**
     * Chooses the compact layout, but initRemoteViews reads it only once, on the first
     * getRemoteViews call.
     */
    private boolean isMiniLayout;


    /**
     * -1 makes updateWidget refresh every WidgetListProvider widget. onHandleWork overwrites it,
     * and a missing "id" extra gives 0, not -1.
     */
    private int widgetId = -1;

    @Inject
    public WidgetListPresenter presenter;



    public final WidgetListPresenter getPresenter() {
        WidgetListPresenter widgetListPresenter = this.presenter;
        if (widgetListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        return widgetListPresenter;
    }

    public final void setPresenter(WidgetListPresenter widgetListPresenter) {
        Intrinsics.checkParameterIsNotNull(widgetListPresenter, "<set-?>");
        this.presenter = widgetListPresenter;
    }

    @Inject
    public ImageLoader imageLoader;


    public final ImageLoader getImageLoader() {
        ImageLoader imageRequestBuilder = this.imageLoader;
        if (imageRequestBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        return imageRequestBuilder;
    }

    public final void setImageLoader(ImageLoader imageRequestBuilder) {
        Intrinsics.checkParameterIsNotNull(imageRequestBuilder, "<set-?>");
        this.imageLoader = imageRequestBuilder;
    }

    /**
     * A missing extras bundle throws through throwNpe. A missing "id" key yields 0 and a missing
     * "miniLayout" key yields false. Both fields are set before presenter.init because the view
     * callbacks and the first getRemoteViews read them.
     */
    @Override protected void onHandleWork(Intent intent) {
        Integer widgetIdExtra;
        Boolean miniLayoutExtra;
        Intrinsics.checkParameterIsNotNull(intent, "intent");
        Bundle extras = intent.getExtras();
        if (extras != null) {
            widgetIdExtra = Integer.valueOf(extras.getInt("id", 0));
        } else {
            widgetIdExtra = null;
        }
        if (widgetIdExtra == null) {
            Intrinsics.throwNpe();
        }
        // OR with 0, and below with false, leaves the value unchanged; for example, id 42 stays
        // 42.
        this.widgetId = widgetIdExtra.intValue() | 0;
        Bundle layoutExtras = intent.getExtras();
        if (layoutExtras != null) {
            miniLayoutExtra = Boolean.valueOf(layoutExtras.getBoolean("miniLayout", false));
        } else {
            miniLayoutExtra = null;
        }
        if (miniLayoutExtra == null) {
            Intrinsics.throwNpe();
        }
        this.isMiniLayout = miniLayoutExtra.booleanValue() | false;
        WidgetListPresenter widgetListPresenter = this.presenter;
        if (widgetListPresenter == null) {
            Intrinsics.throwUninitializedPropertyAccessException("presenter");
        }
        widgetListPresenter.init(this, this.widgetId, this.isMiniLayout);
    }


    /**
     * Only the lazy delegate calls this, so the layout is fixed once per service instance. If a
     * later intent arrives with a different miniLayout flag, the earlier layout is kept.
     */
    private final RemoteViews initRemoteViews() {
        if (this.isMiniLayout) {
            return new RemoteViews(getPackageName(), R.layout.min_list_widget);
        }
        return new RemoteViews(getPackageName(), R.layout.list_widget);
    }

    /**
     * Every view method obtains the same cached RemoteViews here, so their edits accumulate on one
     * object until updateWidget publishes it.
     */
    private final RemoteViews getRemoteViews() {
        Lazy delegate = remoteViewsDelegate;
        KProperty property = delegatedProperties[0];
        return (RemoteViews) delegate.getValue();
    }

    /**
     * WidgetListModule receives this service itself, and the list is returned to the BaseService
     * override.
     */
    @Override protected List<Object> getModules() {
        LinkedList modules = new LinkedList();
        modules.add(new WidgetListModule(this));
        return (List) modules;
    }

    /**
     * Uses the platform visibility values 8 (gone) and 0 (visible). Content and loading are
     * removed and the error view is shown, but nothing is pushed here.
     */
    public void showErrorMessage() {
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setViewVisibility(R.id.list_widget_content, 8);
        remoteViews.setViewVisibility(R.id.list_widget_loading, 8);
        remoteViews.setViewVisibility(R.id.list_widget_error, 0);
    }

    /**
     * Only content and loading swap state; the error view keeps whatever visibility it had.
     */
    @Override
    public void showLoadingWidget() {
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setViewVisibility(R.id.list_widget_content, 8);
        remoteViews.setViewVisibility(R.id.list_widget_loading, 0);
    }

    @Override
    public void hideLoadingWidget() {
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setViewVisibility(R.id.list_widget_content, 0);
        remoteViews.setViewVisibility(R.id.list_widget_loading, 8);
    }

    @Override
    public void setImageView(String url) {
        Intrinsics.checkParameterIsNotNull(url, "url");
        // AppWidgetTarget writes the loaded bitmap straight into the widget with this.widgetId,
        // separately from updateWidget.
        AppWidgetTarget target = new AppWidgetTarget(this, getRemoteViews(), R.id.list_widget_image, this.widgetId);
        ImageLoader imageRequestBuilder = this.imageLoader;
        if (imageRequestBuilder == null) {
            Intrinsics.throwUninitializedPropertyAccessException("imageLoader");
        }
        // The url passes through ImageUtils.buildCroppedUrlFromId with the fixed arguments 308 and
        // 204 before loading.
        imageRequestBuilder.withContext(this).load(ImageUtils.buildCroppedUrlFromId(url, 308, 204)).intoTarget(target);
    }

    @Override
    public void showSplitNames(String splitName1, String splitName2) {
        Intrinsics.checkParameterIsNotNull(splitName1, "splitName1");
        Intrinsics.checkParameterIsNotNull(splitName2, "splitName2");
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setViewVisibility(R.id.list_widget_name_1, 0);
        remoteViews.setTextViewText(R.id.list_widget_name_1, splitName1);
        remoteViews.setTextViewText(R.id.list_widget_name_2, splitName2);
    }

    @Override
    public void showTripName(String tripName) {
        Intrinsics.checkParameterIsNotNull(tripName, "tripName");
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setViewVisibility(R.id.list_widget_name_1, 8);
        remoteViews.setTextViewText(R.id.list_widget_name_2, tripName);
    }

    @Override
    public void showLogo() {
        getRemoteViews().setViewVisibility(R.id.list_widget_logo, 0);
    }

    @Override
    public void hideLogo() {
        getRemoteViews().setViewVisibility(R.id.list_widget_logo, 8);
    }

    @Override
    public void updateActions(int listId, String listName, String listImage) {
        Intrinsics.checkParameterIsNotNull(listName, "listName");
        Intrinsics.checkParameterIsNotNull(listImage, "listImage");
        PendingIntent goPlaceTripPendingIntent = getPendingIntent(LIST_ITEM, listId, listName, listImage);
        PendingIntent nextPendingIntent = getPendingIntent(WidgetListProvider.Companion.getNEXT_LIST(), listId, listName, listImage);
        PendingIntent previewsPendingIntent = getPendingIntent(WidgetListProvider.Companion.getPREVIOUS_LIST(), listId, listName, listImage);
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setOnClickPendingIntent(R.id.list_widget_container, goPlaceTripPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.list_widget_next, nextPendingIntent);
        remoteViews.setOnClickPendingIntent(R.id.list_widget_previous, previewsPendingIntent);
    }

    @Override
    public void updateWidget() {
        // Sets the same visibility as hideLoadingWidget, then publishes every edit made so far.
        RemoteViews remoteViews = getRemoteViews();
        remoteViews.setViewVisibility(R.id.list_widget_content, 0);
        remoteViews.setViewVisibility(R.id.list_widget_loading, 8);
        ComponentName widget = new ComponentName(this, WidgetListProvider.class);
        AppWidgetManager appWidgetManager = AppWidgetManager.getInstance(this);
        // Targets this widget id when one is set; otherwise the same views go to every widget of
        // WidgetListProvider.
        if (this.widgetId != -1) {
            appWidgetManager.updateAppWidget(this.widgetId, getRemoteViews());
        } else {
            appWidgetManager.updateAppWidget(widget, getRemoteViews());
        }
    }

    /**
     * The request code is widgetId, so intents for different widgets stay separate. Within one
     * widget, PendingIntent matching compares action and component, so the three intents remain
     * distinct despite sharing the request code.
     */
    private final PendingIntent getPendingIntent(String intentName, int listId, String listName, String listImage) {
        PendingIntent pendingIntent;
        Intent intent;
        if (Intrinsics.areEqual(intentName, LIST_ITEM)) {
            intent = new Intent(this, WidgetListProvider.class);
            intent.setAction(WidgetListProvider.Companion.getINTENT_WIDGET_ACTION());
            intent.putExtra(WidgetListProvider.Companion.getLIST_ID(), listId);
            intent.putExtra(WidgetListProvider.Companion.getLIST_NAME(), listName);
            // The image value travels under the LIST_HASHCODE key.
            intent.putExtra(WidgetListProvider.Companion.getLIST_HASHCODE(), listImage);
        } else {
            intent = new Intent(intentName);
        }
        // Every intent carries the widget id and the layout flag, so the receiver can act on the
        // same widget with the same layout.
        intent.putExtra(WidgetListProvider.Companion.getID(), this.widgetId);
        intent.putExtra(WidgetListProvider.Companion.getMIN_LAYOUT(), this.isMiniLayout);
        pendingIntent = PendingIntent.getBroadcast(this, this.widgetId, intent, 134217728);
        Intrinsics.checkExpressionValueIsNotNull(pendingIntent, "PendingIntent.getBroadca…tent.FLAG_UPDATE_CURRENT)");
        return pendingIntent;
    }

    /**
     * Static accessors for the two private constants, reached through the JobId field; the marker
     * constructor is the only public way to build it.
     */
    public static final class JobId {
        private JobId() {
        }

        public JobId(DefaultConstructorMarker marker) {
            this();
        }

        public final int getJOB_ID() {
            return ListWidgetService.JOB_ID;
        }

        public final String getLIST_ITEM() {
            return ListWidgetService.LIST_ITEM;
        }
    }

    /**
     * Builds the widget views on first access, once the layout size is known.
     */
    private static final class RemoteViewsProvider extends Lambda<RemoteViews> implements Function0<RemoteViews> {
        private final ListWidgetService service;

        RemoteViewsProvider(ListWidgetService service) {
            super(0);
            this.service = service;
        }

        @Override
        public final RemoteViews invoke() {
            // Runs on the first getRemoteViews call, so isMiniLayout must already hold its
            // intended value by then.
            return service.initRemoteViews();
        }
    }


    /**
     * The provider keeps a reference to this service. LazyKt.lazy defaults to synchronized
     * initialization, so concurrent first calls still build only one RemoteViews.
     */
    private final Lazy remoteViewsDelegate = LazyKt.lazy(new RemoteViewsProvider(this));
}
