package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.net.Uri;

/**
 * A wrapper class for {@link DataFetcher} implementations
 * that loads content from URLs of various schemes, including HTTP(S).
 *
 * @param <T> The type of data that the loader will load.
 */
public abstract class UriLoader<T> implements ModelLoader<Uri, T> {

    private final Context context;
    private final ModelLoader<GlideUrl, T> httpLoader;

    public UriLoader(Context context, ModelLoader<GlideUrl, T> httpLoader) {
        this.context = context;
        this.httpLoader = httpLoader;
    }

    /**
     * Returns a {@link DataFetcher} for the given {@link Uri}, or null if its scheme is not supported.
     */
    @Override
    public final DataFetcher<T> getResourceFetcher(final Uri uri, int width, int height) {
        final String scheme = uri.getScheme();
        final DataFetcher<T> result;
        // File, content and android.resource URIs are served locally; asset URIs are turned into
        // asset paths and routed to loadPath, all others to loadUri.
        if (isLocalScheme(scheme)) {
            if (AssetUriParser.isAssetUri(uri)) {
                String path = AssetUriParser.toAssetPath(uri);
                result = loadPath(context, path);
            } else {
                result = loadUri(context, uri);
            }
        } else if (httpLoader != null && ("http".equals(scheme) || "https".equals(scheme))) {
            final GlideUrl request = new GlideUrl(uri.toString());
            result = httpLoader.getResourceFetcher(request, width, height);
        } else {
            // Any other scheme, or http(s) with no httpLoader, gives null so callers can treat the
            // URI as unsupported.
            result = null;
        }

        return result;
    }

    private static boolean isLocalScheme(String scheme) {
        // Scheme comparison is exact and case-sensitive; a null scheme matches nothing.
        return ContentResolver.SCHEME_FILE.equals(scheme)
                || ContentResolver.SCHEME_CONTENT.equals(scheme)
                || ContentResolver.SCHEME_ANDROID_RESOURCE.equals(scheme);
    }

    protected abstract DataFetcher<T> loadUri(Context context, Uri uri);

    protected abstract DataFetcher<T> loadPath(Context context, String path);
}
