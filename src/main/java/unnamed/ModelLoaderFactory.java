/*
 * Contract for building a ModelLoader from a Context and a LoaderRegistry, plus a release call.
 */
package unnamed;

import android.content.Context;

public interface ModelLoaderFactory<T, Y> {
    public ModelLoader<T, Y> createLoader(Context context, LoaderRegistry registry);

    public void release();
}
