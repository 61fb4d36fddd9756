/*
 * Turns a Uri model into a data fetcher that yields a ParcelFileDescriptor. The Factory builds
 * this loader around the registry's GlideUrl-to-ParcelFileDescriptor loader and passes that loader
 * to the UriLoader base. The base class decides which of the two overrides is called. One override
 * opens a local Uri, and the other opens an asset path.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

public class UriFileDescriptorLoader extends UriLoader<ParcelFileDescriptor> implements FileDescriptorModelLoader<Uri> {

    public static class Factory implements ModelLoaderFactory<Uri, ParcelFileDescriptor> {
        @Override
        public ModelLoader<Uri, ParcelFileDescriptor> createLoader(Context context, LoaderRegistry loaderFactory) {
            // The inner loader is looked up from the registry on each createLoader call and handed
            // to the base class.
            return new UriFileDescriptorLoader(context, loaderFactory.buildModelLoader(GlideUrl.class, ParcelFileDescriptor.class));
        }

        @Override
        public void release() {
        }
    }

    public UriFileDescriptorLoader(Context context, ModelLoader<GlideUrl, ParcelFileDescriptor> modelLoader) {
        super(context, modelLoader);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> loadUri(Context context, Uri uri) {
        return new FileDescriptorLocalUriFetcher(context, uri);
    }

    @Override
    protected DataFetcher<ParcelFileDescriptor> loadPath(Context context, String model) {
        // The AssetManager comes from the application context, not from the context passed in.
        return new FileDescriptorAssetPathFetcher(context.getApplicationContext().getAssets(), model);
    }
}
