// Stand-in for MaterialViewPagerHelper (com.github.florent37:materialviewpager, not served): ties a tab's
// RecyclerView to the pager's header; here only the given scroll listener is attached.
package com.github.florent37.materialviewpager;

import android.app.Activity;
import android.support.v7.widget.RecyclerView;

public final class MaterialViewPagerHelper {

    private MaterialViewPagerHelper() {
    }

    public static void registerRecyclerView(Activity activity, RecyclerView recyclerView,
                                            RecyclerView.OnScrollListener onScrollListener) {
        if (onScrollListener != null) {
            recyclerView.addOnScrollListener(onScrollListener);
        }
    }
}
