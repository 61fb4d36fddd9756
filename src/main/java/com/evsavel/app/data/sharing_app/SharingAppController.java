/*
 * Retrofit interface whose implementation comes from Retrofit's create; each poll() posts to
 * /camera/polling with no body argument and emits the decoded message list.
 */
package com.evsavel.app.data.sharing_app;

import com.evsavel.app.model.apiresults.Message;

import java.util.ArrayList;

import io.reactivex.Observable;
import retrofit2.http.POST;

/**
 * The camera process's pending messages, read through the mapi (the polling of the sharing app).
 */
public interface SharingAppController {

    @POST("/camera/polling")
    Observable<ArrayList<Message>> poll();
}
