// Stand-in for MaterialViewPager's RecyclerViewMaterialAdapter (com.github.florent37:materialviewpager,
// not served): wraps an adapter and puts placeholder rows (room for the pager's header) before its items,
// passing the wrapped adapter's change notices on.
package com.github.florent37.materialviewpager.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

public class RecyclerViewMaterialAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_PLACEHOLDER = Integer.MIN_VALUE;

    private final RecyclerView.Adapter adapter;
    private final int placeholderSize;

    public RecyclerViewMaterialAdapter(RecyclerView.Adapter adapter) {
        this(adapter, 1);
    }

    public RecyclerViewMaterialAdapter(RecyclerView.Adapter adapter, int placeholderSize) {
        this.adapter = adapter;
        this.placeholderSize = placeholderSize;
        // the wrapped adapter's changes
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        return position < placeholderSize ? TYPE_PLACEHOLDER : adapter.getItemViewType(position - placeholderSize);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_PLACEHOLDER) {
            View placeholder = new View(parent.getContext());
            // Placeholders are zero tall here, so they take no room. The library sizes its
            // placeholder to leave room for the header.
            placeholder.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0));
            return new RecyclerView.ViewHolder(placeholder) {
            };
        }
        return adapter.onCreateViewHolder(parent, viewType);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position >= placeholderSize) {
            adapter.onBindViewHolder(holder, position - placeholderSize);
        }
    }

    @Override
    public int getItemCount() {
        return placeholderSize + adapter.getItemCount();
    }
}
