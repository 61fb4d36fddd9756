/*
 * Wraps calls to a remote users API. Each method builds a query-parameter array and passes it to
 * RetrofitUtils, which creates a UsersController for API version 1 or 2 using the injected
 * application context. The parameters are either plain "key=value" strings or a single "payload="
 * entry that getBase64Param builds from a map. Most methods turn a RetrofitError into an
 * ApiException through ApiErrorFactory, using the HTTP status when a response exists and 500
 * otherwise. registerUserHometown also sends a tracking event on each failure it detects.
 */
package com.evsavel.app.datasources;

import android.content.Context;
import android.net.Uri;

import com.evsavel.app.core.tracking.events.sharing_app.RegisterHometownErrorTrackingEvent;
import com.evsavel.app.model.apirequests.GetUserParams;
import com.evsavel.app.model.apirequests.ValidateUserLoginParams;
import com.evsavel.app.model.apiresults.GetMediaTicket;
import com.evsavel.app.model.apiresults.UserMap;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserResult;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.model.apiresults.validateuser.ValidateUserLoginResult;
import com.evsavel.app.requests.ApiDatasource;
import com.evsavel.app.requests.ApiUsersUploadAvatar;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.UsersController;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Named;
import javax.inject.Provider;

import retrofit.RetrofitError;
import com.evsavel.app.data.ApiException;
import unnamed.ApiErrorFactory;
import unnamed.BitmapUtils;
import unnamed.ErrorLogger;
import unnamed.UnknownServerException;

public final class UsersApiDatasource extends ApiDatasource
{
  private final Context appContext;
  /**
   * An event is taken from this provider with get() at the moment of each failure, not once at
   * construction.
   */
  private final Provider<RegisterHometownErrorTrackingEvent> registerHometownErrorTrackingEventProvider;

  @Inject
  public UsersApiDatasource(@Named("ApplicationContext") Context context, Provider<RegisterHometownErrorTrackingEvent> registerHometownErrorTrackingEvent)
  {
    this.appContext = context;
    this.registerHometownErrorTrackingEventProvider = registerHometownErrorTrackingEvent;
  }

  /**
   * Sends email and password query parameters through an API v1 adapter. Unlike most methods here,
   * it does not convert a RetrofitError thrown by validateUserLogin, so the error reaches the
   * caller unchanged.
   */
  public final ValidateUserLoginResult validateLogin(String email, String password)
  {
    ValidateUserLoginParams localValidateUserLoginParams = new ValidateUserLoginParams();
    localValidateUserLoginParams.email = email;
    localValidateUserLoginParams.password = password;
    String[] urlParams = new String[2];
    urlParams[0] = ("email=" + email);
    urlParams[1] = ("password=" + password);
    return RetrofitUtils.createAdapterForApiV1(this.appContext, urlParams).create(UsersController.class).validateUserLogin();
  }

  /**
   * When userData is given, its user id is sent as logged_user beside user_id; otherwise only
   * user_id is sent. A null body is raised as UnknownServerException with status 200, so this
   * method never returns null.
   */
  public final GetUserResult getUser(String userId, GetUserData userData)
    throws ApiException
  {
    try
    {
      new GetUserParams().userId = userId;
      UsersController usersController;
      if (userData != null)
      {
        String[] urlParams = new String[2];
        urlParams[0] = ("user_id=" + userId);
        urlParams[1] = ("logged_user=" + userData.user.id);
        usersController = RetrofitUtils.createAdapterForApiV1(this.appContext, urlParams).create(UsersController.class);
      }
      else
      {
        String[] urlParams = new String[1];
        urlParams[0] = ("user_id=" + userId);
        usersController = RetrofitUtils.createAdapterForApiV1(this.appContext, urlParams).create(UsersController.class);
      }
      GetUserResult localGetUserResult = usersController.getUser();
      if (localGetUserResult == null)
        throw new UnknownServerException("empty response element or bat result code.", 200);
      return localGetUserResult;
    }
    catch (RetrofitError localRetrofitError)
    {
      int status;
      // With no HTTP response, as on a network failure, the status is 500; otherwise the server's
      // own status, such as 404, goes to ApiErrorFactory.
      if (localRetrofitError.getResponse() == null)
        status = 500;
      else
        status = localRetrofitError.getResponse().getStatus();
      throw ApiErrorFactory.create(status, localRetrofitError.getMessage());
    }
  }

  /**
   * Puts loggedUserId under user_id and userId under target_user_id in one base64 payload for API
   * v2. The reply is not inspected, so any call that does not throw returns true.
   */
  public final Boolean followUser(String userId, String loggedUserId)
    throws ApiException
  {
    try
    {
      HashMap localHashMap = new HashMap();
      localHashMap.put("user_id", loggedUserId);
      localHashMap.put("target_user_id", userId);
      String[] urlParams = new String[1];
      urlParams[0] = ("payload=" + getBase64Param(localHashMap));
      RetrofitUtils.createAdapterForApiV2(this.appContext, urlParams).create(UsersController.class).followUser();
      return Boolean.valueOf(true);
    }
    catch (RetrofitError localRetrofitError)
    {
      int status;
      if (localRetrofitError.getResponse() == null)
        status = 500;
      else
        status = localRetrofitError.getResponse().getStatus();
      throw ApiErrorFactory.create(status, localRetrofitError.getMessage());
    }
    catch (Exception localException)
    {
      throw ApiErrorFactory.create(200, localException.getMessage());
    }
  }

  /**
   * Uses the same payload scheme as followUser, but here userId goes under user_id and
   * loggedUserId under target_user_id.
   */
  public final Boolean unFollowUser(String userId, String loggedUserId)
    throws ApiException
  {
    try
    {
      HashMap localHashMap = new HashMap();
      localHashMap.put("user_id", userId);
      localHashMap.put("target_user_id", loggedUserId);
      String[] urlParams = new String[1];
      urlParams[0] = ("payload=" + getBase64Param(localHashMap));
      RetrofitUtils.createAdapterForApiV2(this.appContext, urlParams).create(UsersController.class).unFollowUser();
      return Boolean.valueOf(true);
    }
    catch (RetrofitError localRetrofitError)
    {
      int status;
      if (localRetrofitError.getResponse() == null)
        status = 500;
      else
        status = localRetrofitError.getResponse().getStatus();
      throw ApiErrorFactory.create(status, localRetrofitError.getMessage());
    }
    catch (Exception localException)
    {
      throw ApiErrorFactory.create(200, localException.getMessage());
    }
  }

  /**
   * Fetches a media ticket of type header_bg from API v1, then resizes the image and uploads it to
   * the ticket's UPLOAD_URL. It returns true only when the upload returns without throwing. Resize
   * or upload failures are logged and yield false, but failures while fetching the ticket or
   * parsing hasHeaderBackground are not caught.
   */
  public final boolean getUserHeaderTicketAndUpload(GetUserUser userData, String imagePath)
  {
    boolean uploaded = false;
    String[] ticketParams = new String[2];
    ticketParams[0] = ("user_id=" + userData.id);
    ticketParams[1] = "type=header_bg";
    UsersController localUsersController = RetrofitUtils.createAdapterForApiV1(this.appContext, ticketParams).create(UsersController.class);
    GetMediaTicket localGetMediaTicket = localUsersController.getAvatarTicket();
    // hasHeaderBackground is parsed as an integer and incremented, so "0" sends
    // has_header_background=1 and "2" sends 3. A non-numeric value throws NumberFormatException
    // outside the try.
    int headerBackground = 1 + Integer.parseInt(userData.hasHeaderBackground);
    String[] uploadParams = new String[3];
    uploadParams[0] = ("user_id=" + userData.id);
    uploadParams[1] = ("has_header_background=" + headerBackground);
    // The ticket is used twice: its string form goes into the ticket parameter, and its UPLOAD_URL
    // is the upload target.
    uploadParams[2] = ("ticket=" + localGetMediaTicket.response.TICKET);
    try
    {
      byte[] arrayOfByte = BitmapUtils.getResizedImageBytes(this.appContext, Uri.parse(imagePath), 300, true);
      new ApiUsersUploadAvatar(this.appContext).uploadHeaderImage(uploadParams, arrayOfByte, localGetMediaTicket.response.TICKET.UPLOAD_URL);
      uploaded = true;
      return uploaded;
    }
    catch (Exception localException)
    {
      ErrorLogger.log(localException);
    }
    return uploaded;
  }

  /**
   * reference_id is added only when it is non-null. The payload is built before the try so that
   * both failure paths can attach the same base64 string to the tracking event.
   */
  public final void registerUserHometown(String userId, String hometownId, String referenceId)
    throws ApiException
  {
    HashMap localHashMap = new HashMap();
    localHashMap.put("user_id", userId);
    localHashMap.put("hometown_id", hometownId);
    if (referenceId != null)
      localHashMap.put("reference_id", referenceId);
    String base64Param = getBase64Param(localHashMap);
    String[] urlParams = new String[1];
    urlParams[0] = ("payload=" + base64Param);
    try
    {
      // The server's data flag signals success. A false flag is tracked with status "200" and then
      // thrown as UnknownServerException, which the RetrofitError catch below does not intercept.
      boolean saved = RetrofitUtils.createAdapterForApiV2(this.appContext, urlParams).create(UsersController.class).setUserHometown().data;
      if (saved)
        return;
      this.registerHometownErrorTrackingEventProvider.get().setData(base64Param, "operation could not be completed", "200").send();
      throw new UnknownServerException("Operation could not be completed", 200);
    }
    catch (RetrofitError localRetrofitError)
    {
      RegisterHometownErrorTrackingEvent localEvent = this.registerHometownErrorTrackingEventProvider.get();
      String errorMessage = localRetrofitError.getMessage();
      int status;
      if (localRetrofitError.getResponse() == null)
        status = 500;
      else
        status = localRetrofitError.getResponse().getStatus();
      // Records the error message and the status as text, for example "500" when there was no
      // response, before raising the ApiException.
      localEvent.setData(base64Param, errorMessage, "" + String.valueOf(status)).send();
      throw ApiErrorFactory.create(status, localRetrofitError.getMessage());
    }
  }

  /**
   * Sends fake_user_id and user_id in an API v2 payload. A false data flag is raised as
   * UnknownServerException with status 200.
   */
  public final void setRealUser(String fakeUserId, String userId)
    throws ApiException
  {
    try
    {
      HashMap localHashMap = new HashMap();
      localHashMap.put("fake_user_id", fakeUserId);
      localHashMap.put("user_id", userId);
      String[] urlParams = new String[1];
      urlParams[0] = ("payload=" + getBase64Param(localHashMap));
      if (!RetrofitUtils.createAdapterForApiV2(this.appContext, urlParams).create(UsersController.class).setRealUser().data)
        throw new UnknownServerException("Operation could not be completed", 200);
    }
    catch (RetrofitError localRetrofitError)
    {
      int status;
      if (localRetrofitError.getResponse() == null)
        status = 500;
      else
        status = localRetrofitError.getResponse().getStatus();
      throw ApiErrorFactory.create(status, localRetrofitError.getMessage());
    }
  }

  /**
   * The map dimensions go into the payload as the given strings. The result is returned without a
   * null check, unlike getUser.
   */
  public final UserMap getUserMap(String userId, String mapWidth, String mapHeight)
    throws ApiException
  {
    try
    {
      HashMap localHashMap = new HashMap();
      localHashMap.put("user_id", userId);
      localHashMap.put("map_width", mapWidth);
      localHashMap.put("map_height", mapHeight);
      String[] urlParams = new String[1];
      urlParams[0] = ("payload=" + getBase64Param(localHashMap));
      UsersController localUsersController = RetrofitUtils.createAdapterForApiV2(this.appContext, urlParams).create(UsersController.class);
      return localUsersController.getUserMap();
    }
    catch (RetrofitError localRetrofitError)
    {
      int status;
      if (localRetrofitError.getResponse() == null)
        status = 500;
      else
        status = localRetrofitError.getResponse().getStatus();
      throw ApiErrorFactory.create(status, localRetrofitError.getMessage());
    }
  }
}
