package unnamed;

import android.content.ContentResolver;
import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;
import android.util.Log;

/**
 * A {@link ModelLoader} for translating app bundled integer resource
 * ids into URI references to that resource, and passing that URI reference to
 * a wrapped {@link ModelLoader} for {@link android.net.Uri}.
 * Returns {@code null} for ids that cannot be resolved.
 *
 * @param <T> The type of data that the wrapped Uri ModelLoader will decode from.
 */
public class ResourceModelLoader<T> implements ModelLoader<Integer, T> {
    private final ModelLoader<Uri, T> uriLoader;
    private final Resources resources;

    public ResourceModelLoader(Context context, ModelLoader<Uri, T> uriLoader) {
        this(context.getResources(), uriLoader);
    }

    public ResourceModelLoader(Resources resources, ModelLoader<Uri, T> uriLoader) {
        this.resources = resources;
        this.uriLoader = uriLoader;
    }

    /**
     * A failure to resolve the id yields null instead of throwing.
     */
    @Override
    public DataFetcher<T> load(Integer resourceId, int width, int height) {
        Uri uri = null;
        try {
            uri = Uri.parse(ContentResolver.SCHEME_ANDROID_RESOURCE
                             + "://" + resources.getResourcePackageName(resourceId)
                             + '/' + resources.getResourceTypeName(resourceId)
                             + '/' + resources.getResourceEntryName(resourceId));
        } catch (Resources.NotFoundException e) {
            // Logs only when the "ResourceLoader" tag allows warnings, then continues with a null
            // uri.
            if (Log.isLoggable("ResourceLoader", Log.WARN)) {
                Log.w("ResourceLoader", "Received invalid resource id: " + resourceId, e);
            }
        }
        // Never calls the wrapped loader for an id that did not resolve.
        return uri != null ? uriLoader.load(uri, width, height) : null;
    }
}
