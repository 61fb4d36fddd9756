/*
 * Loads File models as InputStreams. The Factory builds a FileStreamLoader whose delegate is the
 * registry's Uri-to-InputStream loader, and release has nothing to free.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;

public class FileStreamLoader extends FileModelLoader<InputStream> implements FileSource<File> {

    public FileStreamLoader(ModelLoader<Uri, InputStream> uriLoader) {
        super(uriLoader);
    }

    public static class Factory implements ModelLoaderFactory<File, InputStream> {

        @Override
        public ModelLoader<File, InputStream> createLoader(Context context, LoaderRegistry registry) {
            return new FileStreamLoader(registry.buildModelLoader(Uri.class, InputStream.class));
        }

        @Override
        public void release() {
            // Nothing to release.
        }
    }



}
