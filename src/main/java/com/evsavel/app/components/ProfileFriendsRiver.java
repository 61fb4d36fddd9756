/*
 * A horizontal carousel of users with an optional trailing "more followers" card. Unlike the
 * experiences river, construction only inflates and binds; setupRiverViews must run before
 * setContent, because it creates the adapter that setContent fetches. The listener, the
 * own-profile flag and the title copy are captured at setup or showMore time and passed to the
 * callbacks, the more card and the click handlers.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.google.common.collect.Lists;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreFollowersViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.model.viewmodel.profile.User;

import java.util.ArrayList;
import java.util.List;

import unnamed.BitmapUtils;
import unnamed.LeadingSpacingItemDecoration;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.ProfileFriendsCallbacks;
import unnamed.RiverAdapter;
import unnamed.ViewAnimationUtils2;

public class ProfileFriendsRiver extends RelativeLayout {

    @Bind(R.id.river_title)
    TextView riverTitle;
    @Bind(R.id.music_card_more)
    View moreButton;
    @Bind(R.id.river_list)
    RecyclerView riverList;
    /**
     * Passed to the callbacks, the more card and the more-click listener, so it must be set
     * through setupRiverViews first.
     */
    private boolean isOwnProfile;
    /**
     * Kept in step with the displayed title by setRiverTitle, and passed to onMoreClick and the
     * more card.
     */
    private String titleCopy;
    FriendsListener listener;
    /**
     * Null until showMore(String); once set, it is appended by every setContent.
     */
    private ProfileRiverMoreFollowersViewModel moreModel;

    public ProfileFriendsRiver(Context context) {
        super(context);
        initView(context);
    }

    public ProfileFriendsRiver(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProfileFriendsRiver(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    /**
     * The list is left without an adapter here, so getAdapter returns null until setupRiverViews
     * runs.
     */
    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_profile_river_friends, this);
        ButterKnife.bind(this, this);
    }

    /**
     * The listener and flag are stored before initRiver because ProfileFriendsCallbacks receives
     * them when it is constructed. Each call builds a new adapter and adds another item
     * decoration, so it belongs once per view.
     */
    public void setupRiverViews(final FriendsListener listener, boolean isOwnProfile) {
        this.listener = listener;
        this.isOwnProfile = isOwnProfile;
        initRiver();
    }

    private void initRiver() {
        final ListAdapteeCollection<ProfileRiverViewModel> friendsRiverViewModels = new ListAdapteeCollection<ProfileRiverViewModel>(Lists.newArrayList());

        // These callbacks get the current listener object directly, so replacing the field later
        // does not reach card clicks.
        ProfileFriendsCallbacks friendsCallbacks = new ProfileFriendsCallbacks(
                listener, isOwnProfile);

        RiverAdapter<ProfileRiverViewModel> adapter = new RiverAdapter<ProfileRiverViewModel>(friendsCallbacks, friendsRiverViewModels);

        riverList.setItemAnimator(null);
        // The list's size is treated as independent of its content.
        riverList.setHasFixedSize(true);
        riverList.setNestedScrollingEnabled(false);
        riverList.setLayoutManager(createLayoutManager());
        riverList.addItemDecoration(
                new LeadingSpacingItemDecoration(BitmapUtils.dpToPx(riverList.getContext(), 8), true));
        riverList.setAdapter(adapter);

        // Eight loading users show until real content is set.
        setContent(createLoadingUsers(8));
        riverList.setHorizontalScrollBarEnabled(false);
    }

    private List<User> createLoadingUsers(int numItems) {
        List<User> items = new ArrayList<>();
        for (int i = 0; i < numItems; i++) {
            User item = new User();
            item.type = ProfileRiverViewModel.TYPE_LOAD;
            items.add(item);
        }
        return items;
    }

    @NonNull
    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    @OnClick(R.id.music_card_more)
    public void onShowMoreClick() {
        // Passes the title as last set through setRiverTitle, or null if it was never set.
        listener.onMoreClick(isOwnProfile, titleCopy);
    }

    /**
     * Like the experiences river, the list is rebuilt in full, and it also scrolls back to the
     * first item so a new list starts at the beginning.
     */
    public void setContent(List<User> contentList) {
        RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();
        adapter.clear();
        adapter.addItems(contentList, 0);
        if (moreModel!= null) {
            adapter.add(moreModel);
        }
        adapter.notifyDataSetChanged();
        riverList.scrollToPosition(0);
        ViewAnimationUtils2.fadeIn(this, 300);
    }

    public interface FriendsListener {
        void onMoreClick(boolean isOwnProfile, String title);

        void onFriendClick(User user, boolean isOwnProfile);

        void followUser(User user);
    }

    /**
     * The more card stores isOwnProfile and titleCopy as they are now, so setupRiverViews and
     * setRiverTitle should run first. The card appears only on the next setContent.
     */
    public void showMore(String itemsCount) {
        moreModel = new ProfileRiverMoreFollowersViewModel(itemsCount, isOwnProfile, titleCopy);
        moreModel.type = 0;
        moreButton.setVisibility(VISIBLE);
        riverTitle.setOnClickListener(v -> listener.onMoreClick(isOwnProfile, titleCopy));
    }

    /**
     * Shows the button only; no more card is added and the title gets no click listener.
     */
    public void showMore() {
        moreButton.setVisibility(VISIBLE);
    }

    /**
     * The copy is what the more button and the more card report as the title.
     */
    public void setRiverTitle(String riverTitle) {
        titleCopy = new String(riverTitle);
        this.riverTitle.setText(riverTitle);
    }

    private RiverAdapter<ProfileRiverViewModel> getAdapter() {
        return (RiverAdapter<ProfileRiverViewModel>) riverList.getAdapter();
    }
}
