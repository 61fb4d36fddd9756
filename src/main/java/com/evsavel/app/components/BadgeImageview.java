/*
 * An avatar picture with a badge over its bottom-right corner, both held in a FrameLayout. The
 * badge is added after the picture so it is drawn on top of it. The badge starts hidden, so
 * showBadge must be called before any drawable set with setBadge appears.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.evsavel.app.utils.ImageLoader;

/**
 * A picture (the avatar) with a small badge over its bottom-right corner, and an optional
 * coloured border around the picture.
 */
public class BadgeImageview extends FrameLayout {

    private final ImageView mainImage;
    private final ImageView badge;

    public BadgeImageview(Context context) {
        this(context, null);
    }

    public BadgeImageview(Context context, AttributeSet attrs) {
        super(context, attrs);
        mainImage = new ImageView(context);
        mainImage.setScaleType(ImageView.ScaleType.CENTER_CROP);
        // MATCH_PARENT makes the picture fill the whole frame, which leaves the padding from
        // configureMainImage as the only gap between the picture and the edge.
        addView(mainImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        badge = new ImageView(context);
        badge.setVisibility(GONE);
        addView(badge, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.END));
    }

    /**
     * Hands the URL and this view's own ImageView to the loader, which owns fetching and display.
     */
    public void setMainImage(String url, ImageLoader imageLoader) {
        imageLoader.withContext(getContext()).load(url).into(mainImage);
    }

    /** A border of the given colour and width (pixels) around the picture. */
    public void configureMainImage(int borderColor, int borderWidth) {
        // The background colour shows only in the padding ring around the picture. With a width of
        // 4, a 4-pixel band of borderColor frames it on every side.
        mainImage.setBackgroundColor(borderColor);
        mainImage.setPadding(borderWidth, borderWidth, borderWidth, borderWidth);
    }

    public void setBadge(Drawable drawable) {
        badge.setImageDrawable(drawable);
    }

    public void showBadge() {
        badge.setVisibility(VISIBLE);
    }

    public void hideBadge() {
        badge.setVisibility(GONE);
    }
}
