package unnamed;

import com.pedrogomez.renderers.RendererBuilder;

/**
 * The app's RendererBuilder: either built around one ContentRenderer prototype (every item is
 * rendered by it), or, in subclasses, given several prototypes and a getPrototypeClass choosing
 * among them.
 */
public class BaseRendererBuilder<T> extends RendererBuilder<T> {

    public BaseRendererBuilder() {
        super();
    }

    public BaseRendererBuilder(ContentRenderer<T> renderer) {
        super(renderer);
    }
}
