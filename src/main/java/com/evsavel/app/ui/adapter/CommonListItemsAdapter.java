/*
 * Feeds a RecyclerView with one header row, then the list's items, then a related-lists title row
 * and related-list rows, choosing each row's layout from its position. getItemViewType maps a
 * position to a view type code, onCreateViewHolder inflates a layout for that code, and
 * onBindViewHolder fills the holder from items or relatedItems using the same position arithmetic.
 * The header holder is kept in contentInfoHolder so later showStatus and showError calls can
 * update it without a rebind. Once status exceeds 1, every row after the header switches to the
 * pioneer layout. Taps in the holders are forwarded to itemListener.
 */
package com.evsavel.app.ui.adapter;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatRatingBar;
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
import com.evsavel.app.components.GeoUtils;
import com.evsavel.app.model.viewmodel.ListGenericItem;
import com.evsavel.app.model.viewmodel.ListStatus;
import com.evsavel.app.model.viewmodel.RelatedListItem;
import com.evsavel.app.ui.adapter.holder.ContentInfoViewHolder;
import com.evsavel.app.ui.adapter.holder.PionerViewHolder;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.ImageUtils;
import unnamed.StringArrayUtils;

public class CommonListItemsAdapter extends ListItemsAdapter {

	/**
	 * Rows in front of the first item: only the header at position 0, so item k sits at adapter
	 * position k + 1.
	 */
	private static int itemOffset = 1;

	/**
	 * Rows added on top of the items and related entries: the header plus the related-lists title.
	 * Also used as the status value set in setLoading and as the shift that maps a related row to
	 * its relatedItems index.
	 */
	private static int footerCount = 2;

	ImageLoader imageLoader;

	GeoUtils geoUtils;

	/**
	 * Last status passed to showStatus, handed to the header holder when it is created.
	 */
	private ListStatus listStatus;

	/**
	 * Set from setLoading; turns on the distance title and the options button in list rows.
	 */
	private boolean showDistance;

	/**
	 * Header holder kept after creation so showStatus and showError can update it; null until the
	 * header row is first created.
	 */
	private ContentInfoViewHolder contentInfoHolder;

	/**
	 * Becomes true in showEmptyState and is never reset here; list rows show distance text only
	 * after that.
	 */
	private boolean locationReady = false;

	@Inject public CommonListItemsAdapter(ImageLoader imageLoader, GeoUtils geoUtils) {
		this.imageLoader = imageLoader;
		this.geoUtils = geoUtils;
	}


	/**
	 * Counts relatedCount, not relatedItems.size(), for the related rows, plus the header and
	 * title rows.
	 */
	@Override public int getItemCount() {
		return items.size() + relatedCount + footerCount;
	}

	// View types: 10 header, 11 pioner offset, 8/9 list items, 5 related title, 6 related items
	@Override public int getItemViewType(int position) {
		// Position 0 is always the header; a status above 1 turns every other row into a pioneer
		// row.
		return position == 0 ? 10 : status > 1 ?
				getPionerViewType(position) : getCommonItemType(position);
	}

	private int getCommonItemType(int position) {
		// With 3 items, positions 1 to 3 take each item's own itemType, 4 is the related title
		// (5), and 5 onward are related rows (6). -1 is left for positions at or below 0, and
		// getItemViewType never passes 0 here.
		return position > 0 && position <= items.size() ? items.get(position - itemOffset).itemType
				: position == items.size() + itemOffset ?
						5 :
						position > items.size() + itemOffset ? 6 : -1;
	}

	@Override public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		RecyclerView.ViewHolder returnedViewHolder;

		if (viewType == 10) {

			// The header is filled once here from the current status fields, not in
			// onBindViewHolder.
			returnedViewHolder = createContentInfoViewHolder(parent);
		} else if (viewType == 11) {
			returnedViewHolder = createPionerViewHolder(parent);
		} else if (viewType == 8 || viewType == 9) {

			returnedViewHolder = createListItemViewHolder(parent, viewType);
		} else if (viewType == 5) {
			View v =
					LayoutInflater.from(parent.getContext()).inflate(R.layout.item_list_related_title, parent, false);
			returnedViewHolder = new TextViewHolder(v);
		} else {
			// Any other code, including 6, gets a related-list row.
			View v = LayoutInflater.from(parent.getContext())
					.inflate(R.layout.item_around_me_list, parent, false);
			returnedViewHolder = new RelatedListItemViewHolder(v);
		}
		return returnedViewHolder;
	}

	private RecyclerView.ViewHolder createPionerViewHolder(ViewGroup parent) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.list_pioneer_item, parent, false);
		return new PionerViewHolder(v, itemListener);
	}

	private RecyclerView.ViewHolder createContentInfoViewHolder(ViewGroup parent) {
		View v = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_list_content_info, parent, false);
		// Replaces any earlier header holder, so only the most recently created one receives
		// status updates.
		contentInfoHolder = new ContentInfoViewHolder(v, itemListener, listStatus, showDistance,
				endReached);
		return contentInfoHolder;
	}

	@NonNull
	private RecyclerView.ViewHolder createListItemViewHolder(ViewGroup parent, int viewType) {
		// Only called for codes 8 and 9, so v is always inflated before the holder binds its
		// views.
		View v = null;
		if (viewType == 8) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.poi_mini_grid_card, parent, false);
		} else if (viewType == 9) {
			v = LayoutInflater.from(parent.getContext()).inflate(R.layout.destination_mini_grid, parent, false);
		}
		return new ListItemViewHolder(v);
	}

	@Override public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		int viewType = getItemViewType(position);
		// Header (10) and pioneer (11) rows get no binding here.
		if (viewType != 10) {
			// Item k sits at position k + 1, hence the itemOffset shift.
			if (viewType == 8 || viewType == 9) {
				((ListItemViewHolder) holder).bindItem(items.get(position - itemOffset), showDistance);
			} else if (viewType == 5) {
				// The title row keeps its place but is hidden when there are no related items.
				boolean showText = relatedItems.size() > 0;
				TextViewHolder textViewHolder = (TextViewHolder) holder;
				textViewHolder.setTextAndVisibility(
						textViewHolder.text.getContext().getString(R.string.list_related_lists_title),
						showText);
			} else if (viewType == 6) {
				// With 3 items the first related row is position 5, and 5 - 3 - 2 gives index 0.
				if (relatedItems.size() > 0) {
					((RelatedListItemViewHolder) holder).bindItem(
							relatedItems.get(position - items.size() - footerCount));
				}
			}
		}
	}

	@Override public void showStatus(ListStatus status) {

		// Stored first so a header created later starts in this state.
		listStatus = status;
		if (contentInfoHolder != null) {
			contentInfoHolder.updateState(status, endReached);
		}
	}

	@Override public void showError(int error) {
		// Does nothing before the header row exists.
		if (contentInfoHolder != null) {
			contentInfoHolder.updateProgress(error);
		}
	}

	@Override public void setItemListener(ItemActionListener itemListener) {
		this.itemListener = itemListener;
	}

	@Override public void showEmptyState() {
		// Only sets the flag; rows already bound keep their title until they are bound again.
		locationReady = true;
	}

	@Override public void setLoading(boolean loading) {
		// The loading flag also drives distance display in rows bound afterwards.
		showDistance = loading;
		// When isNotEmpty reports false for items while loading, status becomes 2, which is above
		// the threshold of 1, so getItemViewType shows pioneer rows after the header.
		if (!StringArrayUtils.isNotEmpty(items) && loading) {
			this.status = footerCount;
		}
	}

	private int getPionerViewType(int position) {
		// Always 11 in practice, since position 0 is handled before this is called.
		return position > 0 ? 11 : -1;
	}

	class RelatedListItemViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.image) ImageView image;
		@Bind(R.id.title) TextView name;
		private RelatedListItem item;

		RelatedListItemViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void bindItem(RelatedListItem item) {
			// Kept so the click handler can pass on the bound item.
			this.item = item;
			name.setText(item.title);
			// The image URL is built from the item's picture hash, not from a stored path.
			String url = ImageUtils.buildUrl(item.pictureHashcode);
			imageLoader.withContext(image.getContext()).load(url).into(image);
		}

		@OnClick(R.id.list_mini_root)
		public void onRelatedItemClicked() {
			itemListener.onRelatedItemClick(item);
		}
	}

	class TextViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.text) TextView text;

		TextViewHolder(View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}

		void setTextAndVisibility(String text, boolean show) {
			if (show) {
				this.text.setVisibility(View.VISIBLE);
			} else {
				this.text.setVisibility(View.GONE);
			}

			this.text.setText(text);
		}
	}

	class ListItemViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.title) TextView title;
		@Bind(R.id.image) ImageView image;
		@Bind(R.id.list_item_options) @Nullable ImageView options;
		@Bind(R.id.distance_text) @Nullable TextView category;
		@Bind(R.id.discover_card_save) @Nullable ImageView saveButton;
		@Bind(R.id.icon) @Nullable ImageView icon;
		@Bind(R.id.rating_bar) @Nullable AppCompatRatingBar ratingBar;
		@Bind(R.id.color_background) @Nullable ImageView colorBackground;
		/**
		 * Item last bound, read by the click handlers.
		 */
		private ListGenericItem item;
		/**
		 * Passed to onItemOptionsClick for type 8 items.
		 */
		private View rootView;

		ListItemViewHolder(View itemView) {
			super(itemView);
			rootView = itemView;
			ButterKnife.bind(this, itemView);
		}

		public void bindItem(final ListGenericItem item, boolean showDistance) {
			this.item = item;
			title.setText(item.title);
			if (category != null) {
				category.setText(item.subcategory);
			}

			// "0.0" stands for a missing distance, and the check below treats it the same as an
			// empty one.
			String distance = item.distance.or("0.0");

			// All four conditions must hold to replace the title; otherwise the plain title is set
			// again, because a recycled holder may still show an earlier distance title.
			if (locationReady && showDistance && !"0.0".equals(distance) && !distance.isEmpty()) {
				// Both markers in the template are replaced: the number-and-unit pair with
				// geoUtils' formatted distance, and the destination marker with the item's
				// destination.
				String s =
						itemView.getResources().getString(R.string.list_item_distance)
								.replace("_NUMBER_ _UNITDISTANCE_",
										geoUtils.calculateDistanceUnit(distance))
								.replace("_DESTINATION_", item.destination);
				title.setText(s);
			} else {
				title.setText(item.title);
			}

			// Type 8 rows use the card layout with colour, icon and rating views; type 9 rows skip
			// this block.
			if (item.itemType == 8) {
				saveButton.setVisibility(View.GONE);
				ColorDrawable drawable = new ColorDrawable();
				// A missing path, a path containing "null" or a missing colour falls back to the
				// placeholder colour and shows the icon.
				if (item.picturePath == null || item.picturePath.contains("null")
						|| item.color == null) {
					drawable.setColor(
							ContextCompat.getColor(image.getContext(), R.color.river_item_placeholder));
					icon.setVisibility(View.VISIBLE);
				} else {
					// The colour is stored without its '#', so "FF8800" is parsed as "#FF8800".
					drawable.setColor(Color.parseColor("#" + item.color));
					icon.setVisibility(View.GONE);
				}
				// The rating bar is shown only for a positive rating.
				if (item.rating > 0.0) {
					ratingBar.setRating(item.rating);
					ratingBar.setVisibility(View.VISIBLE);
				} else {
					ratingBar.setVisibility(View.GONE);
				}
				colorBackground.setImageDrawable(drawable);
			}
			// Clearing the image otherwise keeps a recycled holder from showing the previous row's
			// picture.
			if (item.picturePath != null) {
				imageLoader.withContext(image.getContext()).load(item.picturePath).into(image);
			} else {
				image.setImageDrawable(null);
			}
			if (showDistance && options != null) {
				options.setVisibility(View.VISIBLE);
			}
		}

		@OnClick(R.id.list_mini_root)
		public void onItemClicked() {
			// Type 8 rows go to the options flow along with the row view; other types get a plain
			// item click.
			if (item.itemType == 8) {
				itemListener.onItemOptionsClick(item, rootView);
			} else {
				itemListener.onItemClick(item);
			}
		}

		@OnClick(R.id.list_item_options)
		public void onOptionsClicked() {
			// The options button reports through onItemLongClick.
			itemListener.onItemLongClick(item);
		}
	}
}
