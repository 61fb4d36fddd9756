/*
 * Sends tracking events to two POST paths: trackShow posts to the received path and trackOpen
 * posts to the open path.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.SimpleStringDataResult;

import retrofit.http.POST;

public interface MinplumController {

    @POST("/tracking/minplum/received")
    SimpleStringDataResult trackShow();

    @POST("/tracking/minplum/open")
    SimpleStringDataResult trackOpen();
}
