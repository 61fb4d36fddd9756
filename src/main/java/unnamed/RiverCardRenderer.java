/*
 * Base renderer for a river card. inflate takes the subclass's layout and keeps its views,
 * hookListeners wires the clicks, and render fills the views through the subclass's titleOf,
 * subtitleOf and pictureOf. The nested More renderer follows the same three steps for the closing
 * card. Every layout given must contain the title and subtitle views, while the action view is
 * optional.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.base.renderers.AbstractRenderer;
import com.evsavel.app.R;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

/**
 * A card of a profile river (the shared row of the trips, lists, experiences and friends
 * rivers): a picture, a title, a subtitle and a small action; the subclass fills them in and
 * handles the clicks.
 */
public abstract class RiverCardRenderer<T extends ProfileRiverViewModel> extends AbstractRenderer<ProfileRiverViewModel> {

    /**
     * Layout resource id given by the subclass; only inflate reads it.
     */
    private final int layout;
    protected ImageView image;
    protected TextView title;
    protected TextView subtitle;
    protected TextView action;

    protected RiverCardRenderer(int layout) {
        this.layout = layout;
    }

    @Override
    protected View inflate(LayoutInflater inflater, ViewGroup parent) {
        // parent only supplies the layout params, and the view is not attached to it here.
        View view = inflater.inflate(layout, parent, false);
        image = view.findViewById(R.id.river_item_image);
        title = view.findViewById(R.id.river_item_title);
        subtitle = view.findViewById(R.id.river_item_subtitle);
        // action is null when the layout has no such view; hookListeners checks for that.
        action = view.findViewById(R.id.river_item_action);
        return view;
    }

    @Override
    protected void hookListeners(View rootView) {
        // item() runs when the click happens, so the click reports the content bound at that
        // moment and not the content bound when the listener was hooked.
        rootView.setOnClickListener(v -> onCardClick(item()));
        if (action != null) {
            action.setOnClickListener(v -> onActionClick(item()));
        }
    }

    @Override
    public void render() {
        T item = item();
        title.setText(titleOf(item));
        subtitle.setText(subtitleOf(item));
        String picture = pictureOf(item);
        // With no picture, the image view is left untouched.
        if (picture != null) {
            ImageManager.with(getContext()).load(picture).into(image);
        }
    }

    @SuppressWarnings("unchecked")
    protected T item() {
        // Unchecked cast: it assumes the content set on this renderer is a T.
        return (T) getContent();
    }

    protected abstract String titleOf(T item);

    protected abstract String subtitleOf(T item);

    protected abstract String pictureOf(T item);

    protected abstract void onCardClick(T item);

    /**
     * Does nothing unless overridden, and it is only wired when the layout has an action view.
     */
    protected void onActionClick(T item) {
    }

    /** The last card of a river: the count of the ones not shown; a click opens the full list. */
    public abstract static class More<M extends ProfileRiverViewModel> extends AbstractRenderer<ProfileRiverViewModel> {

        private TextView text;

        @Override
        protected View inflate(LayoutInflater inflater, ViewGroup parent) {
            View view = inflater.inflate(R.layout.profile_river_more, parent, false);
            text = view.findViewById(R.id.river_more_text);
            return view;
        }

        @Override
        protected void hookListeners(View rootView) {
            rootView.setOnClickListener(v -> onMoreClick());
        }

        @Override
        @SuppressWarnings("unchecked")
        public void render() {
            // totalOf gives the whole text shown on the card.
            text.setText(totalOf((M) getContent()));
        }

        protected abstract String totalOf(M item);

        protected abstract void onMoreClick();
    }
}
