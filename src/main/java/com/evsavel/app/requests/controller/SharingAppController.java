/*
 * Declares Retrofit 1 endpoints for camera-based trip sharing. They start and reset a capture
 * process, register, upload, move and delete pictures, and group pictures into points of interest
 * with names and experiences. Trips can be named, published, checked and made visible or hidden,
 * with polling for messages and streamed image downloads. Most calls are blocking POSTs without
 * parameters that return RegisterStatusResult or a dedicated type. The two uploads are multipart
 * and the image fetch is a streaming GET.
 */
package com.evsavel.app.requests.controller;

import com.evsavel.app.model.apiresults.ChangeVisibilityResult;
import com.evsavel.app.model.apiresults.FakeUserResult;
import com.evsavel.app.model.apiresults.GetPublishedTripResult;
import com.evsavel.app.model.apiresults.GetTripResult;
import com.evsavel.app.model.apiresults.GetUserTripsResult;
import com.evsavel.app.model.apiresults.InitCameraResult;
import com.evsavel.app.model.apiresults.Message;
import com.evsavel.app.model.apiresults.MovePicturesResult;
import com.evsavel.app.model.apiresults.PreviewResult;
import com.evsavel.app.model.apiresults.RegisterStatusResult;
import com.evsavel.app.model.apiresults.UploadThumbnailOrOriginalResult;

import java.util.ArrayList;

import retrofit.client.Response;
import retrofit.http.GET;
import retrofit.http.Headers;
import retrofit.http.Multipart;
import retrofit.http.POST;
import retrofit.http.Part;
import retrofit.http.Path;
import retrofit.http.Streaming;
import retrofit.mime.TypedFile;

public interface SharingAppController {

    @POST("/camera/reset-process")
    RegisterStatusResult purgeProcess();

    @POST("/camera/picture/delete")
    RegisterStatusResult deletePicture();

    @POST("/camera/group/delete")
    RegisterStatusResult deletePoi();

    @POST("/camera/trip/set-background")
    RegisterStatusResult starPicture();

    @POST("/camera/trip/set-name")
    RegisterStatusResult changeTripName();

    @POST("/camera/group/set-name")
    RegisterStatusResult setGroupName();

    @POST("/camera/group/set-poi")
    RegisterStatusResult setPoi();

    @POST("/camera/trip/delete")
    RegisterStatusResult deleteTrip();

    @POST("/camera/init-process")
    InitCameraResult initCameraProcess();

    @POST("/camera/trip/publish")
    GetTripResult publishTrip();

    @POST("/camera/register-photos")
    RegisterStatusResult registerPhotos();

    @POST("/camera/picture/remove")
    RegisterStatusResult removePicture();

    /**
     * This multipart upload sends the image as a TypedFile in the file_contents part, with payload
     * and country code as separate string parts. uploadOriginal below uses the same part names on
     * its own path.
     */
    @Multipart
    @POST("/camera/picture/upload-thumbnail")
    UploadThumbnailOrOriginalResult uploadThumbnail(@Part("file_contents") TypedFile file, @Part("payload") String payload, @Part("country_code") String countryCode);

    @Multipart
    @POST("/camera/picture/upload-original")
    UploadThumbnailOrOriginalResult uploadOriginal(@Part("file_contents") TypedFile file, @Part("payload") String payload, @Part("country_code") String countryCode);

    @Headers("Content-Type: image/png; charset=binary")
    @Streaming
    @GET("/{path}")
    Response getImage(@Path(value = "path", encode = false) String path);

    /**
     * This call and getTrip post to /trip/get and /camera/trip/get and return different types,
     * PreviewResult and GetTripResult.
     */
    @POST("/trip/get")
    PreviewResult getPreviewTrip();

    @POST("/camera/pictures-registered-ack")
    RegisterStatusResult setRegisterPicturesACK();

    @POST("/camera/trip/get")
    GetTripResult getTrip();

    @POST("/camera/group/set-experience")
    RegisterStatusResult writeExperience();

    @POST("/camera/group/set-thumbnail")
    RegisterStatusResult starPoiGroupPicture();

    @POST("/user/generate-fake")
    FakeUserResult generateFakeRealUser();

    /**
     * checkTrips returns a bare list of strings and getMessage a list of Message. Each call makes
     * one request, so any repeated polling is driven by the caller.
     */
    @POST("/camera/trip/check")
    ArrayList<String> checkTrips();

    @POST("/camera/polling")
    ArrayList<Message> getMessage();

    @POST("/trip/change-visibility")
    ChangeVisibilityResult changeTripVisibility();

    @POST("/camera/picture/move")
    MovePicturesResult movePicture();

    @POST("/trip/notify-published")
    RegisterStatusResult notifyPublished();

    @POST("/trip/get/published")
    GetPublishedTripResult checkPublishedTrip();

    @POST("/trip/get-by-user")
    ArrayList<GetUserTripsResult> getUserTrips();
}
