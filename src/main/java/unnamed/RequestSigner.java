/*
 * Forwards to WsProxy.getSignature with the same three arguments, so callers get the v1 auth
 * header value without depending on WsProxy directly.
 */
package unnamed;

import android.content.Context;

import com.evsavel.app.requests.WsProxy;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * Value of the "x-evsavel-auth" header of a v1 request: the signature of the path (relative to
 * the v1 base URL) and its post parameters.
 */
public class RequestSigner {

    public static String sign(Context context, String ws, ArrayList<NameValuePair> postParams) {
        return WsProxy.getSignature(context, ws, postParams);
    }
}
