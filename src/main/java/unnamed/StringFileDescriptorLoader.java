package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.ParcelFileDescriptor;

/** A simple model loader for loading a file descriptor for a string url. */
public class StringFileDescriptorLoader extends StringLoader<ParcelFileDescriptor>
    implements FileModelLoader2<String> {
  /** The default factory for {@link StringFileDescriptorLoader}s. */
  public static class Factory implements ModelLoaderFactory<String, ParcelFileDescriptor> {

    /**
     * Hands Uri loading to the loader registered for Uri to ParcelFileDescriptor; this loader only
     * adapts string models.
     */
    @Override
    public ModelLoader<String, ParcelFileDescriptor> createLoader(
        Context context, LoaderRegistry registry) {
      return new StringFileDescriptorLoader(registry.getLoader(Uri.class, ParcelFileDescriptor.class));
    }

    /**
     * This factory holds nothing, so it has nothing to release.
     */
    @Override
    public void release() {
      // Do nothing.
    }
  }

  public StringFileDescriptorLoader(ModelLoader<Uri, ParcelFileDescriptor> uriLoader) {
    super(uriLoader);
  }
}
