/*
 * Loads Integer-keyed resources as ParcelFileDescriptors by passing the context and a Uri loader
 * to ResourceModelLoader. The nested factory builds one from the loader registry.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class ResourceDescriptorLoader extends ResourceModelLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<Integer> {

    public ResourceDescriptorLoader(Context context, ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
        super(context, uriLoader);
    }

    public static class ResourceDescriptorLoaderFactory implements ModelLoaderFactory<Integer, ParcelFileDescriptor> {
        @Override public ModelLoader<Integer, ParcelFileDescriptor> createLoader(Context context, LoaderRegistry loaderRegistry) {
            // Asks the registry for a loader that reads ParcelFileDescriptors from a Uri, which
            // the resource loader is built on.
            return new ResourceDescriptorLoader(context, loaderRegistry.buildModelLoader(Uri.class, ParcelFileDescriptor.class));
        }

        @Override public void release() {
            // Do nothing.
        }
    }
}
