/*
 * Lists DestinationPoiViewModel items as cards in a RecyclerView, each with a title and an image.
 * setPois replaces the list and the OnPoiClickListener together. onBindViewHolder hands the model
 * at a position to its holder, whose bind sets the title and starts the image load through the
 * outer adapter's injected ImageLoader. A tap on a card reports its adapter position, along with
 * the image and title views, to the listener.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.DestinationPoiViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;

public class PoisAdapter extends RecyclerView.Adapter {

    @Inject
    ImageLoader imageLoader;

    /**
     * Starting empty means getItemCount returns 0 until setPois is called.
     */
    private List<DestinationPoiViewModel> pois = new ArrayList<>();
    private PoisAdapter.OnPoiClickListener listener;

    @Inject
    public PoisAdapter(){};

    public void setPois(ArrayList<DestinationPoiViewModel> pois, OnPoiClickListener listener){
        // The list is stored, not copied, and no refresh is sent, so changes to it show only after
        // the caller notifies the RecyclerView.
        this.pois = pois;
        this.listener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, viewType);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder listItemHolder, final int position) {
        bindPoiViewHolder((PoisAdapter.PoisViewHolder)listItemHolder, position);
    }

    public PoisAdapter.PoisViewHolder inflateViewHolder(ViewGroup parent, int viewType){
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.destination_mini_grid, parent, false);
        return new PoisAdapter.PoisViewHolder(v);
    }

    public void bindPoiViewHolder(PoisAdapter.PoisViewHolder holder, int position){
       holder.bind(pois.get(position));
    }

    @Override
    public int getItemCount() {
        return pois.size();
    }

    /**
     * Declared as an inner class so that bind and onClickCard can reach the adapter's imageLoader
     * and listener.
     */
    public class PoisViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView imageView;

        @Bind(R.id.title)
        TextView titleTextView;

        public PoisViewHolder(View v) {
            super(v);
            ButterKnife.bind(this, v);
        }

        public void bind(DestinationPoiViewModel poi){
            titleTextView.setText(poi.name);

            imageLoader.withContext(imageView.getContext())
                    .loadAkamai(poi.imageUrl, ImageLoader.Size.SMALL, ImageLoader.ScaleType.FIT)
                    .resize(ImageLoader.Size.MEDIUM)
                    .setScaleType(ImageLoader.ScaleType.CROP)
                    .into(imageView);
        }

        @OnClick(R.id.list_mini_root)
        public void onClickCard(){
            // The image and title views are passed along with the position, letting the listener
            // use them from the tapped card.
            listener.onPoiCardClick(this.getAdapterPosition(), imageView, titleTextView);
        }
    }

    public interface OnPoiClickListener{
        void onPoiCardClick(int position, View image, TextView titleTextView);
    }
}
