package com.evsavel.app.ui.destination.sections.renderers;

import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.RoundedImageView;
import com.evsavel.app.ui.destination.model.PictureViewModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.collections.CollectionsKt;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.jvm.internal.StringCompanionObject;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010 \n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0002\b\u0002\u0018\u00002\u00020\u0001:\u0001'B\u0007\b\u0007\u00a2\u0006\u0002\u0010\u0002J\u0010\u0010\u0019\u001a\u00020\u001a2\u0006\u0010\u001b\u001a\u00020\u001aH\u0002J\u0010\u0010\u001c\u001a\u00020\u001d2\u0006\u0010\u001e\u001a\u00020\u0005H\u0007J6\u0010\u001f\u001a\u00020\u001d2\u0016\u0010 \u001a\u0012\u0012\u0004\u0012\u00020\"0!j\b\u0012\u0004\u0012\u00020\"`#2\u0006\u0010$\u001a\u00020\f2\u0006\u0010%\u001a\u00020&2\u0006\u0010\u001c\u001a\u00020\u0012R)\u0010\u0003\u001a\r\u0012\t\u0012\u00070\u0005\u00a2\u0006\u0002\b\u00060\u00048\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0007\u0010\b\"\u0004\b\t\u0010\nR\u001e\u0010\u000b\u001a\u00020\f8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\r\u0010\u000e\"\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u001e\u0010\u0013\u001a\u00020\u00148\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u0015\u0010\u0016\"\u0004\b\u0017\u0010\u0018\u00a8\u0006(", d2 = {"Lcom/evsavel/app/ui/destination/sections/renderers/GalleryRenderer;", "", "()V", "images", "", "Lcom/evsavel/app/components/RoundedImageView;", "Lkotlin/jvm/JvmSuppressWildcards;", "getImages", "()Ljava/util/List;", "setImages", "(Ljava/util/List;)V", "mask", "Landroid/view/View;", "getMask", "()Landroid/view/View;", "setMask", "(Landroid/view/View;)V", "onImageClickListener", "Lcom/evsavel/app/ui/destination/sections/renderers/GalleryRenderer$OnImageClick;", "title", "Landroid/widget/TextView;", "getTitle", "()Landroid/widget/TextView;", "setTitle", "(Landroid/widget/TextView;)V", "getPosition", "", "id", "onImageClick", "", "image", "render", "pictures", "Ljava/util/ArrayList;", "Lcom/evsavel/app/ui/destination/model/PictureViewModel;", "Lkotlin/collections/ArrayList;", "contentView", "destinationName", "", "OnImageClick", "EvsavelApp_santanderRelease"})
public final class GalleryRenderer {
    @Bind({R.id.top_left_image, R.id.top_middle_image, R.id.top_right_image, R.id.bottom_left_image, R.id.bottom_middle_image})
    public List<RoundedImageView> images;
    @Bind({R.id.more_images_mask})
    public View mask;
    private OnImageClick onImageClickListener;
    @Bind({R.id.pictures_title})
    public TextView title;

    @Inject
    public GalleryRenderer() {
    }

    public final List<RoundedImageView> getImages() {
        List<RoundedImageView> list = this.images;
        if (list == null) {
            Intrinsics.throwUninitializedProperty("images");
        }
        return list;
    }

    public final void setImages(List<RoundedImageView> list) {
        Intrinsics.checkParameterIsNotNull(list, "<set-?>");
        this.images = list;
    }

    public final View getMask() {
        View view = this.mask;
        if (view == null) {
            Intrinsics.throwUninitializedProperty("mask");
        }
        return view;
    }

    public final void setMask(View view) {
        Intrinsics.checkParameterIsNotNull(view, "<set-?>");
        this.mask = view;
    }

    public final TextView getTitle() {
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("title");
        }
        return textView;
    }

    public final void setTitle(TextView textView) {
        Intrinsics.checkParameterIsNotNull(textView, "<set-?>");
        this.title = textView;
    }

    public final void render(ArrayList<PictureViewModel> pictures, View contentView, String destinationName, OnImageClick onImageClick) {
        Intrinsics.checkParameterIsNotNull(pictures, "pictures");
        Intrinsics.checkParameterIsNotNull(contentView, "contentView");
        Intrinsics.checkParameterIsNotNull(destinationName, "destinationName");
        Intrinsics.checkParameterIsNotNull(onImageClick, "onImageClick");
        ViewAnimationsKt.show(contentView);
        ButterKnife.bind(this, contentView);
        this.onImageClickListener = onImageClick;
        TextView textView = this.title;
        if (textView == null) {
            Intrinsics.throwUninitializedProperty("title");
        }
        StringCompanionObject stringCompanionObject = StringCompanionObject.INSTANCE;
        String titleFormat = contentView.getContext().getString(R.string.gallery_renderer_destination_pictures_title);
        Intrinsics.checkExpressionValueIsNotNull((Object) titleFormat, "contentView.context.getS…stination_pictures_title)");
        Object[] formatArgs = {destinationName};
        String format = String.format(titleFormat, Arrays.copyOf(formatArgs, formatArgs.length));
        Intrinsics.checkExpressionValueIsNotNull((Object) format, "java.lang.String.format(format, *args)");
        textView.setText(format);
        int index = 0;
        for (Object picture : pictures) {
            int nextIndex = index + 1;
            List<RoundedImageView> list = this.images;
            if (list == null) {
                Intrinsics.throwUninitializedProperty("images");
            }
            if (index < list.size()) {
                ImageLoader.load(list.get(index), ImageUtils.getResizedUrl(((PictureViewModel) picture).getUrl(), 624, 424));
            }
            if (index == 5) {
                View view = this.mask;
                if (view == null) {
                    Intrinsics.throwUninitializedProperty("mask");
                }
                ViewAnimationsKt.show(view);
            }
            index = nextIndex;
        }
    }

    @OnClick({R.id.top_left_image, R.id.top_middle_image, R.id.top_right_image, R.id.bottom_left_image, R.id.bottom_middle_image})
    public final void onImageClick(RoundedImageView image) {
        Intrinsics.checkParameterIsNotNull(image, "image");
        OnImageClick onImageClick = this.onImageClickListener;
        if (onImageClick == null) {
            Intrinsics.throwUninitializedProperty("onImageClickListener");
        }
        onImageClick.onImageClick(getPosition(image.getId()));
    }

    // Index of the clicked view's id among the gallery slots, 0 when not found
    private final int getPosition(int id) {
        Object matchingIndex;
        List list = CollectionsKt.arrayListOf(Integer.valueOf(R.id.top_left_image), Integer.valueOf(R.id.top_middle_image), Integer.valueOf(R.id.top_right_image), Integer.valueOf(R.id.bottom_left_image), Integer.valueOf(R.id.bottom_middle_image));
        Iterator it = CollectionsKt.getIndices((Collection) list).iterator();
        while (true) {
            if (it.hasNext()) {
                Object next = it.next();
                Integer slotId = (Integer) list.get(((Number) next).intValue());
                if (slotId != null && slotId.intValue() == id) {
                    matchingIndex = next;
                    break;
                }
            } else {
                matchingIndex = null;
                break;
            }
        }
        Integer position = (Integer) matchingIndex;
        return position != null ? position.intValue() : 0;
    }

    @Metadata(d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\0\bf\u0018\u00002\u00020\u0001J\u0010\u0010\u0002\u001a\u00020\u00032\u0006\u0010\u0004\u001a\u00020\u0005H&\u00a8\u0006\u0006", d2 = {"Lcom/evsavel/app/ui/destination/sections/renderers/GalleryRenderer$OnImageClick;", "", "onImageClick", "", "position", "", "EvsavelApp_santanderRelease"})
    public interface OnImageClick {
        void onImageClick(int position);
    }
}
