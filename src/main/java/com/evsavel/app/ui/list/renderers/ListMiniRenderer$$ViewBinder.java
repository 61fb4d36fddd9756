/*
 * Connects a ListMiniRenderer to its inflated views. bind finds four required views by id and
 * casts each into the renderer's matching field, and unbind sets the same four fields back to
 * null. No listeners are attached here.
 */
package com.evsavel.app.ui.list.renderers;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.evsavel.app.R;

public class ListMiniRenderer$$ViewBinder<T extends ListMiniRenderer>
    implements ButterKnife.ViewBinder<T>
{

    public ListMiniRenderer$$ViewBinder()
    {
    }

    @Override
    public void bind(ButterKnife.Finder finder, T renderer, Object obj)
    {
        renderer.titleTextView = (TextView)finder.castView((View)finder.findRequiredView(obj, R.id.title, "field 'titleTextView'"), R.id.title, "field 'titleTextView'");
        // castView checks the found view against the field's type, so a layout that gives this id
        // to a non-TextView fails at bind time.
        renderer.size = (TextView)finder.castView((View)finder.findRequiredView(obj, 2131297412, "field 'size'"), 2131297412, "field 'size'");
        renderer.pictureImageView = (ImageView)finder.castView((View)finder.findRequiredView(obj, R.id.image, "field 'pictureImageView'"), R.id.image, "field 'pictureImageView'");
        renderer.californiaView = (ImageView)finder.castView((View)finder.findRequiredView(obj, 2131296448, "field 'californiaView'"), 2131296448, "field 'californiaView'");
    }

    @Override
    public void unbind(T renderer)
    {
        renderer.titleTextView = null;
        renderer.size = null;
        renderer.pictureImageView = null;
        renderer.californiaView = null;
    }
}
