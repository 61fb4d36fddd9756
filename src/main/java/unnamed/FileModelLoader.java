/*
 * Loads File models by converting each file to a Uri and handing it to the wrapped Uri loader.
 */
package unnamed;

import android.net.Uri;

import java.io.File;

public class FileModelLoader<T> implements ModelLoader<File, T> {
    private final ModelLoader<Uri, T> uriLoader;

    public FileModelLoader(ModelLoader<Uri, T> uriLoader) {
        this.uriLoader = uriLoader;
    }

    @Override
    public DataFetcher<T> getResourceFetcher(File model, int width, int height) {
        Uri fileUri = Uri.fromFile(model);
        // Width and height pass through unchanged, and the wrapped loader supplies the fetcher.
        return this.uriLoader.getResourceFetcher(fileUri, width, height);
    }
}
