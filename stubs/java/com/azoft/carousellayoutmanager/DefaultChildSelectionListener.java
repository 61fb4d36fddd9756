/*
 * Stand-in for com.azoft.carousellayoutmanager.DefaultChildSelectionListener (library
 * com.azoft.carousellayoutmanager:carousel, not served): a tap on the centre item of a carousel is
 * reported to the OnCenterItemClickListener; a tap on another item scrolls it to the centre.
 */
package com.azoft.carousellayoutmanager;

import android.support.v7.widget.RecyclerView;
import android.view.View;

public final class DefaultChildSelectionListener {

    public interface OnCenterItemClickListener {
        void onCenterItemClicked(RecyclerView recyclerView, CarouselLayoutManager carouselLayoutManager, View v);
    }

    private DefaultChildSelectionListener() {
    }

    public static void initCenterItemListener(final OnCenterItemClickListener onCenterItemClickListener,
                                              final RecyclerView recyclerView,
                                              final CarouselLayoutManager carouselLayoutManager) {
        recyclerView.addOnChildAttachStateChangeListener(new RecyclerView.OnChildAttachStateChangeListener() {
            @Override
            public void onChildViewAttachedToWindow(final View view) {
                view.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        int position = recyclerView.getChildAdapterPosition(v);
                        if (position == carouselLayoutManager.getCenterItemPosition()) {
                            onCenterItemClickListener.onCenterItemClicked(recyclerView, carouselLayoutManager, v);
                        } else if (position != RecyclerView.NO_POSITION) {
                            recyclerView.smoothScrollToPosition(position);
                        }
                    }
                });
            }

            @Override
            public void onChildViewDetachedFromWindow(View view) {
                view.setOnClickListener(null);
            }
        });
    }
}
