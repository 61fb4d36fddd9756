/*
 * Shows saved trip lists in a RecyclerView whose position 0 is always a create-list row, followed
 * by one row per ListTripItem. Item positions are shifted by headerCount when items are read, so
 * item i sits at position i+1, and an item whose id is "-1" gets a footer row instead of a card.
 * Cards load their picture through the injected ImageLoader and may play an entrance animation
 * while shouldAnimate is set. createListListener is handed to the create row when that row is
 * made, while itemListener is read at each card click.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.model.viewmodel.ListTripItem;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.CardTouchListener;
import com.evsavel.app.utils.ImageLoader;

public class SavedListsAdapter extends RecyclerView.Adapter {

    /**
     * Type codes only need to be distinct: getItemViewType returns them and onCreateViewHolder
     * compares against them.
     */
    private final int TYPE_CREATE_LIST  = 25;
    private final int TYPE_ITEM         = 24;
    private final int TYPE_FOOTER       = 23;
    /**
     * Number of rows placed before the first item. Every item lookup, and every position reported
     * to itemListener, subtracts this value.
     */
    private final int headerCount = 1;

    private  List<ListTripItem> items;

    @Inject
    ImageLoader imageloader;

    private SavedListListener itemListener;
    private CreateListListener createListListener;

    @Inject
    public SavedListsAdapter(){
        // Starting with an empty list makes getItemCount return 1 before setItems is called, so
        // only the create row shows.
        items = new ArrayList<>();
    }

    @Override
    public int getItemViewType(int position) {
        if(position == 0) return TYPE_CREATE_LIST;
        // Position 0 never reads items. For other positions, for example position 3, the code
        // reads items.get(2), and that item's "-1" id decides between footer and card.
        if("-1".equals(items.get(position-headerCount).id)) return TYPE_FOOTER;
        return TYPE_ITEM;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if(viewType == TYPE_CREATE_LIST){
            View row = LayoutInflater.from(parent.getContext()).inflate(2131493214, parent, false);
            // The listener is captured when the holder is created, so a later
            // setCreateListListener call does not reach a create row that already exists.
            return new CreateListViewHolder(row, createListListener);
        }
        if(viewType == TYPE_ITEM){
            View row = LayoutInflater.from(parent.getContext()).inflate(2131493215, parent, false);
            CardTouchListener cardTouchListener = new CardTouchListener();
            // The row is cast to CardView, so the item layout's root must be a CardView or a
            // ClassCastException is thrown here.
            cardTouchListener.setCardView((CardView) row);
            row.setOnTouchListener(cardTouchListener);
            return new SavedViewHolder(row);
        }
        // Any other type, which in practice is TYPE_FOOTER, falls through to the footer layout.
        View row = LayoutInflater.from(parent.getContext()).inflate(2131493216, parent, false);
        return new FooterViewHolder(row);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Only card holders get data; the create row and the footer are static.
        if(holder instanceof SavedViewHolder){
            ((SavedViewHolder)holder).bind(items.get(position-headerCount));
        }
    }

    @Override
    public int getItemCount() {
        // For example, 3 items give 4 rows.
        return items.size() + headerCount; // we use this as an extra holder
    }

    public void setCreateListListener(CreateListListener createListListener) {
        this.createListListener = createListListener;
    }

    public void setItemListener(SavedListListener itemListener) {
        this.itemListener = itemListener;
    }

    public void setItems(List<ListTripItem> items) {
        // The list passed in is kept as given, not copied, so changes the caller makes to it show
        // up after the next notify.
        this.items = items;
        notifyDataSetChanged();
    }

    public class CreateListViewHolder extends RecyclerView.ViewHolder{

        private CreateListListener listener;

        public CreateListViewHolder(View itemView, CreateListListener listener) {
            super(itemView);
            this.listener = listener;
            ButterKnife.bind(this, itemView);
        }

        @OnClick(2131296562)
        public void createList(){
            listener.onCreateListClicked();
        }
    }

    public class FooterViewHolder extends RecyclerView.ViewHolder{
        public FooterViewHolder(View itemView) {
            super(itemView);

        }
    }

    /**
     * Shared by every card holder of this adapter. The first entrance animation to end clears it,
     * so later binds skip the animation until it is set again.
     */
    boolean shouldAnimate;

    public class SavedViewHolder extends RecyclerView.ViewHolder{

        @Bind(2131297330) TextView title;
        @Bind(2131297325) ImageView imageView;
        @Bind(2131297327) TextView poiCount;
        @Bind(2131297326) View downloadedFlagView;
        @Bind(2131296467) View container;

        public SavedViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        @OnClick(2131297329)
        public void onClickSettingsButton(View view){
            // Subtracting headerCount turns the adapter position into an index into items; for
            // example, the card at adapter position 2 reports 1.
            itemListener.onSettingsClicked(getAdapterPosition()-headerCount);
        }

        @OnClick(2131296467)
        public void onClickCard(View view){
            itemListener.onCardClicked(getAdapterPosition()-headerCount);
        }

        public void bind(ListTripItem item){
            title.setText(item.title);
            poiCount.setText(String.valueOf(item.poiCount));
            loadImage(item);
            // The animation runs after the text and image are set, so the card animates with its
            // new content.
            playEntranceAnimation();
        }

        private void loadImage(ListTripItem item) {
            // Clearing the bitmap first stops a recycled holder from showing the previous list's
            // picture while the new one loads.
            imageView.setImageBitmap(null);
            imageloader.withContext(title.getContext())
                    .load(item.picturePath)
                    .resize(ImageLoader.Size.MEDIUM)
                    .into(imageView);
            downloadedFlagView.setVisibility(item.listStatus.isDownloaded?View.VISIBLE:View.GONE);
        }

        private void playEntranceAnimation() {
            if(shouldAnimate){
                Animation animation= AnimationUtils.loadAnimation(container.getContext(), 2130772006);
                // The 400 ms delay plus the 800 ms duration means the animation finishes 1200 ms
                // after it starts.
                animation.setStartOffset(400);
                animation.setDuration(800);
                animation.setAnimationListener(new Animation.AnimationListener() {
                    @Override
                    public void onAnimationEnd(Animation animation) {
                        shouldAnimate = false;
                    }

                    @Override
                    public void onAnimationRepeat(Animation animation) {

                    }

                    @Override
                    public void onAnimationStart(Animation animation) {

                    }
                });
                container.startAnimation(animation);
            }
        }
    }

    public interface SavedListListener{
        void onSettingsClicked(int position);
        void onCardClicked(int position);
    }
    
    public interface CreateListListener{
        void onCreateListClicked();
    }
}
