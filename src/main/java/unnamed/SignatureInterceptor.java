/*
 * Rewrites each outgoing request before OkHttp sends it. The signed parameter list and the payload
 * map are built separately: the hash covers only the signature parameters, while the request
 * carries both sets combined. The interceptor holds no changing state, and each call rebuilds
 * everything from its constructor values.
 */
package unnamed;

import android.content.Context;

import com.evsavel.app.R;
import com.evsavel.app.data.base.Signature;
import com.evsavel.app.model.apiresults.ApiBaseResponse;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import org.apache.http.NameValuePair;

/**
 * Signs a mapi request: the signature parameters (completed with the v2 fields) are signed by
 * Signature at the current timestamp, sent as "X-API-HASH" with "X-API-TIME" and "X-API-ID"; the
 * real payload goes as the form body of a POST, or as the query of a GET.
 */
public class SignatureInterceptor implements Interceptor {

    private final Signature signature;
    private final Context context;
    private final HashMap<String, String> realPayload;
    private final String[] signatureParams;

    public SignatureInterceptor(Signature signature, Context context, HashMap<String, String> realPayload,
                                String[] signatureParams) {
        this.signature = signature;
        this.context = context;
        this.realPayload = realPayload;
        this.signatureParams = signatureParams;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        // One timestamp serves both the hash and X-API-TIME, so the two always agree.
        String timestamp = signature.getCurrentTimeStamp(context);
        ArrayList<NameValuePair> signed = ApiBaseResponse.getPostParams(context, signatureParams, 2);

        // The fields added for version 2 (country_code, trk) travel with the payload.
        Map<String, String> sent = new HashMap<>(realPayload);
        // realPayload is copied first so the shared map is never changed. Its values win when a
        // name appears in both sets.
        for (NameValuePair pair : signed) {
            if (!sent.containsKey(pair.getName())) {
                sent.put(pair.getName(), pair.getValue());
            }
        }

        // header() replaces any header of the same name already on the request.
        Request.Builder builder = original.newBuilder()
                .header("X-API-HASH", signature.get(signed, timestamp))
                .header("X-API-TIME", timestamp)
                .header("X-API-ID", context.getString(R.string.api_id));
        if ("GET".equals(original.method())) {
            // Parameters are added to whatever query the URL already has. Because the map is a
            // HashMap, their order is unspecified.
            HttpUrl.Builder url = original.url().newBuilder();
            for (Map.Entry<String, String> entry : sent.entrySet()) {
                url.addQueryParameter(entry.getKey(), entry.getValue());
            }
            builder.url(url.build());
        } else {
            FormBody.Builder form = new FormBody.Builder();
            for (Map.Entry<String, String> entry : sent.entrySet()) {
                // A null value becomes an empty form field.
                form.add(entry.getKey(), entry.getValue() == null ? "" : entry.getValue());
            }
            // Keeps the original method (POST, PUT ...) but replaces any original body with the
            // form.
            builder.method(original.method(), form.build());
        }
        return chain.proceed(builder.build());
    }
}
