package unnamed;

import android.view.View;
import com.pedrogomez.renderers.Renderer;

/**
 * A content renderer whose view needs no set-up and no listeners by default: a renderer implements
 * inflate and render and overrides the rest only when it needs them.
 */
public abstract class BaseRenderer<T> extends Renderer<T> {

    @Override
    protected void setUpView(View rootView) {
    }

    @Override
    protected void hookListeners(View rootView) {
    }
}
