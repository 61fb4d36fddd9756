package unnamed;

import android.net.Uri;
import android.text.TextUtils;

import java.io.File;

/**
 * A wrapper for a {@link ModelLoader} that translates a string model into a {@link Uri} by either converting a local file path or parsing the
 * String into a URI.
 *
 * @param <T> The type of resource that will be loaded.
 */
public class StringLoader<T> implements ModelLoader<String, T> {

    private final ModelLoader<Uri, T> delegate;

    public StringLoader(ModelLoader<Uri, T> delegate) {
        this.delegate = delegate;
    }

    @Override
    public DataFetcher<T> getResourceFetcher(String model, int width, int height) {
        // Null or empty models yield no fetcher rather than a URI.
        if (TextUtils.isEmpty(model)) {
            return null;
        }
        final Uri uri;
        // Absolute paths become file URIs directly, so a leading slash is never read as a URI path
        // without a scheme.
        if (model.startsWith("/")) {
            uri = toFileUri(model);
        } else {
            final Uri parsedUri = Uri.parse(model);
            // A string with no scheme, such as a relative path, is treated as a file path.
            if (parsedUri.getScheme() == null) {
                uri = toFileUri(model);
            } else {
                uri = parsedUri;
            }
        }
        return delegate.getResourceFetcher(uri, width, height);
    }

    private static Uri toFileUri(String path) {
        return Uri.fromFile(new File(path));
    }
}
