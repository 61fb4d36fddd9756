/*
 * Uses the same three-way choice by type: TYPE_CONTENT items go to the friend renderer, TYPE_MORE
 * to the more card, and anything else to loading. Each renderer gets the listener and isOwnProfile
 * at construction and passes the flag on with its clicks, so one builder serves either kind of
 * profile. The friend card's action text and its click both depend on isFollowed, and the more
 * card remembers the header of the item it last read.
 */
package unnamed;

import com.evsavel.app.R;
import com.evsavel.app.components.ProfileFriendsRiver;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreFollowersViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;
import com.evsavel.app.model.viewmodel.profile.User;
import com.pedrogomez.renderers.Renderer;
import com.pedrogomez.renderers.RendererBuilder;

import java.util.LinkedList;
import java.util.List;

/**
 * Renderers of the friends river: a friend card (type 1) whose action follows the friend, the
 * "more" card (type 0) and a loading card for the other types; clicks go to the river's listener
 * with the own-profile flag.
 */
public class ProfileFriendsCallbacks extends RendererBuilder<ProfileRiverViewModel> {

    public ProfileFriendsCallbacks(final ProfileFriendsRiver.FriendsListener listener, final boolean isOwnProfile) {
        List<Renderer<ProfileRiverViewModel>> prototypes = new LinkedList<>();
        prototypes.add(new FriendRenderer(listener, isOwnProfile));
        prototypes.add(new MoreRenderer(listener, isOwnProfile));
        prototypes.add(new ProfileRiverLoadingRenderer());
        // Every class that getPrototypeClass returns must have a prototype here.
        setPrototypes(prototypes);
    }

    @Override
    protected Class getPrototypeClass(ProfileRiverViewModel content) {
        if (content.type == ProfileRiverViewModel.TYPE_CONTENT) {
            return FriendRenderer.class;
        } else if (content.type == ProfileRiverViewModel.TYPE_MORE) {
            return MoreRenderer.class;
        }
        return ProfileRiverLoadingRenderer.class;
    }

    static class FriendRenderer extends RiverCardRenderer<User> {

        private final ProfileFriendsRiver.FriendsListener listener;
        private final boolean isOwnProfile;

        FriendRenderer(ProfileFriendsRiver.FriendsListener listener, boolean isOwnProfile) {
            // Uses the same profile_river_item layout as the experiences river's content card.
            super(R.layout.profile_river_item);
            this.listener = listener;
            this.isOwnProfile = isOwnProfile;
        }

        @Override
        public void render() {
            // The action text is set after the parent's render, so this is the last text written
            // to it.
            super.render();
            // Only friends not followed yet offer the follow action.
            action.setText(item().isFollowed() ? "" : getContext().getString(R.string.profile_follow));
        }

        @Override
        protected String titleOf(User item) {
            return item.getName();
        }

        @Override
        protected String subtitleOf(User item) {
            return item.getCity();
        }

        @Override
        protected String pictureOf(User item) {
            return item.getImageUrl();
        }

        @Override
        protected void onCardClick(User item) {
            // isOwnProfile tells the listener which kind of profile the click came from.
            listener.onFriendClick(item, isOwnProfile);
        }

        @Override
        protected void onActionClick(User item) {
            // The action on an already followed friend does nothing; only an unfollowed friend
            // triggers followUser.
            if (!item.isFollowed()) {
                listener.followUser(item);
            }
        }
    }

    static class MoreRenderer extends RiverCardRenderer.More<ProfileRiverMoreFollowersViewModel> {

        private final ProfileFriendsRiver.FriendsListener listener;
        private final boolean isOwnProfile;
        /**
         * Saved in totalOf, which runs while rendering, and read on click. It stays null until an
         * item is rendered, and a reused renderer holds the header of its latest item.
         */
        private String header;

        MoreRenderer(ProfileFriendsRiver.FriendsListener listener, boolean isOwnProfile) {
            this.listener = listener;
            this.isOwnProfile = isOwnProfile;
        }

        @Override
        protected String totalOf(ProfileRiverMoreFollowersViewModel item) {
            // onMoreClick receives no item, so the header is captured here for it.
            header = item.header;
            return item.total;
        }

        @Override
        protected void onMoreClick() {
            // Sends the header saved by the latest totalOf call.
            listener.onMoreClick(isOwnProfile, header);
        }
    }
}
