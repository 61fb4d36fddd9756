package com.evsavel.app.ui.destination.renderers;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(d1 = "\0\u0018\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0003\bf\u0018\u00002\u00020\u0001J \u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u00052\u0006\u0010\u0006\u001a\u00020\u00052\u0006\u0010\u0007\u001a\u00020\u0005H\u0016\u00a8\u0006\b", d2 = {"Lcom/evsavel/app/ui/destination/renderers/ListItemListener;", "", "onListItemClick", "", "id", "", "name", "image", "TravelApp_partnerRelease"})
public interface ListItemListener {
    void onListItemClick(String id, String name, String image);

    @Metadata
    public static final class DefaultImpls {
        public static void onListItemClick(ListItemListener listener, String id, String name, String image) {
            Intrinsics.checkParameterIsNotNull(id, "id");
            Intrinsics.checkParameterIsNotNull(name, "name");
            Intrinsics.checkParameterIsNotNull(image, "image");
        }
    }
}
