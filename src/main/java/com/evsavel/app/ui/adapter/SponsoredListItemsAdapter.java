/*
 * Lays out a sponsored list as one flat RecyclerView in this order: a content-info header at
 * position 0, a sponsor banner at 1, the list items, a section title, and the related lists.
 * getItemViewType maps each position to a view-type code, onCreateViewHolder turns each code into
 * a layout and holder, and onBindViewHolder maps the position back into items or relatedItems.
 * items, relatedItems, sponsorConfig, itemListener and endReached are inherited. Status and
 * loading state are stored here and handed to the content-info holder when it is created.
 */
package com.evsavel.app.ui.adapter;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v7.widget.CardView;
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
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.model.viewmodel.RelatedListItem;
import com.evsavel.app.model.viewmodel.SponsorConfig;
import com.evsavel.app.ui.adapter.holder.ContentInfoViewHolder;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;

public class SponsoredListItemsAdapter extends ListItemsAdapter {

    /**
     * headerCount is the number of rows before the first list item; it is subtracted from a
     * position to get an index into items.
     */
    public static int headerCount = 2;
    /**
     * footerCount counts the rows that are neither items nor related lists: two header rows plus
     * the section title. onBindViewHolder subtracts it to index relatedItems, which works because
     * the first related list sits at items.size() + footerCount.
     */
    public static int footerCount = 3;
    @Inject
    ImageLoader imageLoader;
    private ContentInfoViewHolder contentInfoHolder;
    private ListStatus listStatus;
    /**
     * This is a boxed Boolean, so it stays null until setLoading is first called, and a header
     * created before then receives null.
     */
    private Boolean footerVisible;
    private boolean loadingDone = false;

    @Inject
    public SponsoredListItemsAdapter() {

    }

    @Override
    public int getItemCount() {
        // With 4 items and 3 related lists this returns 10.
        return items.size() + relatedItems.size() + footerCount;
    }

    // Layout: content info, sponsor banner, list items, section title, related lists.
    @Override
    public int getItemViewType(int position) {
        // Example with 4 items and 3 related lists: position 0 gives 10, 1 gives 7, 2 to 5 give 8
        // or 9, 6 gives 5, and 7 to 9 give 6.
        if (position == 0) {
            return 10;
        } else if (position == 1) {
            return 7;
        } else if (position > 1 && position < items.size() + headerCount) {
            // Items whose type is "poi" get code 8; any other type, including null, gets 9.
            if ("poi".equals(items.get(position - headerCount).type)) {
                return 8;
            } else {
                return 9;
            }
        } else if (position == items.size() + headerCount) {
            return 5;
        } else if (position > items.size() + headerCount) {
            return 6;
        } else {
            // Only a negative position reaches this branch, since the cases above cover 0, 1 and
            // every position from 2 upward.
            return -1;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;

        if (viewType == 10) {
            holder = createContentInfoViewHolder(parent);
        } else if (viewType == 7) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_sponsor_banner, parent, false);
            holder = new SponsorBannerHolder(view);
        } else if (viewType == 8) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.poi_mini_grid_card, parent, false);
            holder = new ListItemViewHolder(view);
        } else if (viewType == 9) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.destination_mini_grid, parent, false);
            holder = new ListItemViewHolder(view);

        } else if (viewType == 5) {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_list_related_title, parent, false);
            holder = new TextViewHolder(view);
        } else {
            view = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_around_me_list, parent, false);
            holder = new RelatedListItemViewHolder(view);
        }

        return holder;
    }

    /**
     * The created holder is kept in contentInfoHolder so that showStatus and showError can reach
     * it later; each new header holder replaces the previous one.
     */
    private RecyclerView.ViewHolder createContentInfoViewHolder(ViewGroup parent) {
        View view;
        view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_list_content_info, parent, false);
        // The holder receives the status and loading state at creation time; a later showStatus
        // updates the existing header, while a later setLoading reaches the header the next
        // refresh creates.
        contentInfoHolder = new ContentInfoViewHolder(view, itemListener, listStatus, footerVisible, endReached);
        return contentInfoHolder;

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Type 10 has no branch here, because the content-info holder takes its data when it is
        // created.
        if (getItemViewType(position) == 7) {
            ((SponsorBannerHolder) holder).bind(sponsorConfig);
        } else if (getItemViewType(position) == 8 || getItemViewType(position) == 9) {
            ((ListItemViewHolder) holder).bind(items.get(position - headerCount), false);
        } else if (getItemViewType(position) == 5) {
            TextViewHolder h = (TextViewHolder) holder;
            h.setText(R.string.list_related_lists_title);
        } else if (getItemViewType(position) == 6) {
            RelatedListItemViewHolder h = (RelatedListItemViewHolder) holder;
            // Example with 4 items: the first related list is at position 7, and 7 - 4 - 3 gives
            // index 0.
            h.bind(relatedItems.get(position - items.size() - footerCount));
        }
    }

    @Override
    public void setItemListener(ListItemsAdapter.ItemActionListener listener) {
        this.itemListener = listener;
    }

    @Override
    public void setLoading(boolean visible) {
        this.footerVisible = visible;
    }

    @Override
    public void showEmptyState() {
        this.loadingDone = true;
    }

    @Override
    public void showStatus(ListStatus listStatus) {
        // The status is kept even when no header exists yet, so that createContentInfoViewHolder
        // can pass it on later.
        this.listStatus = listStatus;
        if (contentInfoHolder != null) {
            contentInfoHolder.updateState(listStatus, endReached);
        }
    }

    @Override
    public void showError(int message) {
        this.contentInfoHolder.updateProgress(message);
    }


    class SponsorBannerHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.banner)
        CardView banner;
        @Bind(R.id.arrow)
        ImageView arrow;
        @Bind(R.id.text)
        TextView bannerText;
        private SponsorConfig sponsorConfig;


        SponsorBannerHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        public void bind(SponsorConfig config) {
            this.sponsorConfig = config;
            bannerText.setText(config.claim);
            // Color.parseColor throws IllegalArgumentException for an unknown color string. The
            // fallback gives white text and arrow on a black card, and it replaces a text color
            // that was already applied if only the background failed.
            try {
                applyColors(config.claimTextColor, config.claimBackgroundColor);
            } catch (IllegalArgumentException e) {
                applyColors("#FFFFFF", "#000000");
            }
        }

        private void applyColors(String textColor, String backgroundColor) {
            bannerText.setTextColor(Color.parseColor(textColor));
            banner.setCardBackgroundColor(Color.parseColor(backgroundColor));
            arrow.setColorFilter(Color.parseColor(textColor));
        }

        @OnClick(R.id.banner)
        public void onBannerClicked() {
            String url = sponsorConfig.link;
            // An ACTION_VIEW intent with the sponsor link as its data is started from the banner
            // text's context.
            Intent i = new Intent(Intent.ACTION_VIEW);
            i.setData(Uri.parse(url));
            bannerText.getContext().startActivity(i);
        }
    }

    class RelatedListItemViewHolder extends RecyclerView.ViewHolder {

        private RelatedListItem item;

        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.title)
        TextView name;

        RelatedListItemViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void bind(RelatedListItem item) {
            this.item = item;
            name.setText(item.title);
            // The URL is built from pictureHashcode by ImageUtils.buildUrl, whereas list items
            // load picturePath directly.
            String url = ImageUtils.buildUrl(item.pictureHashcode);
            imageLoader.withContext(image.getContext())
                    .loadSized(url, ImageLoader.Size.SMALL, ImageLoader.ScaleType.FIT)
                    .into(image);
        }

        @OnClick(R.id.list_item)
        void onPoiItemClicked() {
            itemListener.onRelatedItemClick(item);
        }
    }

    class TextViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.text)
        TextView text;

        TextViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }

        void setText(@StringRes int textId) {
            text.setText(textId);
        }
    }

    class ListItemViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.image)
        ImageView image;
        @Bind(R.id.title)
        TextView name;
        @Nullable
        @Bind(R.id.delete)
        ImageView options;
        private ListGenericItem item;
        private View itemView;

        ListItemViewHolder(View itemView) {
            super(itemView);
            // This field shadows ViewHolder.itemView, and both refer to the same row view.
            this.itemView = itemView;
            ButterKnife.bind(this, itemView);
        }

        public void bind(ListGenericItem item, boolean canBeEdited) {
            this.item = item;
            name.setText(item.title);
            imageLoader.withContext(image.getContext())
                    .loadSized(item.picturePath, ImageLoader.Size.SMALL, ImageLoader.ScaleType.FIT)
                    .into(image);
            if (canBeEdited) {
                options.setVisibility(View.VISIBLE);
            }
        }

        @OnClick(R.id.list_item)
        public void onItemClicked() {
            // A tap on a "poi" entry goes to onItemOptionsClick together with the row view; other
            // types go to onItemClick with the item alone.
            if ("poi".equals(item.type)) {
                itemListener.onItemOptionsClick(item, itemView);
            } else {
                itemListener.onItemClick(item);
            }
        }

        @Nullable
        @OnClick(R.id.delete)
        public void onOptionsClicked() {
            itemListener.onItemLongClick(item);
        }
    }
}
