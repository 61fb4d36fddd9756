/*
 * Shows a list of FriendUser rows, each with a name and an avatar loaded through the injected
 * ImageLoader and cropped to fit. Row taps go to the ExperienceTracker listener together with the
 * adapter position, the tapped view and the name view. updateFriends brings the held list in line
 * with a new one in three passes: it removes entries, inserts new ones, then moves entries into
 * order. Each change gets its own notify call so the RecyclerView can animate it, and entries are
 * matched by FriendUser equality.
 */
package com.evsavel.app.ui.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.model.FriendUser;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.ExperienceTracker;
import com.evsavel.app.utils.ImageLoader;
import unnamed.StringArrayUtils;

public class FriendsAdapter extends RecyclerView.Adapter {

	/**
	 * Held by reference: setFriends and getFriends share it with the caller, and updateFriends
	 * edits it in place, so it must be set before any update.
	 */
	private ArrayList<FriendUser> friends;
	/**
	 * Optional; taps are ignored while it is null.
	 */
	private ExperienceTracker itemClickListener;

	@Inject
	ImageLoader imageLoader;

	@Override
	public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		bindFriend((FriendsViewHolder) holder, position);
	}

	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		return createFriendViewHolder(parent, viewType);
	}

	@Inject
	public FriendsAdapter() {
	}

	public FriendsViewHolder createFriendViewHolder(ViewGroup parent, int viewType) {
		View view = LayoutInflater.from(parent.getContext())
				.inflate(R.layout.item_friend_user, parent, false);
		return new FriendsViewHolder(view);
	}

	public void bindFriend(FriendsViewHolder holder, int position) {
		holder.bindUser(friends.get(position));
	}

	@Override
	public int getItemCount() {
		// A null list shows as empty.
		return friends != null ? friends.size() : 0;
	}

	public void setOnItemClickListener(ExperienceTracker myOnItemClickListener) {
		this.itemClickListener = myOnItemClickListener;
	}

	public ArrayList<FriendUser> getFriends() {
		return friends;
	}

	public void setFriends(ArrayList<FriendUser> friends) {
		// No notify call is made here.
		this.friends = friends;
	}

	public class FriendsViewHolder extends RecyclerView.ViewHolder {

		@Bind(R.id.hometown_name) TextView name;
		@Bind(R.id.avatar) CircleImageView avatar;

		public FriendsViewHolder(View view) {
			super(view);
			ButterKnife.bind(this, view);
		}

		public void bindUser(FriendUser user) {
			name.setText(user.name);
			imageLoader.withContext(itemView.getContext())
					.load(user.image)
					.setScaleType(ImageLoader.ScaleType.CROP)
					.into(avatar);
		}

		@OnClick(R.id.search_row)
		public void click(View v) {
			if (itemClickListener != null) {
				// getAdapterPosition gives the row's current place after any inserts, removals or
				// moves.
				itemClickListener.onItemClick(getAdapterPosition(), v, name);
			}
		}
	}

	public void updateFriends(List friends) {
		// Skips the whole diff when isNotEmpty reports false, so such an update never clears the
		// list. For example, [A,B,C] updated with [C,A,D] removes B, inserts D at 2, then moves A
		// from 0 to 1, giving [C,A,D].
		if (StringArrayUtils.isNotEmpty(friends)) {
			removeMissing(friends);
			addNew(friends);
			reorder(friends);
		}
	}

	public void removeMissing(List friends) {
		// Walks backwards so that removing index i leaves the indices still to visit unchanged.
		for (int i = this.friends.size() - 1; i >= 0; i--) {
			FriendUser user = this.friends.get(i);
			if (!friends.contains(user)) {
				removeAt(i);
			}
		}
	}

	public void addNew(List friends) {
		for (int i = 0, count = friends.size(); i < count; i++) {
			FriendUser user = (FriendUser) friends.get(i);
			if (!this.friends.contains(user)) {
				// Every earlier entry of the new list is present by this point, so i never exceeds
				// the current size when entries are distinct.
				insertAt(i, user);
			}
		}
	}

	public void reorder(List friends) {
		// Works from the end, moving each entry to its index in the new list.
		for (int i = friends.size() - 1; i >= 0; i--) {
			FriendUser user = (FriendUser) friends.get(i);
			int index = this.friends.indexOf(user);
			if (index >= 0 && index != i) {
				moveItem(index, i);
			}
		}
	}

	public Object removeAt(int position) {
		FriendUser removedItem = this.friends.remove(position);
		notifyItemRemoved(position);
		return removedItem;
	}

	public void insertAt(int position, Object item) {
		this.friends.add(position, (FriendUser) item);
		notifyItemInserted(position);
	}

	public void moveItem(int fromPosition, int toPosition) {
		// Removing and then adding at toPosition matches what notifyItemMoved reports for the
		// move.
		FriendUser model = this.friends.remove(fromPosition);
		this.friends.add(toPosition, model);
		notifyItemMoved(fromPosition, toPosition);
	}
}
