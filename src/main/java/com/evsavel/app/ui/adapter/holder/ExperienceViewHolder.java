/*
 * Holds one experience row of a poi screen and reacts to taps on it. Its views come from the
 * ButterKnife bind call in the constructor, and each is nullable because a row layout may lack
 * some of them. Handlers that act on the row read poi.contents at the adapter position minus one,
 * change that ExperienceItemContent in place (like state, like count, translation flag) and update
 * the views. Work that leaves the row, such as opening a profile, loading the next page, reporting
 * or opening a related poi or trip, is handed to the ExperienceListener. The animator map is
 * supplied after construction through setAnimatorSets.
 */
package com.evsavel.app.ui.adapter.holder;

import android.animation.AnimatorSet;
import android.support.annotation.Nullable;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.balysv.materialripple.MaterialRippleLayout;
import com.evsavel.app.R;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Arrays;
import java.util.Map;

import unnamed.ExperienceListener;
import unnamed.GenericException;
import unnamed.LikeAnimations;
import unnamed.StringArrayUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;

public class ExperienceViewHolder extends RecyclerView.ViewHolder {
    @Nullable
    @Bind(R.id.poi_experience_image) public ImageView experienceImage;
    @Nullable
    @Bind(R.id.experience_placeholder) public ImageView placeholder;
    @Nullable
    @Bind(R.id.poi_experience_title) public TextView experiencetitle;
    @Nullable
    @Bind(R.id.poi_experience_ripple) public MaterialRippleLayout materialRippleLayout;
    @Nullable
    @Bind(R.id.poi_experience_content) public TextView experiencecontent;
    @Nullable
    @Bind(R.id.user_avatar) public CircleImageView experienceUserAvatar;
    @Nullable
    @Bind(R.id.user_name) public TextView userName;
    @Nullable
    @Bind(R.id.experience_from_trip) public TextView fromTrip;
    @Nullable
    @Bind(R.id.poi_experience_likes_count) public TextView likesCount;
    @Nullable
    @Bind(R.id.poi_experience_like_icon) public ImageView likeIcon;
    @Nullable
    @Bind(R.id.poi_experience_total_pictures) public TextView totalPictures;
    @Nullable
    @Bind(R.id.card_view) public CardView rootView;
    @Nullable
    @Bind(R.id.experience_activity_counter) public TextView poiActivityCounter;
    @Nullable
    @Bind(R.id.experience_activity_card) public CardView poiActivityCard;
    @Nullable
    @Bind(R.id.experience_activity_users) public LinearLayout activityUserContainer;
    @Nullable
    @Bind(R.id.poi_experiences_counter) public TextView experiencesCounter;
    @Nullable
    @Bind(R.id.experience_activity_root) public View activityRootView;
    @Nullable
    @Bind(R.id.poi_more_experiences_button) public RelativeLayout moreExperiencesButton;
    @Nullable
    @Bind(R.id.poi_more_experiences_text) public TextView moreExperiencesButtonText;
    @Nullable
    @Bind(R.id.poi_more_experiences_progress) public ProgressBar progressBar;
    @Nullable
    @Bind(R.id.experience_related_poi_name) public TextView relatedPoiName;
    @Nullable
    @Bind(R.id.experience_related_poi_image) public ImageView relatedPoiImage;
    @Nullable
    @Bind(R.id.experience_related_list_name) public TextView relatedListName;
    @Nullable
    @Bind(R.id.experience_related_list_image) public ImageView relatedListImage;
    @Nullable
    @Bind(R.id.poi_experience_like_burst_background) public View backgroundLikeAnimation;
    @Nullable
    @Bind(R.id.poi_experience_like_burst_image) public ImageView imageLikeAnimation;
    @Nullable
    @Bind(R.id.poi_experience_translator) public RelativeLayout drunkenTranslatorLayer;
    @Nullable
    @Bind(R.id.experience_translate_text) public TextView translateText;

    /**
     * Order matters: a tile's position here is the index openRelatedTrip reads, so
     * experience_related_trip_3 opens relatedTrips.get(2). The ids are boxed Integer because
     * Arrays.asList over an int[] would give a one-element list that indexOf could never match.
     */
    Integer[] relatedTripIds = {
            R.id.experience_related_trip_1,
            R.id.experience_related_trip_2,
            R.id.experience_related_trip_3,
            R.id.experience_related_trip_4
    };

    /**
     * Same scheme for related pois: experience_related_poi_1 maps to relatedPois.get(0), and so on
     * through index 3.
     */
    Integer[] relatedPoiIds = {
            R.id.experience_related_poi_1,
            R.id.experience_related_poi_2,
            R.id.experience_related_poi_3,
            R.id.experience_related_poi_4
    };

    ExperienceListener listener;
    /**
     * Handlers change this poi's contents in place, so flags such as isLiked and isTranslated are
     * kept in the model, not only in the views.
     */
    Poi poi;
    private final UserAccountsRepository sessionProvider;
    /**
     * Handed to LikeAnimations on each like; null until setAnimatorSets is called.
     */
    public Map<RecyclerView.ViewHolder, AnimatorSet> animatorSets;
    private final View itemView;
    private boolean likesEnabled;

    public ExperienceViewHolder(View itemView, final Poi poi, ExperienceListener listener,
                    UserAccountsRepository sessionProvider, boolean likesEnabled) {
        super(itemView);
        this.itemView = itemView;
        this.poi = poi;
        this.listener = listener;
        this.sessionProvider = sessionProvider;
        this.likesEnabled = likesEnabled;

        // Fills the @Bind fields and attaches the @OnClick handlers from itemView; views absent
        // from this layout leave their fields null.
        ButterKnife.bind(this, itemView);
    }

    public void setAnimatorSets(Map<RecyclerView.ViewHolder, AnimatorSet> animatorSets) {
        this.animatorSets = animatorSets;
    }


    /**
     * The contents index is the adapter position minus one, so the first content sits at position
     * 1; a tap in the row at position 4 opens the owner of poi.contents.get(3).
     */
    @Nullable
    @OnClick({R.id.experience_user_info, R.id.user_avatar})
    public void openUserProfile(View v) {
        ExperienceItemContent experienceItemContent = poi.contents.get(getAdapterPosition() - 1);
        listener.onOpenProfile(experienceItemContent.experienceOwnerId);
    }

    /**
     * Toggles the current user's like on this row's content, updating the model, the count label
     * and the icon animation before the listener is told.
     */
    @Nullable
    @OnClick({R.id.poi_experience_like_icon, R.id.poi_experience_likes_count})
    public void likeExperience(View v) {
        if (!likesEnabled) {
            try {
                // getUserData throws GenericException when there is no session, which sends the
                // user to the listener's showError and changes nothing.
                GetUserData loggedUser = sessionProvider.getUserData();
                ExperienceItemContent experienceItemContent = poi.contents.get(getAdapterPosition() - 1);

                // The new count is derived from usersLikes before it is changed: with 3 likers and
                // no like yet, likes becomes 4; with 1 liker and an existing like, it becomes 0.
                int likes = experienceItemContent.usersLikes.size();

                Boolean likedByUser;
                String likesCountText;


                if (experienceItemContent.isLiked) {
                    likedByUser = false;
                    likes = likes - 1;
                    experienceItemContent.deleteUserLikes(loggedUser.user.id);
                } else {
                    likedByUser = true;
                    likes = likes + 1;
                    experienceItemContent.usersLikes.add(new User(loggedUser.user.name, loggedUser.user.username, loggedUser.user.cityId, loggedUser.user.id, loggedUser.user.avatar));
                }

                experienceItemContent.isLiked = likedByUser;
                // A count of zero is shown as an empty string rather than "0", so going from 1
                // like to 0 clears the label.
                experienceItemContent.experiencelikesCount = likes > 0 ? String.valueOf(likes) : "";

                likesCountText = experienceItemContent.experiencelikesCount;
                likesCount.setText(likesCountText);

                // The animation gets the new state, so it plays the liked or the unliked look.
                LikeAnimations.animateLikeIcon(likedByUser, this, animatorSets);

                // The listener gets the experience owner's id and 1 for a new like or 0 for a
                // removed one.
                listener.onDoubleClick(poi, experienceItemContent.experienceOwnerId, likedByUser ? 1 : 0);

            } catch (GenericException e) {
                listener.showError();
            }
        }
    }

    @Nullable
    @OnClick(R.id.experience_activity_card)
    public void openPoiActivitySection(View v) {
        listener.onPoiActivitySectionClick(poi);
    }

    /**
     * Shows the progress bar in place of the button text before asking for the next page; nothing
     * in this class switches them back.
     */
    @Nullable
    @OnClick(R.id.poi_more_experiences_button)
    public void getMoreExperiences(View view) {
        progressBar.setVisibility(View.VISIBLE);
        moreExperiencesButtonText.setVisibility(View.GONE);
        listener.onLoadNextPage(view);
    }

    @Nullable
    @OnClick(R.id.poi_report_button)
    public void reportPoi(View view) {
        listener.showReportDialog(poi);
    }

    /**
     * Finds the clicked tile's index in relatedPoiIds and opens that related poi only when
     * relatedPois has an entry there; with two related pois, tile 3 (index 2) does nothing. The
     * tile's related poi image view is passed along with it.
     */
    @Nullable
    @OnClick({R.id.experience_related_poi_1, R.id.experience_related_poi_2, R.id.experience_related_poi_3,
                    R.id.experience_related_poi_4})
    public void openRelatedPoi(View view) {
        if (StringArrayUtils.isNotEmpty(poi.relatedPois)) {
            int index = Arrays.asList(relatedPoiIds).indexOf(view.getId());
            if (index < poi.relatedPois.size()) {
                listener.onOpenRelatedPoi(poi.relatedPois.get(index),
                                view.findViewById(R.id.experience_related_poi_image));
            }
        }
    }

    /**
     * Same lookup as openRelatedPoi, using relatedTripIds and poi.relatedTrips; the tile's related
     * list image view goes to the listener.
     */
    @Nullable
    @OnClick({R.id.experience_related_trip_1, R.id.experience_related_trip_2, R.id.experience_related_trip_3,
                    R.id.experience_related_trip_4})
    public void openRelatedTrip(View view) {
        if (StringArrayUtils.isNotEmpty(poi.relatedTrips)) {
            int index = Arrays.asList(relatedTripIds).indexOf(view.getId());
            if (index < poi.relatedTrips.size()) {
                listener.onOpenRelatedList(poi.relatedTrips.get(index),
                                view.findViewById(R.id.experience_related_list_image));
            }
        }
    }

    /**
     * Flips the row between translated and original text, stores the choice in isTranslated and
     * changes the label to offer the opposite action. The translated title falls back to the
     * original title when it is empty, while the translated content is used as it is.
     */
    @Nullable
    @OnClick({R.id.poi_experience_translator, R.id.experience_translate_icon, R.id.experience_translate_text})
    public void onTranslateClick() {
        ExperienceItemContent experienceItemContent = poi.contents.get(getAdapterPosition() - 1);
        if (!experienceItemContent.isTranslated) {
            translateText.setText(translateText.getContext().getString(R.string.experience_see_original));
            experienceItemContent.isTranslated = true;
            setTitleAndContent(
                            !TextUtils.isEmpty(experienceItemContent.experienceTitleTranslated) ? experienceItemContent.experienceTitleTranslated : experienceItemContent.experienceTitle,
                            experienceItemContent.experienceTranslated, experiencetitle, experiencecontent);
        } else {
            translateText.setText(translateText.getContext().getString(R.string.experience_see_translation));
            experienceItemContent.isTranslated = false;
            setTitleAndContent(experienceItemContent.experienceTitle,
                            experienceItemContent.experienceText, experiencetitle,
                            experiencecontent);
        }
    }

    private void setTitleAndContent(String title, String content, TextView experienceTitle,
                    TextView experienceContent) {
        experienceTitle.setText(title);
        experienceContent.setText(content);
    }
}
