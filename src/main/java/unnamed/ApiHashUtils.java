/*
 * Builds the string to sign from a timestamp and the post parameters, then signs it with the key
 * resource through Signature.
 */
package unnamed;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.data.base.Signature;

import java.util.ArrayList;

import org.apache.http.NameValuePair;

/**
 * Value of the "X-API-HASH" header of a v2 request: HMAC-SHA1 (hex) of the timestamp sent in
 * "X-API-TIME" followed by the post parameters "name=value" (values URL-encoded) joined by "&",
 * keyed with mapi_private_api_key.
 */
public class ApiHashUtils {

    public static String generateHash(Context context, ArrayList<NameValuePair> postParams, String timestamp) {
        // The timestamp opens the string with no separator, and postParams keeps its order. For
        // example, timestamp T with parameters (a, 1) and (b, 2) gives Ta=1&b=2 when the values
        // need no encoding.
        StringBuilder base = new StringBuilder(timestamp);
        for (int i = 0; i < postParams.size(); i++) {
            if (i > 0) {
                base.append('&');
            }
            base.append(postParams.get(i).getName()).append('=').append(UrlUtils.encode(postParams.get(i).getValue()));
        }
        try {
            return new Signature(context).computeSignature(base.toString(),
                    context.getString(R.string.mapi_private_api_key));
        } catch (Exception e) {
            ErrorLogger.log(e);
            return "";
        }
    }
}
