// Stand-in for Meetic's Shuffle library (com.meetic.shuffle:shuffle, not served): a stack of cards
// filled by an adapter. Only the top card is shown; swipeLeft/swipeRight move it out over the given
// duration, then the next adapter position comes to the top and the listeners are told.
package com.meetic.shuffle;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.meetic.dragueur.Direction;
import com.meetic.dragueur.DraggableView;

import java.util.ArrayList;
import java.util.List;

public class Shuffle extends FrameLayout {

    private Adapter adapter;
    private ShuffleViewAnimator viewAnimator;
    private final List<Listener> listeners = new ArrayList<>();
    private final SparseArray<ViewHolder> holders = new SparseArray<>();
    private final DraggableView card;
    private int adapterPosition = 0;
    private boolean exiting;

    public Shuffle(Context context) {
        this(context, null);
    }

    public Shuffle(Context context, AttributeSet attrs) {
        super(context, attrs);
        card = new DraggableView(context);
        addView(card, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        setViewAnimator(new ShuffleViewAnimator());
    }

    public Adapter getShuffleAdapter() {
        return adapter;
    }

    public void setShuffleAdapter(Adapter adapter) {
        this.adapter = adapter;
        holders.clear();
        if (adapter != null) {
            adapter.shuffle = this;
        }
        notifyDataSetChanged();
    }

    public void setViewAnimator(ShuffleViewAnimator viewAnimator) {
        viewAnimator.setShuffle(this);
        this.viewAnimator = viewAnimator;
    }

    public ShuffleViewAnimator getViewAnimator() {
        return viewAnimator;
    }

    public void addListener(Listener listener) {
        listeners.add(listener);
    }

    public void removeListener(Listener listener) {
        listeners.remove(listener);
    }

    public int getCurrentAdapterPosition() {
        return adapterPosition;
    }

    public DraggableView getFirstDraggableView() {
        return card;
    }

    /** Lets the top card be dragged (full alpha) or not (dimmed). */
    public void enable(boolean enable) {
        card.setDraggable(enable);
        setAlpha(enable ? 1f : 0.5f);
    }

    public void swipeLeft(int duration) {
        exit(Direction.LEFT, duration);
    }

    public void swipeRight(int duration) {
        exit(Direction.RIGHT, duration);
    }

    /**
     * Moves the top card out by the given side over the duration; when it is out, the next adapter
     * position comes to the top and the listeners are told. A swipe while one is running is ignored.
     */
    private void exit(final Direction direction, int duration) {
        if (exiting || adapter == null || adapterPosition >= adapter.getItemCount()) {
            return;
        }
        exiting = true;
        float distance = getWidth() > 0 ? getWidth() : 1000f;
        card.animate().translationX(direction == Direction.LEFT ? -distance : distance).setDuration(duration).start();
        postDelayed(new Runnable() {
            @Override public void run() {
                exited(direction);
            }
        }, duration);
    }

    private void exited(Direction direction) {
        exiting = false;
        card.animate().cancel();
        card.setTranslationX(0f);
        adapterPosition++;
        notifyDataSetChanged();
        viewAnimator.animateViewStackFrom(card, direction);
        for (Listener listener : new ArrayList<>(listeners)) {
            listener.onViewExited(card, direction);
            listener.onViewChanged(adapterPosition);
        }
        if (adapter != null && adapterPosition >= adapter.getItemCount()) {
            for (Listener listener : new ArrayList<>(listeners)) {
                listener.onScrollFinished();
            }
        }
    }

    @SuppressWarnings("unchecked")
    void notifyDataSetChanged() {
        card.removeAllViews();
        if (adapter == null || adapterPosition >= adapter.getItemCount()) {
            card.setVisibility(GONE);
            return;
        }
        card.setVisibility(VISIBLE);
        int type = adapter.getItemViewType(adapterPosition);
        ViewHolder holder = holders.get(type);
        if (holder == null) {
            holder = adapter.onCreateViewHolder(card, type);
            holders.put(type, holder);
        }
        if (holder.itemView.getParent() != null) {
            ((ViewGroup) holder.itemView.getParent()).removeView(holder.itemView);
        }
        card.addView(holder.itemView);
        adapter.onBindViewHolder(holder, adapterPosition);
    }

    /**
     * onScrollStarted and onViewScrolled are never called in this stub, as it handles no drag; the
     * real stack calls them while a card is dragged.
     */
    public interface Listener {
        void onViewChanged(int position);

        void onScrollStarted();

        void onScrollFinished();

        void onViewExited(DraggableView draggableView, Direction direction);

        void onViewScrolled(DraggableView draggableView, float percentX, float percentY);
    }

    public abstract static class Adapter<V extends ViewHolder> {
        Shuffle shuffle;

        public int getItemViewType(int position) {
            return 0;
        }

        public abstract V onCreateViewHolder(ViewGroup viewGroup, int type);

        public abstract void onBindViewHolder(V viewHolder, int position);

        public abstract int getItemCount();

        public final void notifyDataSetChanged() {
            if (shuffle != null) {
                shuffle.notifyDataSetChanged();
            }
        }
    }

    public static class ViewHolder {
        public final View itemView;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
