package unnamed;

import com.pedrogomez.renderers.Renderer;

/**
 * A Renderer of one content item (a list row or a block): the app's renderers extend it and fill
 * in inflate, setUpView, hookListeners and render.
 */
public abstract class ContentRenderer<T> extends Renderer<T> {
}
