/*
 * Feeds a RecyclerView that shows one POI as a vertical list: an activities river, the POI's
 * experiences, a POI info card, a rating card, optional rivers of related activities, trips and
 * POIs, and loading rows in any position left over. getItemCount and getItemViewType read both poi
 * and contents, so openPoi must run before the RecyclerView asks for rows. Every card after the
 * experiences sits at an offset from contents.size(), so adding experiences with setItems moves
 * all of them down. Experience rows use their ExperienceType ordinal as view type and are filled
 * by bindExperience, which sets counters, texts, images, likes and a per-holder gesture detector
 * that toggles likes.
 */
package com.evsavel.app.ui.adapter;

import com.evsavel.app.data.accounts.UserAccountsRepository;

import android.animation.AnimatorSet;
import android.content.Context;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.Poi;
import com.evsavel.app.model.User;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.ui.adapter.holder.ExperienceViewHolder;
import com.evsavel.app.ui.adapter.holder.PoiInfoViewHolder;
import com.evsavel.app.ui.adapter.holder.PoiRatingCardViewHolder;
import com.evsavel.app.ui.poi.renderers.RelatedListsRiverViewHolder;
import com.evsavel.app.ui.poi.renderers.RelatedPoisRiverViewHolder;
import com.evsavel.app.ui.tours.component.TourRiver;
import com.evsavel.app.ui.tours.component.TourRiverPresenter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import javax.inject.Inject;
import javax.inject.Named;

import unnamed.ExperienceGestureListener;
import unnamed.ExperienceListener;
import unnamed.GenericException;
import com.evsavel.app.utils.ImageLoader;
import unnamed.LikeAnimations;
import com.evsavel.app.R;
import unnamed.StringArrayUtils;
import unnamed.TourRiverViewHolder;

public class OnlinePoiExperienceAdapter extends PoiExperienceAdapter {


    /**
     * View type ids for the fixed rows. Experience rows use the ordinal of their ExperienceType
     * instead, and the POI info card uses the literal 11.
     */
    private final int TYPE_ACTIVITIES = 4;
    private final int TYPE_RATING = 5;
    private final int TYPE_RELATED_ACTIVITIES = 6;
    private final int TYPE_RELATED_TRIPS = 7;
    private final int TYPE_RELATED_POIS = 8;
    private final int TYPE_EXPERIENCE = 10;

    /**
     * Like animations keyed by holder and handed to LikeAnimations, so a recycled holder can
     * cancel its animation before it shows another item.
     */
    private final Map<RecyclerView.ViewHolder, AnimatorSet> animators = new HashMap<>();

    /**
     * After openPoi this is the same list object as poi.contents, so setItems also grows the POI's
     * own list.
     */
    private ArrayList<ExperienceItemContent> contents;
    private ExperienceListener listener;
    private Poi poi;

    /**
     * While false, experience rows show their progress bar and hide the more-button text; setItems
     * sets it back to true.
     */
    private boolean contentsLoaded = true;
    /**
     * Set by clear(); once true, every later bind hides the more button, and nothing in this class
     * sets it back to false.
     */
    private boolean moreHidden = false;

    private TourRiverPresenter presenter;
    private Context context;
    private UserAccountsRepository userSource;
    private ImageLoader imageLoader;

    /**
     * Built by dependency injection; the named activity context is used to build TourRiver views,
     * load images and read plural resources.
     */
    @Inject
    public OnlinePoiExperienceAdapter(TourRiverPresenter presenter,
                                      @Named("ActivityContext") Context context,
                                      UserAccountsRepository userSource,
                                      ImageLoader imageLoader) {

        this.presenter = presenter;
        this.context = context;
        this.userSource = userSource;
        this.imageLoader = imageLoader;
    }

    @Override
    public void openPoi(Poi poi, ExperienceListener listener) {
            this.listener = listener;
            this.poi = poi;
            // The old list is replaced, not cleared: it is the previous POI's contents, which the
            // adapter shares and must leave whole.
            contents = null;
            contents = this.poi.contents;
        // Every row position depends on the new POI, so the whole list is refreshed rather than
        // notified by range.
        notifyDataSetChanged();
    }

    @Override
    public void setItems(ArrayList<ExperienceItemContent> newContents) {
        // Appends after the last loaded experience. contents must already be set by openPoi or
        // setTitle, because it is read here without a check.
        int position = contents.size();
        contents.addAll(position, newContents);
        contentsLoaded = true;
        notifyDataSetChanged();
    }

    @Override
    public int getItemViewType(int position) {

        // Row layout: 0 is activities, 1..n are experiences with n = contents.size(), n+1 is the
        // info card, n+2 the rating card, then the related rivers. With n = 3 and all related
        // lists present, positions 4 to 9 are info, rating, related activities, related trips,
        // related POIs and loading.
        if (position == 0) {
            return TYPE_ACTIVITIES;
        } else if (position > 0 && contents.size() > 0 && position <= contents.size()) {
            // Position 1 holds the first experience, hence the minus one for the activities row.
            return contents.get(position - 1).experienceType.ordinal();
        } else if (position == contents.size() + 1) {
            return 11; // POI info card
        } else if (position == contents.size() + 2) {
            return TYPE_RATING;
        } else if (StringArrayUtils.isNotEmpty(poi.relatedActivities) && position == contents.size() + 3) {
            return TYPE_RELATED_ACTIVITIES;
        } else if (StringArrayUtils.isNotEmpty(poi.relatedTrips) && position == contents.size() + 4) {
            return TYPE_RELATED_TRIPS;
        } else if ((StringArrayUtils.isNotEmpty(poi.relatedPois) && StringArrayUtils.isNotEmpty(poi.relatedTrips)
                && position == contents.size() + 5) || (position < getItemCount() - 1 && StringArrayUtils.isNotEmpty(poi.relatedPois)
                && !StringArrayUtils.isNotEmpty(poi.relatedTrips) && position == contents.size() + 4)) {
            return TYPE_RELATED_POIS;
        } else {
            return TYPE_EXPERIENCE;
        }

    }

    @Override
    public int getItemCount() {
        // The count adds 7 when all three related lists are non-empty, 4 when all are empty and 6
        // otherwise. For example, 5 experiences with no related lists give 9 rows: activities,
        // five experiences, info, rating and one loading row.
        if (StringArrayUtils.isNotEmpty(poi.relatedPois) && StringArrayUtils.isNotEmpty(poi.relatedTrips)
                && StringArrayUtils.isNotEmpty(poi.relatedActivities)) {
            return contents.size() + 7; //Activities at first and Before experiences (+1 POI card, +1 rating card)
        } else if (!StringArrayUtils.isNotEmpty(poi.relatedPois) && !StringArrayUtils.isNotEmpty(poi.relatedTrips)
                && !StringArrayUtils.isNotEmpty(poi.relatedActivities)) {
            return contents.size() + 4; //Activities at first and Before experiences (+1 POI card, +1 rating card)
        } else {
            return contents.size() + 6; //Activities at first and Before experiences (+1 POI card, +1 rating card)
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int pos) {
        RecyclerView.ViewHolder holder;

        View view;

        // The pos parameter receives the view type from getItemViewType, not a position. The
        // activities check comes first, so type 4 always builds the activities river or its
        // placeholder.
        if (pos == TYPE_ACTIVITIES) {
            if (StringArrayUtils.isNotEmpty(poi.activities)) {
                // The river is filled with the POI's activities when the holder is created;
                // onBindViewHolder does not touch it again.
                TourRiver river = new TourRiver(context);
                river.injectPresenter(presenter);
                river.setData(poi.activities, poi.worldLocation, poi.id);
                river.initView();
                TourRiverViewHolder riverViewHolder = new TourRiverViewHolder(river);

                return riverViewHolder;
            } else {//Returning and empty viewholder
                // With no activities the row keeps its slot but inflates an empty layout, which
                // falls through to the ExperienceViewHolder at the end.
                view = LayoutInflater.from(parent.getContext()).inflate(
                        R.layout.empty_viewholder
                        , parent, false);
            }
        } else if (pos == ExperienceItemContent.ExperienceType.FULL.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.view_add_experience_card_item_view, parent, false);

        } else if (pos == ExperienceItemContent.ExperienceType.ONLY_IMAGES.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.view_add_experience_card_only_images_item_view, parent, false);


        } else if (pos == ExperienceItemContent.ExperienceType.ONLY_TEXT.ordinal()) {
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.view_add_experience_card_only_text_item_view, parent, false);

        } else if (pos == 11) {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_poi_info_card, parent, false);
            // The info card holder receives the experience count as it is at creation time.
            return new PoiInfoViewHolder(view, listener, contents.size());

        } else if (pos == TYPE_RATING) {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_rating_widget_card, parent, false);
            return new PoiRatingCardViewHolder(view, listener, poi.getPoiInfo(), poi.contents.size());

        } else if (pos == TYPE_RELATED_ACTIVITIES) {
            TourRiver river = new TourRiver(context);
            river.injectPresenter(presenter);
            river.setData(poi.relatedActivities, poi.worldLocation, poi.id);
            river.initView();
            TourRiverViewHolder riverViewHolder = new TourRiverViewHolder(river);

            return riverViewHolder;
        } else if (pos == TYPE_RELATED_TRIPS) {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_related_trips_river_item_view, parent, false);
            return new RelatedListsRiverViewHolder(view, listener, poi.relatedTrips, poi.name);

        } else if (pos == TYPE_RELATED_POIS) {
            view =
                    LayoutInflater.from(parent.getContext()).inflate(R.layout.view_related_pois_river_item_view, parent, false);
            return new RelatedPoisRiverViewHolder(view, listener, poi.relatedPois);
        } else {
            // Any other type, TYPE_EXPERIENCE included, gets the loading-layer layout.
            view = LayoutInflater.from(parent.getContext()).inflate(
                    R.layout.view_add_experience_item_view_loading_layer, parent, false);
        }

        // The empty placeholder, the three experience layouts and the loading layer all share
        // ExperienceViewHolder.
        holder = new ExperienceViewHolder(view, poi, listener, userSource, false);

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int pos) {

        // The type is recomputed from the position rather than read from the holder.
        int itemViewType = getItemViewType(pos);

        // The rivers and the rating card are set up fully in onCreateViewHolder, so only the info
        // card and experience-style rows are bound here.
        if (itemViewType == 11) {
            PoiInfoViewHolder infoViewHolder = (PoiInfoViewHolder) holder;

            infoViewHolder.bindInfo(poi.getPoiInfo());

        } else if (itemViewType != TYPE_ACTIVITIES && itemViewType != TYPE_RATING &&
                itemViewType != TYPE_RELATED_ACTIVITIES && itemViewType != TYPE_RELATED_TRIPS
                && itemViewType != TYPE_RELATED_POIS) {
            ExperienceViewHolder evh = (ExperienceViewHolder) holder;

            // Loading rows also reach this branch; only positions 1..n map to an item in contents.
            if (pos > 0 && contents.size() > 0 && pos <= contents.size()) {
                ExperienceItemContent content = contents.get(pos - 1);
                bindExperience(content, evh, pos);

            }

        }

    }

    /**
     * Sets every part of the holder that a previous item could have changed: counter, more button,
     * progress bar, content, owner, likes and touch handling.
     */
    private void bindExperience(ExperienceItemContent content, ExperienceViewHolder holder, int pos) {

        // Only the first experience row shows the total. For example, experiencesCount "12" gives
        // "12 " followed by the plural label chosen for 12.
        if (pos == 1) {
            holder.experiencesCounter.setVisibility(View.VISIBLE);
            String experiencesCounterString = poi.experiencesCount + " " +
                    context.getResources().getQuantityString(R.plurals.experiencesLabel,
                            Integer.parseInt(poi.experiencesCount));
            holder.experiencesCounter.setText(experiencesCounterString);
        } else {

            holder.experiencesCounter.setVisibility(View.GONE);
        }

        // The "more" button appears on the last loaded experience (the first one too) only while
        // the server total is larger than the loaded count. For example, a total of 30 with 10
        // loaded shows it on row 10.
        if (pos == contents.size() && !TextUtils.isEmpty(poi.experiencesCount) &&
                Integer.parseInt(poi.experiencesCount) > contents.size()) {
            holder.moreExperiencesButton.setVisibility(View.VISIBLE);
            holder.moreExperiencesButtonText.setVisibility(View.VISIBLE);
        } else {
            holder.moreExperiencesButton.setVisibility(View.GONE);
        }

        // The progress bar is in every experience row and reflects contentsLoaded for all of them
        // at once.
        if (contentsLoaded) {
            holder.progressBar.setVisibility(View.GONE);
        } else {
            holder.progressBar.setVisibility(View.VISIBLE);
            holder.moreExperiencesButtonText.setVisibility(View.GONE);
        }

        // Image-bearing types cancel any like animation left on the holder before new images load;
        // text-only rows skip that step.
        if (content.experienceType.ordinal() == ExperienceItemContent.ExperienceType.FULL.ordinal()) {
            cancelAnimation(holder);
            bindImages(content, holder);
            bindTexts(content, holder);
            // The translator layer shows only when a translated text exists.
            setVisibleIfNotEmpty(content.experienceTranslated, holder.drunkenTranslatorLayer);
        } else if (content.experienceType.ordinal() == ExperienceItemContent.ExperienceType.ONLY_IMAGES.ordinal()) {
            cancelAnimation(holder);
            bindImages(content, holder);
        } else if (content.experienceType.ordinal() == ExperienceItemContent.ExperienceType.ONLY_TEXT.ordinal()) {
            bindTexts(content, holder);
            setVisibleIfNotEmpty(content.experienceTranslated, holder.drunkenTranslatorLayer);
        }

        bindOwner(content, holder);
        bindLikes(content, holder);
        bindGestures(content, holder);

        // Runs last so it overrides the more-button choice made above.
        if (moreHidden) {
            holder.moreExperiencesButton.setVisibility(View.GONE);
        }
    }

    private void setVisibleIfNotEmpty(String text, View drunkenTranslatorLayer) {
        if (TextUtils.isEmpty(text)) {
            drunkenTranslatorLayer.setVisibility(View.GONE);
        } else {
            drunkenTranslatorLayer.setVisibility(View.VISIBLE);
        }
    }

    private void cancelAnimation(ExperienceViewHolder holder) {
        // Stops the animator set recorded for this holder, then lets LikeAnimations clear the like
        // state tied to it in the map.
        if (animators.containsKey(holder)) {
            animators.get(holder).cancel();
        }
        LikeAnimations.clearLikeAnimation(holder, animators);
    }

    private void bindImages(ExperienceItemContent content, ExperienceViewHolder holder) {

        // Loads by image hash code at the small size, cropped into the holder's image view.
        imageLoader.withContext(context).loadAkamai(content.imageHashcode,
                ImageLoader.Size.SMALL,
                ImageLoader.ScaleType.CROP).into(holder.experienceImage);

        holder.totalPictures.setText(content.experiencePicturesCount);

    }

    private void bindTexts(ExperienceItemContent content, ExperienceViewHolder holder) {
        // An empty title or text is shown empty, so a recycled holder keeps nothing of its last item.
        if (!TextUtils.isEmpty(content.experienceTitle)) {
            // Emptiness is checked on the original title, but the translated title is shown when
            // the item is marked translated.
            holder.experiencetitle.setText(!content.isTranslated ? content.experienceTitle : content.experienceTitleTranslated);
        } else {
            holder.experiencetitle.setText("");
        }

        if (!TextUtils.isEmpty(content.experienceText)) {
            String description = !content.isTranslated ? content.experienceText : content.experienceTranslated;
            // Line breaks are removed without a space, so "a\nb" shows as "ab".
            holder.experiencecontent.setText(description.replace("\n", ""));
        } else {
            holder.experiencecontent.setText("");
        }
    }

    private void bindOwner(ExperienceItemContent content, ExperienceViewHolder holder) {
        // The avatar and the owner name are set on every bind, so nothing is carried over from the
        // last item.
        imageLoader.withContext(context)
                .load(content.experienceOwnerAvatar)
                .resize(ImageLoader.Size.MEDIUM).into(holder.experienceUserAvatar);

        holder.userName.setText(content.experienceOwnerName);
    }

    private void bindLikes(ExperienceItemContent content, ExperienceViewHolder holder) {
        // A count that is empty or "0" is shown only while usersLikes is non-empty, otherwise the
        // field is blanked; any other count is shown as it is.
        if (TextUtils.isEmpty(content.experiencelikesCount) ||
                content.experiencelikesCount.equals("0")) {

            if (StringArrayUtils.isNotEmpty(content.usersLikes)) {
                holder.likesCount.setText(content.experiencelikesCount);
            } else {
                holder.likesCount.setText("");
            }
        } else {
            holder.likesCount.setText(content.experiencelikesCount);
        }

        // The icon is set both ways, so a recycled holder never keeps the previous item's liked
        // state.
        if (content.isLiked) {
            holder.likeIcon.setBackgroundResource(R.drawable.ic_added_favourites);
        } else {
            holder.likeIcon.setBackgroundResource(R.drawable.ic_empty_favourites);
        }


    }

    private void bindGestures(final ExperienceItemContent content, final ExperienceViewHolder holder) {
        // A new detector is made on each bind, capturing this item and holder, so gestures act on
        // the item that was bound last.
        final GestureDetectorCompat  gestureDetector = new GestureDetectorCompat(context, new ExperienceGestureListener() {
            @Override
            public void onLikeToggled() {
                try {
                    // The user is fetched first; a GenericException from this call goes to
                    // listener.showError before any like state has changed.
                    GetUserData user = userSource.getUserData();

                    // The count is taken from usersLikes before the toggle, so the new count is
                    // that size plus or minus one.
                    int likeCount = content.usersLikes.size();
                    boolean newLikeStatus = !content.isLiked;

                    if (content.isLiked) {
                        content.deleteUserLikes(user.user.id);
                    } else {
                        content.usersLikes.add(new User(user.user.name, user.user.username, user.user.cityId,
                                user.user.id, user.user.avatar));
                    }

                    content.isLiked = newLikeStatus;

                    if (content.experienceType == ExperienceItemContent.ExperienceType.ONLY_IMAGES ||
                            content.experienceType == ExperienceItemContent.ExperienceType.FULL) {
                        LikeAnimations.animateLikeBurst(newLikeStatus, holder, animators);
                    } else {
                        LikeAnimations.animateLikeIcon(newLikeStatus, holder, animators);
                    }

                    // For example, 4 likers and a new like give 5; removing the only like gives 0,
                    // which is shown as an empty count.
                    likeCount = content.isLiked ? likeCount + 1 : likeCount - 1;

                    // The stored string is kept in step, so a later bindLikes shows the same
                    // value.
                    content.experiencelikesCount = String.valueOf(likeCount);

                    holder.likesCount.setText(likeCount > 0 ? Integer.toString(likeCount) : "");

                    // The listener gets the new state as 1 for liked and 0 for unliked.
                    listener.onDoubleClick(poi, content.experienceOwnerId, newLikeStatus ? 1 : 0);

                } catch (GenericException exception) {
                    listener.showError();
                }
            }

            @Override
            public void onContentClicked() {
                // Reports the item's index in contents, one less than the adapter position because
                // of the activities row.
                listener.onItemClick(content, holder.getAdapterPosition() - 1);
            }
        });

        // The type is read from contents at the holder's current position to choose which views
        // receive touches.
        ExperienceItemContent.ExperienceType experienceType = contents.get(holder.getAdapterPosition() - 1).experienceType;

        if (experienceType ==  ExperienceItemContent.ExperienceType.ONLY_IMAGES) {
            // Each touch listener returns the detector's result, so the view consumes the events
            // the detector handles.
            holder.experienceImage.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
        } else if (experienceType ==  ExperienceItemContent.ExperienceType.ONLY_TEXT) {
            // The ripple layout can be null in a holder, so it is checked before use.
            if (holder.materialRippleLayout != null) {
                holder.materialRippleLayout.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
            }
        } else if (experienceType ==  ExperienceItemContent.ExperienceType.FULL) {
            holder.experienceImage.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
            if (holder.materialRippleLayout != null) {
                holder.materialRippleLayout.setOnTouchListener((v, event) -> gestureDetector.onTouchEvent(event));
            }
        }
    }

    @Override
    public void setTitle(String title) {
        // Replaces contents with a new empty list that is no longer shared with any POI.
        this.contents = new ArrayList<>();
        ExperienceItemContent content = new ExperienceItemContent();
        content.setImageHashcode(title);
        // Random picture count between 1 and 499
        Random r = new Random();
        int low = 1;
        int high = r.nextInt(500 - 1) + 1;
        int result = r.nextInt(high) + low;
        content.setExperiencePicturesCount(String.valueOf(result));
    }

    @Override
    public void clear() {
        // From the next bind onward, every experience row hides the more button.
        this.moreHidden = true;
        notifyDataSetChanged();
    }

}
