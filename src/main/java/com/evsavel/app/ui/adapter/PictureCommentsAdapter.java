/*
 * Shows a list of picture comments in a RecyclerView, one row per comment with its text, author
 * name and author avatar. The list and a click listener arrive together through setComments, which
 * also asks the view to redraw; until then the adapter reports no rows. Each row's holder binds
 * its views once when it is created, and onBindViewHolder only copies the comment at that position
 * into them and starts the avatar load through the injected ImageLoader. Taps on the avatar or the
 * name are passed back to the listener with the row's adapter position.
 */
package com.evsavel.app.ui.adapter;

import android.support.annotation.Nullable;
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
import com.evsavel.app.model.PictureComment;

import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.ItemClickListener;

public class PictureCommentsAdapter extends RecyclerView.Adapter<PictureCommentsAdapter.PictureCommentViewHolder> {

    @Inject
    ImageLoader imageloader;

    private List<PictureComment> comments;
    private ItemClickListener listener;

    @Inject
    public PictureCommentsAdapter() {}

    public void setComments(List<PictureComment> comments, ItemClickListener listener){
        this.comments = comments;
        this.listener = listener;
        // Without this notification RecyclerView would keep showing the rows it already laid out
        // for the old list.
        this.notifyDataSetChanged();
    }

    @Override
    public PictureCommentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.item_picture_comment, parent, false);
        return new PictureCommentViewHolder(v);
    }

    @Override
    public void onBindViewHolder(PictureCommentViewHolder pictureCommentViewHolder, int position) {
        PictureComment pictureComment = comments.get(position);
        pictureCommentViewHolder.comment.setText(pictureComment.comment);
        pictureCommentViewHolder.userName.setText(pictureComment.userName);

        imageloader.withContext(pictureCommentViewHolder.avatar.getContext())
                .load(pictureComment.userAvatar)
                .into(pictureCommentViewHolder.avatar);
    }

    @Override
    public int getItemViewType(int position) {
        return 0;
    }

    @Override
    public int getItemCount() {
        // Before setComments is called comments is null, so this reports no rows; RecyclerView may
        // ask for the count as soon as the adapter is attached.
        return comments == null ? 0 : comments.size();
    }

    public class PictureCommentViewHolder extends RecyclerView.ViewHolder{
        @Bind(R.id.avatar)
        ImageView avatar;
        @Bind(R.id.comment)
        TextView comment;
        @Bind(R.id.user_name)
        TextView userName;

        public PictureCommentViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }

        @OnClick({R.id.avatar, R.id.user_name})
        public @Nullable void openUserProfile(View view){
            if(listener!=null){
                listener.onItemClick(this.getAdapterPosition(), view);
            }
        }
    }
}
