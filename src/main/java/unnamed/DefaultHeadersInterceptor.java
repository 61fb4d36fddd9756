/*
 * Adds two fixed headers to each outgoing request before passing it down the OkHttp chain.
 */
package unnamed;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Headers every request of the app carries: the app's user agent and JSON as the accepted answer.
 */
public class DefaultHeadersInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under that name, so a request's own User-Agent
        // or Accept is overwritten.
        Request request = chain.request().newBuilder()
                .header("User-Agent", "Evsavel Android")
                .header("Accept", "application/json")
                .build();
        return chain.proceed(request);
    }
}
