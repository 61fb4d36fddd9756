/*
 * Starts the two things a list widget can open: it enqueues background work on ListWidgetService
 * with the widget's id and layout choice, or it opens ListActivity for a trip in a fresh task.
 * Both methods only build an Intent and hand it to the platform, keeping no state, so one injected
 * instance serves every caller.
 */
package com.evsavel.app.navigation;

import android.content.Context;
import android.content.Intent;
import android.support.v4.app.JobIntentService;

import com.evsavel.app.data.services.ListWidgetService;
import com.evsavel.app.ui.lists.ListActivity;

import javax.inject.Inject;
import unnamed.ImageUtils;

public final class ServiceRouter {

    @Inject
    public ServiceRouter() {
    }

    /**
     * The extras "id" and "miniLayout" are what ListWidgetService reads; the intent needs no
     * component because enqueueWork targets the class.
     */
    public final void startListWidgetService(Context context, int widgetId, boolean isMini){
        Intent intent = new Intent();
        intent.putExtra("id", widgetId);
        intent.putExtra("miniLayout", isMini);
        // The fixed job id from ListWidgetService is reused, so work from every widget goes into
        // the same queue.
        JobIntentService.enqueueWork(context, ListWidgetService.class, ListWidgetService.JobId.getJOB_ID(), intent);
    }


    /**
     * Every extra goes on one explicit intent, so ListActivity receives the trip id, the display
     * name and the image URL together with from_widget set to true.
     */
    public final void startListActivity(Context context, String tripId, String name, String hashcode){
        Intent intent = new Intent(context, ListActivity.class);
        intent.putExtra("from_widget", true);
        intent.putExtra("trip_id", tripId);
        // Requests a 624x424 crop of the image named by hashcode.
        intent.putExtra("trip_image_url", ImageUtils.buildCroppedUrlFromId(hashcode, 624, 424));
        intent.putExtra("trip_name", name);
        // NEW_TASK is needed when the context is not an activity, and CLEAR_TASK replaces the task
        // so the list opens on its own.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
        context.startActivity(intent);
    }
}
