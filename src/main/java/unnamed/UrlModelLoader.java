/*
 * Adapts a loader keyed by LoadRequest so it accepts plain URLs. Each URL is wrapped in a new
 * LoadRequest, and width and height are passed through unchanged.
 */
package unnamed;

import java.net.URL;

public class UrlModelLoader<T> implements ResourceLoader<URL, T> {
    private final ResourceLoader<LoadRequest, T> modelLoader;

    public UrlModelLoader(ResourceLoader<LoadRequest, T> modelLoader) {
        this.modelLoader = modelLoader;
    }

    @Override
    public ResourceFetcher<T> getFetcher(URL url, int width, int height) {
        return modelLoader.getFetcher(new LoadRequest(url), width, height);
    }
}
