package unnamed;

import com.pedrogomez.renderers.RVRendererAdapter;
import com.pedrogomez.renderers.RendererBuilder;

/** A RecyclerView adapter that hands each item of its ItemDataSource to the renderer the builder picks. */
public class DelegatingRecyclerAdapter<T> extends RVRendererAdapter<T> {

    public DelegatingRecyclerAdapter(RendererBuilder<T> rendererBuilder, ItemDataSource<T> dataSource) {
        super(rendererBuilder, dataSource);
    }
}
