/*
 * Connects a ListItemRenderer to its inflated views. bind looks up four required views by id and
 * casts each into the renderer's matching field. It also attaches a debounced click listener that
 * forwards to the renderer's onClick. unbind clears the four view fields.
 */
package com.evsavel.app.ui.list.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;

public class ListItemRenderer$$ViewBinder<T extends ListItemRenderer>
    implements ButterKnife.ViewBinder<T>
{

    public ListItemRenderer$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, final T target, Object obj)
    {
        target.titleTextView = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.title, "field 'titleTextView'"), R.id.title, "field 'titleTextView'");
        target.pictureImageView = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.image, "field 'pictureImageView'"), R.id.image, "field 'pictureImageView'");
        // findRequiredView throws when the id is absent from obj's hierarchy, and the description
        // string names the field in that error.
        target.californiaView = (ImageView)finder.castView((View)finder.findRequiredView(obj, 2131296448, "field 'californiaView'"), 2131296448, "field 'californiaView'");
        target.counter = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131297412, "field 'counter'"), 2131297412, "field 'counter'");
        ((View)finder.findRequiredView(obj, 2131297291, "method 'onClick'")).setOnClickListener(new DebouncingOnClickListener() {

            @Override
            public void doClick(View view)
            {
                // DebouncingOnClickListener ignores repeat clicks that arrive in quick succession,
                // so rapid taps call target.onClick only once.
                target.onClick();
            }

        });
    }

    /**
     * Only the field references are nulled. The click listener set in bind stays on its view.
     */
    @Override
    public void unbind(T renderer)
    {
        renderer.titleTextView = null;
        renderer.pictureImageView = null;
        renderer.californiaView = null;
        renderer.counter = null;
    }
}
