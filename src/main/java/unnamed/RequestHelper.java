/*
 * Sends one signed request with a shared OkHttp client. request builds the full parameter list,
 * joins it into a URL-encoded form, signs the path through getSignature, and then either posts the
 * form or appends it to the URL. The call blocks the calling thread until the answer or a timeout,
 * so it cannot run on Android's main thread.
 */
package unnamed;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.ApiBaseResponse;
import com.evsavel.app.requests.WsProxy;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.TimeUnit;

import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

import org.apache.http.NameValuePair;

/**
 * Plain v1 requests outside Retrofit: the url's path (after api_domain) and the post parameters
 * are signed the same way as WsProxy, and the answer body is returned as text.
 */
public class RequestHelper {

    /**
     * One client for every call, so connections are pooled; connect and read may each take up to
     * 30 seconds.
     */
    private static final OkHttpClient CLIENT = new OkHttpClient.Builder()
            .connectTimeout(30, TimeUnit.SECONDS)
            .readTimeout(30, TimeUnit.SECONDS)
            .build();

    /**
     * ws is the url with api_domain removed, the same path that request computes.
     */
    public static String getSignature(Context context, String ws, ArrayList<NameValuePair> postParams) {
        return WsProxy.getSignature(context, ws, postParams);
    }

    /**
     * Sends params ("name=value" each, completed with the v1 fields) to url, as a POST form when
     * post is true, else as the query of a GET. Returns the body, or null when the call failed.
     */
    public static Object request(Context context, String url, String[] params, boolean post) {
        // The same list is both signed and sent, so the parameters added here are signed too.
        ArrayList<NameValuePair> postParams = ApiBaseResponse.getPostParams(context, params, 1);
        StringBuilder form = new StringBuilder();
        for (NameValuePair pair : postParams) {
            // A separator goes before every pair but the first, e.g. a=1&b=2.
            if (form.length() > 0) {
                form.append('&');
            }
            // Only values are URL-encoded; names go out as they are.
            form.append(pair.getName()).append('=').append(UrlUtils.encode(pair.getValue()));
        }
        // Removes api_domain wherever it occurs, leaving the path to sign; a url on another host
        // is signed in full.
        String ws = url.replace(context.getString(R.string.api_domain), "").trim();
        Request.Builder builder = new Request.Builder()
                .header("x-evsavel-auth", getSignature(context, ws, postParams))
                .header("User-Agent", "Evsavel Android");
        if (post) {
            builder.url(url).post(RequestBody.create(
                    MediaType.parse("application/x-www-form-urlencoded; charset=utf-8"), form.toString()));
        } else {
            // Joins with & when the url already has a query, else with ?, e.g. .../x?k=1 becomes
            // .../x?k=1&a=1.
            builder.url(url + (url.contains("?") ? "&" : "?") + form);
        }
        // try-with-resources closes the response. Any HTTP status is accepted, so the body of an
        // error answer is returned too.
        try (Response response = CLIENT.newCall(builder.build()).execute()) {
            // string() reads the whole body into memory and can itself throw IOException, which
            // the catch below handles.
            return response.body() == null ? null : response.body().string();
        } catch (IOException e) {
            // Connection failures and timeouts arrive as IOException; they are logged and reported
            // as null.
            ErrorLogger.log(e);
            return null;
        }
    }
}
