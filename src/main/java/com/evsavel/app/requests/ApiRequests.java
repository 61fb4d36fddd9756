/*
 * Static helpers that call the app's web API. Most of them go through Retrofit adapters from
 * RetrofitUtils.createAdapterForApiV1, with query parameters given as "key=value" strings. The
 * Retrofit calls pick a controller interface, call one endpoint and return the parsed model. Error
 * handling differs by method: some wrap a RetrofitError into an ApiException carrying the HTTP
 * status, one returns null, and others let exceptions escape. A few paths skip Retrofit, using
 * RequestHelper for a raw request or NetworkUtils for multipart and URL uploads, with the posted
 * parameters signed through WsProxy.
 */
package com.evsavel.app.requests;

import android.content.Context;

import com.google.gson.Gson;
import com.evsavel.app.R;
import com.evsavel.app.model.GetDestinationMultisearcher;
import com.evsavel.app.model.apiresults.ApiBaseResponse;
import com.evsavel.app.model.apiresults.BaseResponse;
import com.evsavel.app.model.apiresults.ContestInfoProfile;
import com.evsavel.app.model.apiresults.GetHomeSuggestions;
import com.evsavel.app.model.apiresults.GetMediaTicket;
import com.evsavel.app.model.apiresults.GetWidgetSelectionList;
import com.evsavel.app.model.apiresults.UnsubscribeListResult;
import com.evsavel.app.model.apiresults.uploadavatar.UploadAvatarResponse;
import com.evsavel.app.model.apiresults.uploadavatar.UploadAvatarResult;
import com.evsavel.app.requests.controller.DestinationController;
import com.evsavel.app.requests.controller.MediaController;
import com.evsavel.app.requests.controller.MobileController;
import com.evsavel.app.requests.controller.TripsController;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.apache.http.NameValuePair;

import retrofit.Callback;
import retrofit.RetrofitError;

import unnamed.ApiErrorFactory;
import com.evsavel.app.data.ApiException;
import unnamed.AppInfoUtils;
import unnamed.ImageFileUtils;
import unnamed.ImageUtils;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.RequestHelper;

public class ApiRequests {

  public static GetWidgetSelectionList getWidgetSelectionList(Context context)
      throws ApiException {
    GetWidgetSelectionList getWidgetSelectionList = new GetWidgetSelectionList();
    try {
      getWidgetSelectionList =
          RetrofitUtils.createAdapterForApiV1(context)
              .create(MobileController.class)
              .getWidgetLists();
    } catch (RetrofitError error) {
      // With no HTTP response, as on a network failure, status stays 500. Otherwise the server's
      // code, say 404, is passed to ApiErrorFactory together with the message.
      int status = 500;
      if (error.getResponse() != null) {
        status = error.getResponse().getStatus();
      }
      throw ApiErrorFactory.create(status, error.getMessage());
    }
    return getWidgetSelectionList;
  }

  /**
   * With a callback, the request runs asynchronously and the method returns null at once; results
   * reach the callback unfiltered. Without a callback, the call blocks and returns the filtered
   * list, or null when the response or its data is missing or empty.
   */
  public static List<GetDestinationMultisearcher.DestinationMultisearcherResult> getDestinationMultisearcher(
      Context context, String input, int limit, String section, Callback callback) {
    List<GetDestinationMultisearcher.DestinationMultisearcherResult> data = null;
    // The cleaned query is put into the params before the adapter is built, since the params are
    // attached to the adapter rather than passed to getMultiSearcher.
    String query = replaceAllQueriesParamsChars(input);
    String[] params = getMultisearcherParamsByFilter(query, limit, section);

    DestinationController controller = RetrofitUtils
        .createAdapterForApiV1(context, params, false)
        .create(DestinationController.class);
    if (callback != null) {
      controller.getMultiSearcher(callback);
    } else {
      GetDestinationMultisearcher getDataMultisearcher = controller.getMultiSearcher();
      if (getDataMultisearcher != null && getDataMultisearcher.response != null
          && getDataMultisearcher.response.data != null
          && getDataMultisearcher.response.data.size() > 0) {
        // Drop results of type "sc"
        for (int i = 0; i <= getDataMultisearcher.response.data.size() - 1; i++) {
          if (getDataMultisearcher.response.data.get(i).TYPE.equals("sc")) {
            getDataMultisearcher.response.data.remove(i);
            i--;
          }
        }
        // The list returned is the response's own list, already changed in place by the removals.
        data = getDataMultisearcher.response.data;
      }
    }
    return data;
  }

  /**
   * Replaces each &, - and = with a space, so "a&b=c" becomes "a b c". Removing & and = keeps the
   * text from reading as extra key=value pairs once it is joined into "input=" + query. A null
   * argument throws NullPointerException.
   */
  public static String replaceAllQueriesParamsChars(String searchQuery) {
    String replaceChar = " ";
    return searchQuery.replaceAll("&", replaceChar).replaceAll("-", replaceChar)
        .replaceAll("=", replaceChar);
  }

  /**
   * Starts with input and limit. Section "destination" adds mode=cities, and "destination_sleep"
   * adds clean_empty=true, mode=cities and sectionKey=sleep_all. Any other section, including
   * null, keeps the two defaults, since equals is called on the literal. Example: query "rome",
   * limit 5 and "destination" give [input=rome, limit=5, mode=cities].
   */
  private static String[] getMultisearcherParamsByFilter(String query, int limit, String section) {
    String[] params = {"input=" + query, "limit=" + limit};

    if ("destination".equals(section)) {
      params = new String[] {"input=" + query, "limit=" + limit, "mode=cities"};
    }
    if ("destination_sleep".equals(section)) {
      params = new String[] {"input=" + query, "limit=" + limit, "clean_empty=true",
          "mode=cities", "sectionKey=sleep_all"};
    }

    return params;
  }

  /**
   * The query goes in as given, without replaceAllQueriesParamsChars, and the limit is fixed at
   * 20. A RetrofitError is not caught here and reaches the caller.
   */
  public static GetHomeSuggestions getHometownSuggestions(Context context, String query) {
    return RetrofitUtils.createAdapterForApiV1(context, "input=" + query, "limit=20")
        .create(MobileController.class)
        .getHometownSuggestions();
  }

  /**
   * The result and its response object are created up front so that status can be set on either
   * path. "ok" records only that no IOException was thrown while resizing, reading or uploading,
   * since uploadAvatar returns nothing. Other exceptions propagate to the caller.
   */
  public static UploadAvatarResult uploadAvatar(Context context, String imagePath,
      String userId) {
    UploadAvatarResult uploadAvatarResult = new UploadAvatarResult();
    uploadAvatarResult.response = new UploadAvatarResponse();
    try {
      // The file at the path returned by the resize is what gets read and uploaded, not the file
      // at imagePath.
      String resizedImage = ImageUtils.resizeImageToFile(imagePath, 640, 640);
      new ApiUsersUploadAvatar(context).uploadAvatar(new String[] { "user_id=" + userId },
          ImageFileUtils.readFileBytes(new File(resizedImage)));
      uploadAvatarResult.response.status = "ok";
    } catch (IOException e) {
      uploadAvatarResult.response.status = "error";
    }
    return uploadAvatarResult;
  }

  public static GetMediaTicket getMediaTicket(Context context, int draftId, String mediaType) {
    List<String> params = new ArrayList<>();
    params.add("draft_id=" + draftId);
    params.add("type=" + mediaType);
    // The list is turned into an array because the adapter factory takes the params as String
    // arguments.
    return RetrofitUtils.createAdapterForApiV1(context,
        params.toArray(new String[params.size()]))
        .create(MediaController.class)
        .getTicket();
  }

  /**
   * Goes through RequestHelper rather than Retrofit, posting the four params to the api_domain
   * resource plus /users/edit_user. The raw result is cast to String and parsed by Gson into
   * BaseResponse, so a null result gives a null BaseResponse.
   */
  public static BaseResponse updateUserInfo(Context context, String about, String name,
      String website, String userId) {
    String[] mParams =
        new String[] { "about=" + about, "name=" + name, "website=" + website, "id=" + userId };
    String url;
    url = context.getString(R.string.api_domain) + "/users/edit_user";
    String getObject = (String) RequestHelper.request(context, url, mParams, true);
    Gson gson = new Gson();
    return gson.fromJson(getObject, BaseResponse.class);
  }

  /**
   * Any RetrofitError yields null instead of an ApiException, so callers must check for null. The
   * platform and version values are sent as fixed strings.
   */
  public static ContestInfoProfile getContestInfoProfile(Context context) {
    String[] params = new String[] {
        "type=profile", "evsavel_app_platform=android",
        "evsavel_app_version=10355"
    };
    try {
      return RetrofitUtils.createAdapterForApiV1(context, params)
          .create(MobileController.class)
          .getContestInfoProfile();
    } catch (RetrofitError error) {
      return null;
    }
  }

  public static void uploadLocalPoiPicture(Context context, byte[] picture,
      String url, String localPoiId) {

    String[] params = new String[] {
        "faces = 0", "latitude = 0.0", "longitude = 0.0", "timestamp = 0"
    };

    ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 1);
    String endpoint = "/users/upload_avatar";
    // The signature covers the fixed /users/upload_avatar path and this postParams list, while the
    // upload goes to the url argument. The same list is then sent alongside the signature.
    String signature = WsProxy.getSignature(context, endpoint, postParams);
    NetworkUtils.uploadMultipartForPicture(context,
        url,
        picture,
        localPoiId,
        "x-evsavel-auth",
        signature,
        postParams);
  }

  /**
   * No context, params or signature are involved. NetworkUtils receives pictureId, filePath and
   * url in that order, which differs from this method's own parameter order.
   */
  public static void uploadRemotePoiPicture(String url, String pictureId, String filePath) {
    NetworkUtils.uploadFromUrl(pictureId, filePath, url);
  }

  public static UnsubscribeListResult unsubscribeList(Context context, String userId,
      String tripId) throws ApiException {
    try {
      return RetrofitUtils.createAdapterForApiV1(context,
          "user_id=" + userId,
          "trip_id=" + tripId)
          .create(TripsController.class)
          .unsubscribeList();
    } catch (RetrofitError error) {
      // Same error mapping as getWidgetSelectionList: 500 when no response exists, otherwise the
      // server's status.
      int status = 500;
      if (error.getResponse() != null) {
        status = error.getResponse().getStatus();
      }
      throw ApiErrorFactory.create(status, error.getMessage());
    }
  }

  public static Object sendFeedBack(Context context, String userId, String userEmail,
      String feedBack) throws ApiException {
    try {
      String user_Id = userId;
      // An empty userId is sent as "0". A null userId throws NullPointerException at length()
      // before any request is made.
      if (userId.length() == 0) {
        user_Id = "0";
      }
      // extra_device is an HTML fragment whose lines are joined by <br>. On SDK 30 with release
      // "11", it starts "<br>- device_version 30 (11)<br>". is_in_debug_mode is always reported as
      // false.
      String extraDevice = "<br>- device_version " +
          android.os.Build.VERSION.SDK_INT + " (" + android.os.Build.VERSION.RELEASE + ")<br>";
      extraDevice += "- device_model " + android.os.Build.MODEL + "<br>";
      extraDevice += "- device_name " + android.os.Build.BRAND + "<br>";
      extraDevice += "- is_in_debug_mode false<br>";
      extraDevice +=
          "- app_version " + AppInfoUtils.getVersionName(context) + " (" + AppInfoUtils
              .getVersionCode(context) + ") <br>";
      // None of these values, the feedback text included, passes through
      // replaceAllQueriesParamsChars.
      return RetrofitUtils.createAdapterForApiV1(context,
          "platform=android",
          "user_id=" + user_Id,
          "feedback=" + feedBack,
          "user_email=" + userEmail,
          "extra_device=" + extraDevice)
          .create(MobileController.class)
          .sendFeedback();
    } catch (RetrofitError error) {
      int status = 500;
      if (error.getResponse() != null) {
        status = error.getResponse().getStatus();
      }
      throw ApiErrorFactory.create(status, error.getMessage());
    }
  }

}
