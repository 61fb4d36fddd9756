/*
 * Abstract RecyclerView adapter base for a trip's points of interest: setData supplies the album
 * trip and listener, and subclasses call the bind helpers to fill each row's text, picture grid,
 * counter and selection borders. The shared editing flag steers those helpers, and setEditing
 * rebinds every row when it changes. The row count is the point list plus two extra rows.
 */
package com.evsavel.app.ui.adapter;

import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;

import com.evsavel.app.R;
import com.evsavel.app.components.ForegroundImageView;
import com.evsavel.app.model.viewmodel.AlbumTripItem;
import com.evsavel.app.model.viewmodel.Picture;
import com.evsavel.app.model.viewmodel.PoiTrip;
import com.evsavel.app.ui.adapter.holder.EditTripHeaderHolder;
import com.evsavel.app.ui.adapter.holder.EditTripViewHolder;
import unnamed.BitmapUtils;
import unnamed.EditTripFooterHolder;
import unnamed.EditTripListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;

public abstract class EditTripAdapter extends RecyclerView.Adapter {
    protected AlbumTripItem albumTrip;
    protected EditTripListener listener;
    protected EditTripHeaderHolder header;
    protected EditTripFooterHolder headerListener;
    protected ImageLoader imageLoader = new ImageLoader();
    protected boolean highlighted = false;
    protected int textSize = 0;
    protected int[] placeholderIds = {R.string.edittrip_placeholder_1, R.string.edittrip_placeholder_2, R.string.edittrip_placeholder_3};
    public boolean editing = false;

    /**
     * Posting through a Handler defers the refresh until the current message on the calling
     * thread's looper finishes, so that thread needs a looper.
     */
    public void setData(AlbumTripItem albumTripItem, EditTripListener editTripListener) {
        this.albumTrip = albumTripItem;
        this.listener = editTripListener;
        new Handler().post(this::notifyDataSetChanged);
    }

    protected void bindExperience(EditTripViewHolder editTripViewHolder, PoiTrip poiTrip) {
        // A textSize of 0 means not yet computed; the size is derived once from 16 and then
        // cached.
        if (this.textSize == 0) {
            this.textSize = BitmapUtils.dimensionToPx(editTripViewHolder.experienceText.getContext(), 16);
        }
        // Edit mode removes the experience text from layout (8 is GONE); otherwise the text is
        // refreshed and shown (0 is VISIBLE).
        if (this.editing) {
            editTripViewHolder.experienceText.setVisibility(8);
            return;
        }
        editTripViewHolder.experienceText.setText(poiTrip.experience);
        editTripViewHolder.experienceText.setVisibility(0);
    }

    protected void bindChangeText(EditTripViewHolder editTripViewHolder) {
        if (this.editing) {
            editTripViewHolder.changeText.setVisibility(8);
        } else {
            editTripViewHolder.changeText.setVisibility(0);
        }
    }

    protected void bindPicturesCount(EditTripViewHolder editTripViewHolder, int picturesCount) {
        // Rows without a counter view skip all of this. The counter and its filter hide at exactly
        // 5 or 6 pictures; above 6 the counter shows the overflow plus one, e.g. 9 pictures gives
        // +4, counting the sixth slot it covers. The last image slot hides only at exactly 5.
        if (editTripViewHolder.picturesText != null) {
            editTripViewHolder.picturesText.setVisibility((picturesCount == 5 || picturesCount == 6) ? 8 : 0);
            if (picturesCount > 6) {
                editTripViewHolder.picturesText.setText("+" + String.valueOf((picturesCount - 6) + 1));
            }
            editTripViewHolder.image6_filter.setVisibility((picturesCount == 5 || picturesCount == 6) ? 8 : 0);
            editTripViewHolder.images.get(editTripViewHolder.images.size() - 1).setVisibility(picturesCount != 5 ? 0 : 8);
        }
    }

    protected void bindImages(EditTripViewHolder editTripViewHolder, PoiTrip poiTrip) {
        // At most six slots are filled, stopping early for fewer pictures, with image, picture and
        // border matched by the same index.
        for (int i = 0; i < poiTrip.pictures.size() && i < 6; i++) {
            ForegroundImageView foregroundImageView = editTripViewHolder.images.get(i);
            Picture picture = poiTrip.pictures.get(i);
            FrameLayout frameLayout = editTripViewHolder.borders.get(i);
            loadImage(foregroundImageView, picture, ImageLoader.Size.SMALL);
            updateSelection(picture, frameLayout, foregroundImageView);
        }
        // Exactly five pictures hides the sixth slot, more than five shows it, and fewer than five
        // leaves it as already set.
        if (poiTrip.pictures.size() == 5) {
            setExtraImagesVisible(editTripViewHolder, false);
        } else if (poiTrip.pictures.size() > 5) {
            setExtraImagesVisible(editTripViewHolder, true);
        }
    }

    protected void loadImage(ForegroundImageView foregroundImageView, Picture picture, ImageLoader.Size size) {
        // Paths the ImageUtils check accepts go through loadAkamai with the size and crop type;
        // other paths use the plain load, and both resize and crop into the view.
        if (ImageUtils.isAkamaiUrl(picture.getAvailablePath())) {
            this.imageLoader.withContext(foregroundImageView.getContext()).loadAkamai(picture.getAvailablePath(), size, ImageLoader.ScaleType.CROP).resize(size).setScaleType(ImageLoader.ScaleType.CROP).into(foregroundImageView);
        } else {
            this.imageLoader.withContext(foregroundImageView.getContext()).load(picture.getAvailablePath()).resize(size).setScaleType(ImageLoader.ScaleType.CROP).into(foregroundImageView);
        }
    }

    protected void updateSelection(Picture picture, FrameLayout frameLayout, ForegroundImageView foregroundImageView) {
        // Selection borders show only while editing, shrinking the frame to 90%; otherwise a
        // present frame is reset to no foreground, full scale and no padding, so a recycled view
        // drops an earlier selection.
        if (picture.isSelected && this.editing) {
            Drawable drawable = ContextCompat.getDrawable(foregroundImageView.getContext(), R.drawable.picture_selected_border);
            setScale(frameLayout, 0.9f);
            foregroundImageView.setForeground(drawable);
        } else if (frameLayout != null) {
            foregroundImageView.setForeground(null);
            setScale(frameLayout, 1.0f);
            foregroundImageView.setPadding(0, 0, 0, 0);
        }
    }

    protected void setExtraImagesVisible(EditTripViewHolder editTripViewHolder, boolean visible) {
        // Index 5 is the sixth slot; a missing border list or sixth border makes this a no-op.
        if (editTripViewHolder.borders == null || editTripViewHolder.borders.get(5) == null) {
            return;
        }
        editTripViewHolder.images.get(5).setVisibility(visible ? 0 : 8);
        editTripViewHolder.borders.get(5).setVisibility(visible ? 0 : 8);
    }

    protected void setScale(View view, float scale) {
        view.setScaleY(scale);
        view.setScaleX(scale);
    }

    @Override
    public int getItemCount() {
        // Two rows are added beyond the points, so albumTrip must be set through setData before
        // the list asks for its size.
        return this.albumTrip.pois.size() + 2;
    }

    public void setEditing(boolean editing) {
        this.editing = editing;
        notifyDataSetChanged();
    }

    public AlbumTripItem getAlbumTripItem() {
        return this.albumTrip;
    }

    /**
     * header is not assigned in this class, so it must be set before either header action runs.
     */
    public void onHeaderPrimaryAction() {
        this.header.enterEditMode();
    }

    public void onHeaderSecondaryAction() {
        this.header.exitEditMode();
    }

    public void removePoi(PoiTrip poiTrip) {
        // Only the first point with an equal poiId is removed, then all rows refresh; with no
        // match nothing changes. equals is called on each stored poiId, so those must not be null.
        for (int i = 0; i < this.albumTrip.pois.size(); i++) {
            if (this.albumTrip.pois.get(i).poiId.equals(poiTrip.poiId)) {
                this.albumTrip.pois.remove(i);
                notifyDataSetChanged();
                return;
            }
        }
    }

    public void setHighlighted(boolean highlighted) {
        // The flag is kept even without a footer holder, which is refreshed only when present.
        this.highlighted = highlighted;
        if (this.headerListener != null) {
            this.headerListener.refresh(highlighted);
        }
    }
}
