/*
 * Declares blocking Retrofit 1 POST endpoints for media: adding and reading picture comments, and
 * obtaining a media ticket.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.AddPictureComments;
import com.evsavel.app.model.apiresults.GetMediaTicket;
import com.evsavel.app.model.apiresults.GetPictureComments;

import retrofit.http.POST;

public interface MediaController {

    @POST("/media/add_picture_comments")
    AddPictureComments addPictureComments();

    /**
     * UsersController.getAvatarTicket returns the same GetMediaTicket type from a different path.
     */
    @POST("/media/get_ticket")
    GetMediaTicket getTicket();

    @POST("/media/get_picture_comments")
    GetPictureComments getPictureComments();
}
