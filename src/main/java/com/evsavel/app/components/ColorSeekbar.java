/*
 * SeekBar whose track is a gradient of ten fixed colors, with each progress value mapped to a
 * blend of the two neighboring stops. The view registers itself as its own change listener. While
 * the user drags, the thumb is hidden and a popup with a preview image tinted to the current color
 * follows the thumb. On release, the thumb is tinted to the chosen color. A caller's listener is
 * kept as a secondary listener and receives each of the three callbacks. The popup is placed for
 * rotations 0 and 90; other rotations throw.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.support.annotation.LayoutRes;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;

import unnamed.AppInfoUtils;
import unnamed.ColorBlendUtils;
import unnamed.FloatExtensionsKt;
import com.evsavel.app.R;

/**
 * An enhanced version of Android's standard SeekBar to pick colors from a colorbar.
 *
 */
public class ColorSeekbar extends SeekBar implements SeekBar.OnSeekBarChangeListener {

    public static final int WHITE = 0xffffffff;
    public static final int RED = 0xfffe2617;
    public static final int PINK = 0xfffe367f;
    public static final int DARK_BLUE = 0xffff48fc;
    public static final int LIGHT_BLUE = 0xff223cfb;
    public static final int GREEN = 0xff1bfdfe;
    public static final int YELLOW = 0xff00f82a;
    public static final int ORANGE = 0xfffdfa31;
    public static final int BROWN = 0xfffe9221;
    public static final int BLACK = 0xff000000;
    /**
     * These are the gradient stops from left to right. colorForProgress assumes ten entries,
     * because it tests nine segments.
     */
    int[] gradientColors = {0xffffffff, 0xfffe2617, 0xfffe367f, 0xffff48fc, 0xff223cfb, 0xff1bfdfe,
            0xff00f82a,  0xfffdfa31,  0xfffe9221, 0xff000000};

    private PopupWindow popupWindow;
    private View popupView;
    private ImageView previewImage;

    private int popupLayout;
    private int popupWidth;
    private int popupOffset;

    private boolean popupAlwaysShown;

    private OnSeekBarChangeListener primaryListener;
    private OnSeekBarChangeListener secondaryListener;

    public ColorSeekbar(Context context) {
        this(context, null);
    }

    public ColorSeekbar(Context context, AttributeSet attrs) {
        this(context, attrs, R.attr.seekBarStyle);
    }

    public ColorSeekbar(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        initAttributes(context, attrs, defStyle);
    }

    private void initAttributes(Context context, AttributeSet attrs, int defStyle) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ColorSeekbar,
                defStyle, R.style.ColorSeekbar);

        popupLayout = a.getResourceId(R.styleable.ColorSeekbar_colorSeekbarPopupLayout, R.layout.layout_popup);
        // getDimension falls back to the WRAP_CONTENT value, which PopupWindow still reads as
        // wrap-content after the int cast.
        popupWidth = (int) a.getDimension(R.styleable.ColorSeekbar_colorSeekbarPopupWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupOffset = (int) a.getDimension(R.styleable.ColorSeekbar_colorSeekbarPopupOffset, 0);

        popupAlwaysShown = a.getBoolean(R.styleable.ColorSeekbar_colorSeekbarAlwaysShown, false);

        a.recycle();

        // Registering this first makes it the primary listener, so any listener set later becomes
        // the secondary one. The thumb tint needs the gradient and progress, and inflatePopup
        // needs the popupLayout read above.
        setOnSeekBarChangeListener(this);
        applyGradientProgress();
        initThumb();
        inflatePopup();
    }

    public void initThumb(){
        // mutate() keeps the alpha and filter from altering other users of the same thumb
        // drawable. MULTIPLY scales the thumb's pixels by the current color.
        getThumbnail().mutate().setAlpha(255);
        getThumbnail().setColorFilter(getCurrentColor(), PorterDuff.Mode.MULTIPLY);
    }

    private void applyGradientProgress() {
        GradientDrawable gradient = new GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, gradientColors);
        gradient.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        gradient.setCornerRadius(12.0f);
        setProgressDrawable(gradient);
    }

    private void inflatePopup() {
        LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The popup view is inflated without a parent and then measured unconstrained, so its
        // measured size exists for the offset math before it is ever shown.
        popupView = inflater.inflate(popupLayout, null);

        popupView.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));

        previewImage = (ImageView) popupView.findViewById(R.id.imgPreview);

        popupWindow = new PopupWindow(popupView, popupWidth, ViewGroup.LayoutParams.WRAP_CONTENT, false);
        if (popupAlwaysShown)
            showPopupOnPost();
    }

    private void showPopupOnPost() {
        // Posting defers showing until the view is attached and laid out, so its size and window
        // token are available.
        post(new Runnable() {
            public void run() {
                showPopup();
            }
        });
    }

    private void showPopup() {
        Point followOffset = getFollowOffset();
        // The popup is shown at the window origin and then moved to the offset relative to this
        // view; -1 keeps its current width and height.
        popupWindow.showAtLocation(ColorSeekbar.this, Gravity.NO_GRAVITY, 0, 0);
        popupWindow.update(ColorSeekbar.this, followOffset.x, followOffset.y, -1, -1);
    }

    private void hidePopup() {
        if (popupWindow.isShowing())
            popupWindow.dismiss();
    }

    @LayoutRes
    public int getPopupLayout() {
        return popupLayout;
    }

    /**
     * Change the popup layout.
     *
     * @param popupLayout popup layout resource id
     */
    public void setPopupLayout(@LayoutRes int popupLayout) {
        this.popupLayout = popupLayout;

        // The old popup is dismissed before being replaced, and inflatePopup reshows the new one
        // when popupAlwaysShown is set.
        if (popupWindow != null)
            popupWindow.dismiss();

        inflatePopup();
    }

    public int getCurrentColor() {
        return colorForProgress(getProgress());
    }

    public boolean isPopupAlwaysShown() {
        return popupAlwaysShown;
    }

    /**
     * Set if popup must be always visible or only when touched.
     *
     * @param popupAlwaysShown boolean indicating if the popup must always be visible
     */
    public void setPopupAlwaysShown(boolean popupAlwaysShown) {
        this.popupAlwaysShown = popupAlwaysShown;
        // Turning the flag off does not hide a popup that is already showing; it is hidden at the
        // next touch release.
        if (popupAlwaysShown)
            showPopupOnPost();
    }

    /**
     * Allows to set an additional OnSeekBarChangeListener, while still preserving the base functionality.
     *
     * @param listener listener to be set on the ColorSeekBar
     */
    @Override
    public void setOnSeekBarChangeListener(OnSeekBarChangeListener listener) {
        // The first call sets the primary listener, and each later call replaces the secondary
        // one, so only one extra listener is kept. Passing null after construction clears the
        // secondary listener.
        if (primaryListener == null) {
            primaryListener = listener;
            super.setOnSeekBarChangeListener(listener);
        } else {
            secondaryListener = listener;
        }
    }

    /**
     * SeekBar listener interface.
     * Called when touch event is notified.
     *
     * @param seekBar SeekBar is touched.
     */
    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {
        // The thumb is made invisible while dragging, and the popup preview shows the color
        // instead.
        getThumbnail().mutate().setAlpha(0);
        if (secondaryListener != null)
            secondaryListener.onStartTrackingTouch(seekBar);
        showPopup();
    }

    /**
     * SeekBar listener interface.
     * Called when release event is notified.
     *
     * @param seekBar SeekBar is touched.
     */
    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {
        // Restores the thumb and tints it with the color at the final progress.
        getThumbnail().mutate().setAlpha(255);
        getThumbnail().setColorFilter(getCurrentColor(), PorterDuff.Mode.MULTIPLY);
        if (secondaryListener != null)
            secondaryListener.onStopTrackingTouch(seekBar);
        if (!popupAlwaysShown)
            hidePopup();
    }

    /**
     * SeekBar listener interface.
     *
     * @param seekBar  The seekbar in which the progress has changed
     * @param progress Progress value
     * @param fromUser True if the progress change was initiated by the user.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // This also runs for programmatic changes, keeping the preview color and popup position in
        // step with progress. update has no effect while the popup isn't showing.
        updatePreviewColor(progress);
        Point followOffset = getFollowOffset();
        popupWindow.update(ColorSeekbar.this, followOffset.x, followOffset.y, -1, -1);
        if (secondaryListener != null)
            secondaryListener.onProgressChanged(seekBar, progress, fromUser);
    }

    /**
     * Updates the color preview
     *
     * @param progress Progress position
     */
    private void updatePreviewColor(int progress) {
        previewImage.setColorFilter(colorForProgress(progress));
    }

    private int colorForProgress(int progress) {
        // This is the width of one color segment in progress units, measured against a fixed 100:
        // with ten colors it is 100 / 9 = 11 by integer division.
        int gradientColorsSize = (100/(gradientColors.length-1));

        // Segment n covers progress up to 11·(n+1) and blends stops n and n+1. For example,
        // progress 30 falls in 22 < 30 ≤ 33, so stops 2 and 3 are blended. Progress above 99
        // returns BLACK without blending.
        if(progress <= gradientColorsSize){
            return colorForProgress(0,1,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 2){
            return colorForProgress(1,2,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 3){
            return colorForProgress(2,3,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 4){
            return colorForProgress(3,4,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 5){
            return colorForProgress(4,5,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 6){
            return colorForProgress(5,6,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 7){
            return colorForProgress(6,7,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 8){
            return colorForProgress(7,8,progress, gradientColorsSize);
        }
        else if(progress <= gradientColorsSize * 9){
            return colorForProgress(8,9,progress, gradientColorsSize);
        }

        return BLACK;
    }

    private int colorForProgress(int from, int to, int actualProgress, int gradientColorsSize) {
        // Passes the segment bounds, the progress and the range 0 to 100 to mapRange, and uses the
        // result as the blend amount between the two stops.
        return ColorBlendUtils.blendColors(gradientColors[from], gradientColors[to],
                (float) FloatExtensionsKt.mapRange(gradientColorsSize * from,
                        gradientColorsSize * to,
                        actualProgress, 0, 100));
    }

    @NonNull
    private Point getFollowOffset() {
        Point offset;
        // Rotation is truncated to int and reduced mod 360, so 450 acts as 90, while 45 or -90
        // throw.
        switch ((int) getRotation() % 360) {
            case 0:
                offset = getHorizontalOffset();
                break;
            case 90:
                offset = getVerticalOffset();
                break;
            default:
                throw new IllegalArgumentException("Rotation " + getRotation() + "is not supported, use 0 or 90");
        }
        return offset;
    }

    @NonNull
    private Point getFixedOffset() {
        Point offset;
        switch ((int) getRotation() % 360) {
            case 0:
                offset = getHorizontalOffset();
                offset.x = getWidth() / 2 - popupView.getMeasuredWidth() / 2;
                break;
            case 90:
                offset = getVerticalOffset();
                offset.y = getWidth() / 2
                        - popupView.getMeasuredHeight() / 2
                        - getPaddingLeft() - getPaddingRight();
                break;
            default:
                throw new IllegalArgumentException("Rotation " + getRotation() + "is not supported, use 0 or 90");
        }
        return offset;
    }

    @NonNull
    private Point getHorizontalOffset() {
        // x puts the popup's center over the thumb, shifted by half the bar height. y is negative,
        // lifting the popup above the bar by the bar height, the popup height and popupOffset.
        int x = getFollowPosition() - popupView.getMeasuredWidth() / 2 + getHeight() / 2;
        int y = -(getHeight() + popupView.getMeasuredHeight() + popupOffset);
        return new Point(x, y);
    }

    @NonNull
    private Point getVerticalOffset() {
        // For a bar rotated 90 degrees, x is the sideways shift from the thumb offset and
        // popupOffset. y tracks the follow position minus the left padding, half the height and
        // two thirds of the thumb offset (integer math, so 9 gives 6).
        int x = -getHeight() / 2 + getThumbOffset() + popupOffset;
        int y = getFollowPosition()
                + -(getPaddingLeft() + getHeight() / 2 + (getThumbOffset() / 3 * 2));
        return new Point(x, y);
    }

    private int getFollowPosition() {
        // Gives the thumb's distance along the padded track as progress · track width / max. For
        // example, progress 50, width 400, paddings of 20 each and max 100 give 50 · 360 / 100 =
        // 180.
        return (int) ((float) (getProgress() *
                (getWidth() - getPaddingLeft() - getPaddingRight())) / getMax());
    }

    /**
     * Obtains default thumb
     *
     * @return Default thumb
     */
    public Drawable getThumbnail() {
        // getThumb needs API 16, so older versions load the thumb resource instead.
        if (AppInfoUtils.getSdkVersion() >= Build.VERSION_CODES.JELLY_BEAN) {
            return getThumb();
        } else {
            return getResources().getDrawable(R.drawable.seekbar_thumb);
        }
    }

    public interface SeekBarHintAdapter {

        /**
         * Returns the hint based on current progress.
         *
         * @param currentProgress Progress Position
         * @return Hint for the given progress
         */
        String getHint(ColorSeekbar colorSeekBar, int currentProgress);
    }
}
