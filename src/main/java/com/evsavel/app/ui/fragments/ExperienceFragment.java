/*
 * Shows one experience (pictures, title and text, owner and likers) built from the fragment
 * arguments, and lets the user like or unlike it. onCreateView binds the views, then
 * readArguments() builds the DetailExperienceItem and setupViews() lays the screen out by
 * experience type. readArguments() must run after field injection, because it sends the page-view
 * event, and before setupViews(), which reads experience and collapseDistance. A like tap changes
 * the local model and the likes row first, then reports to the presenter. Leaving through back or
 * home sets a result code only if a like was toggled.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.BiColorCollapsingToolbarOffsetListener;
import com.evsavel.app.components.ExperienceCollapsingToolbarOffsetListener;
import com.evsavel.app.core.tracking.events.experience.ExperienceDetailTrackPageView;
import com.evsavel.app.features.experience.ExperiencePresenter;
import com.evsavel.app.model.DetailExperienceItem;
import com.evsavel.app.model.ExperienceItemContent;
import com.evsavel.app.model.ExperiencePicture;
import com.evsavel.app.model.User;
import com.evsavel.app.model.WorldLocation;
import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.ui.experience.ExperienceActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BackPressListener;
import unnamed.GenericException;
import unnamed.ImageClickListener;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.ui.adapter.ImagesPagerAdapter;
import unnamed.LikeAnimations;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.StringArrayUtils;
import unnamed.BitmapUtils;
import com.evsavel.app.data.accounts.UserAccountsRepository;
import unnamed.ViewAnimationUtils2;

/**
 * As ImageClickListener it receives taps on pager images, and as BackPressListener it receives
 * back presses forwarded by the hosting ExperienceActivity.
 */
public class ExperienceFragment extends BaseMVPFragment
        implements ImageClickListener, BackPressListener {

    /**
     * Filled by the inject adapter before the view is created; readArguments() already relies on
     * experienceDetailTrackPageView.
     */
    @Inject ImagesPagerAdapter headerAdapter;
    @Inject UserAccountsRepository userAccountsRepository;
    @Inject ImageLoader imageloader;
    @Inject ExperienceDetailTrackPageView experienceDetailTrackPageView;

    @Bind(R.id.picture_indicator) TextView pictureIndicator;
    @Bind(R.id.pager) ViewPager pager;
    @Bind(R.id.gradient_layer) View gradientLayer;
    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.appbar) AppBarLayout appBar;
    @Bind(R.id.collapsing_toolbar) CollapsingToolbarLayout collapsingToolbar;
    @Bind(R.id.counterLayer) RelativeLayout counterLayer;
    @Bind(R.id.ownerAvatar) CircleImageView avatarOwner;
    @Bind(R.id.ownerName) TextView nameOwner;
    @Bind(R.id.ownerLayer) RelativeLayout ownerLayer;
    @Bind(R.id.nestedContent) NestedScrollView nestedContent;
    /**
     * The nullable bindings are looked up optionally, so a layout may omit them.
     */
    @Nullable @Bind(R.id.title) TextView titleExperience;
    @Nullable @Bind(R.id.content) TextView contentExperience;
    @Nullable @Bind(R.id.content_layer) View contentLayer;
    @Nullable @Bind(R.id.likes_layer) View likesLayer;
    @Nullable @Bind(R.id.tripLayer) View tripLayer;
    @Nullable @Bind(R.id.avatarPlus) TextView avatarPlus;
    @Nullable @Bind(R.id.titleLikes) TextView titleLikes;
    @Nullable @Bind({R.id.avatar1, R.id.avatar2, R.id.avatar3, R.id.avatar4, R.id.avatar5,
            R.id.avatar6}) List<CircleImageView> usersAvatars;
    @Bind(R.id.likeButton) FloatingActionButton likeButton;

    /**
     * Built once per view creation in readArguments(); likeExperience and onActivityResult then
     * change its isLikedByMe flag and usersLikes list in place.
     */
    private DetailExperienceItem experience;
    private ArrayList<User> likers;
    private ArrayList<String> pictures;
    private String poiId;
    private String poiName;
    /**
     * Set true after a successful like toggle and never reset, so one toggle is enough for
     * finishWithResult() to report a result code.
     */
    private boolean likesChanged = false;
    /**
     * Starts at 403 and becomes 89 for text-only experiences; it is only read when setupToolbar()
     * passes it to the collapsing-toolbar listener.
     */
    private int collapseDistance = 403;

    @Override
    protected List<Object> getModules() {
        return null;
    }

    @Override
    public MvpPresenter createPresenter() {
        return getExperiencePresenter();
    }

    @Inject public ExperienceFragment() {
        super();
    }

    /**
     * Resolves the presenter from the scoped graph on each call; createPresenter() uses it, and
     * later code casts presenter back to ExperiencePresenter.
     */
    public ExperiencePresenter getExperiencePresenter() {
        return getScopedGraph().get(ExperiencePresenter.class);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        View rootView = inflater.inflate(R.layout.fragment_experience, container, false);
        ButterKnife.bind(this, rootView);
        setHasOptionsMenu(true);
        readArguments();
        setupViews();
        return rootView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((ExperienceActivity)getActivity()).setBackPressListener(this);
    }

    /**
     * Reads every field of the experience from string keys in the arguments bundle, and sends the
     * page-view event each time the view is created.
     */
    private void readArguments() {
        Bundle bundle = getArguments();
        poiId = bundle.getString("poi_id");
        poiName = bundle.getString("poi_name");

        experienceDetailTrackPageView.setParameters(poiId, poiName);
        experienceDetailTrackPageView.send();
        // Likers arrive as a JSON string; the anonymous TypeToken keeps the generic type
        // ArrayList<User>, which Gson needs to build User objects rather than maps.
        likers = new Gson().fromJson(bundle.getString("likers"), new TypeToken<ArrayList<User>>(){}.getType());
        String title = bundle.getString("title");
        String content = bundle.getString("content");
        pictures = bundle.getStringArrayList("pictures");
        ArrayList<String> pictures_ids = bundle.getStringArrayList("pictures_ids");
        boolean is_liked_by_me = bundle.getBoolean("is_liked_by_me");
        String owner_avatar = bundle.getString("owner_avatar");
        String owner_name = bundle.getString("owner_name");
        String owner_id = bundle.getString("owner_id");
        String from_trip = bundle.getString("from_trip");
        int experience_type = bundle.getInt("experience_type");

        // The type int is compared with enum ordinals, so the sender must encode experience_type
        // with the same enum order.
        if (experience_type == ExperienceItemContent.ExperienceType.ONLY_TEXT.ordinal()) {
            collapseDistance = 89;
        }

        ArrayList<ExperiencePicture> picAux = null;
        // Picture URLs and ids are paired by index, so pictures_ids must hold at least as many
        // entries as pictures. picAux stays null when there are no pictures.
        if (StringArrayUtils.isNotEmpty(pictures)) {
            picAux = new ArrayList<>();
            for (int i = 0; i < pictures.size(); i++) {
                picAux.add(new ExperiencePicture(pictures_ids.get(i), pictures.get(i)));
            }
        }

        experience = new DetailExperienceItem(poiId, poiName, title, content, picAux,
                likers, is_liked_by_me, owner_avatar, owner_name, owner_id, experience_type,
                from_trip);


    }

    /**
     * Three layouts: FULL shows the pager plus text, ONLY_IMAGES shows the pager and hides the
     * text block, and any other type gets the text-only layout.
     */
    private void setupViews() {
        if (experience.isLikedByMe) {
            likeButton.setImageDrawable(ContextCompat.getDrawable(getContext(), R.drawable.ic_experience_liked));
        }

        // setupToolbar() runs before bindOwner(), and its listener receives nameOwner and
        // ownerLayer.
        setupToolbar();
        bindOwner();
        if (experience.experienceType == ExperienceItemContent.ExperienceType.FULL.ordinal()) {
            showPictures(pictures);
            showTitleAndContent(experience);
        } else if (experience.experienceType == ExperienceItemContent.ExperienceType
                .ONLY_IMAGES.ordinal()) {
            showPictures(pictures);
            contentLayer.setVisibility(View.GONE);
        } else {
            showTitleAndContent(experience);
            showTextOnlyLayout();
        }
        // With no likers the whole likes row is hidden; otherwise showLikers() fills it.
        if (StringArrayUtils.isNotEmpty(experience.usersLikes)) {
            showLikers(experience.usersLikes);
        } else {
            likesLayer.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(experience.fromTripId)) {
        }
    }

    /**
     * Text-only layout: the pager and picture counter are hidden and the gradient shown, and the
     * app bar height is set to 140dp converted to pixels for the current screen density.
     */
    private void showTextOnlyLayout() {
        counterLayer.setVisibility(View.GONE);
        pager.setVisibility(View.GONE);
        gradientLayer.setVisibility(View.VISIBLE);
        float height = BitmapUtils.dpToPxRounded(getActivity(), 140);
        CoordinatorLayout.LayoutParams params = (CoordinatorLayout.LayoutParams) appBar.getLayoutParams();
        params.height = (int)height;
    }

    private void bindOwner() {
        nameOwner.setText(experience.ownerName);
        imageloader.withContext(getContext()).load(experience.ownerAvatar).into(avatarOwner);
        ViewAnimationUtils2.fadeIn(ownerLayer, 300);
    }

    /**
     * Example with 8 likers: the title is formatted with 8, and slots 0 to 5 show avatars or are
     * hidden when the URL is empty. At i equal to 6, plus is 8 minus 5, giving "+3", and the loop
     * stops. With 3 likers, hideEmptyAvatars() then hides slots 3 to 5.
     */
    private void showLikers(List<User> usersLikes) {
        titleLikes.setText(String.format(getString(R.string.experience_likes),
                usersLikes.size()));
        for (int i = 0; i < usersLikes.size(); i++) {
            if (i < 6 && !TextUtils.isEmpty(usersLikes.get(i).avatar)) {
                usersAvatars.get(i).setVisibility(View.VISIBLE);
                imageloader.withContext(getContext()).load(usersLikes.get(i).avatar)
                              .into(usersAvatars.get(i));
            } else if (i >= 6) {
                int plus = usersLikes.size() - 5;
                avatarPlus.setText("+" + plus);
                avatarPlus.setVisibility(View.VISIBLE);
                break;
            } else {
                usersAvatars.get(i).setVisibility(View.GONE);
            }
        }
        hideEmptyAvatars();
    }

    /**
     * Hides the slots past the list size; with six or more likers the loop body never runs.
     */
    private void hideEmptyAvatars() {
        for(int i = experience.usersLikes.size(); i < 6; i++) {
            usersAvatars.get(i).setVisibility(View.GONE);
        }
    }

    private void showTitleAndContent(DetailExperienceItem experience) {
        titleExperience.setText(experience.title);
        contentExperience.setText(experience.content);
    }

    /**
     * The indicator is 1-based: it starts at 1 of size, and on each page change position 0 becomes
     * 1.
     */
    private void showPictures(final ArrayList<String> pictures) {
        pictureIndicator.setText(String.format(getString(R.string.gallery_position), 1, pictures
                .size()));
        pictureIndicator.setVisibility(View.VISIBLE);
        // Passing this as the listener sends image taps from the pager pages to onImageClick().
        headerAdapter.update(false, pictures, this, false);
        pager.setAdapter(headerAdapter);
        pager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override public void onPageSelected(int position) {
                if (StringArrayUtils.isNotEmpty(pictures)) {
                    pictureIndicator.setText(String.format(getString(R.string.gallery_position),
                            position + 1, pictures.size()));
                }
            }
        });
        // Keeps up to five pages on each side of the current one alive, so swiping back and forth
        // does not rebuild nearby picture pages.
        pager.setOffscreenPageLimit(5);
        pager.setVisibility(View.VISIBLE);
    }

    /**
     * Makes the toolbar the activity's action bar with an up arrow, then adds two offset listeners
     * to the app bar. The second gets the experience, half the sum of toolbar and status-bar
     * heights, 16dp and 80dp in pixels, collapseDistance and the two placeholder colours.
     */
    private void setupToolbar() {
        ((AppCompatActivity)getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity)getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        appBar.addOnOffsetChangedListener(new BiColorCollapsingToolbarOffsetListener(toolbar,
                ContextCompat.getColor(getContext(), R.color.news_placeholder),
                ContextCompat.getColor(getContext(), R.color.header_picture_placeholder)));
        appBar.addOnOffsetChangedListener(new ExperienceCollapsingToolbarOffsetListener(toolbar,
                                                                                        nameOwner,
                                                                                        counterLayer,
                                                                                        ownerLayer,
                                                                                        experience,
                                                                                        (toolbar.getHeight() + getStatusBarHeight()) / 2,
                                                                                        BitmapUtils
                                                                                                .dpToPxRounded(
                                                                                                        getContext(),
                                                                                                        16),
                                                                                        BitmapUtils
                                                                                                .dpToPxRounded(
                                                                                                        getContext(),
                                                                                                        80),
                                                                                        collapseDistance,
                                                                                        ContextCompat
                                                                                                .getColor(
                                                                                                        getContext(),
                                                                                                        R.color.header_picture_placeholder),
                                                                                        ContextCompat
                                                                                                .getColor(
                                                                                                        getContext(),
                                                                                                        R.color.news_placeholder)));
    }

    /**
     * Forwards the tapped image id to the presenter together with the POI id, POI name and owner
     * id taken from the arguments.
     */
    @Override public void onImageClick(int id) {
        ((ExperiencePresenter) presenter).openPoiDetail(poiId, poiName, id, experience.ownerId);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.menu_experience, menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The up button finishes with the like result, but the item still passes on to the
        // superclass handler.
        if (item.getItemId() == android.R.id.home) {
            finishWithResult();
        }
        return super.onOptionsItemSelected(item);
    }

    private void finishWithResult() {
        // The result code tells the caller whether the experience ends up liked
        int result_code = experience.isLikedByMe ?
                13233 :
                13234;
        // Without a like toggle no result is set, so the caller receives the activity's default
        // result.
        if (likesChanged) {
            getActivity().setResult(result_code);
        }
        getActivity().finish();
    }

    /**
     * Sends the presenter the likers list decoded from the arguments.
     */
    @OnClick(R.id.likesCounter)
    public void openLikesList() {
        ((ExperiencePresenter) presenter).showUsers(likers);
    }

    /**
     * Does nothing without a network connection. Otherwise it builds a User from the stored
     * account data and toggles the local like state and the likes row. It then updates the count,
     * sends the new state to the presenter and marks likesChanged.
     */
    @OnClick(R.id.likeButton)
    public void likeExperience(View view) {
        if (NetworkUtils.isConnected(getContext())) {
            try {
                GetUserData userData = userAccountsRepository.getUserData();
                User userLike = new User(userData.user.name, userData.user.username,
                        userData.user.cityId, userData.user.id,
                        userData.user.avatar);

                // The animation gets the state the like is about to take, because isLikedByMe is
                // only flipped on the lines below.
                LikeAnimations.animateFabScale(!experience.isLikedByMe, likeButton);

                if (experience.isLikedByMe) {
                    experience.isLikedByMe = false;
                    // The current user's entry is found by user id, since userLike is a new object
                    // and not the instance stored in the list.
                    experience.usersLikes.remove(User.getUserIndex(experience.usersLikes,
                            userLike.id));
                    updateLikesLayer(userLike, false);
                } else {
                    experience.isLikedByMe = true;
                    // The new like goes to index 0, so the current user appears in the first
                    // avatar slot.
                    experience.usersLikes.add(0, userLike);
                    updateLikesLayer(userLike, true);
                }

                titleLikes.setText(String.format(getString(R.string.experience_likes), experience.usersLikes.size()));

                // The world location is deserialized from the arguments on every tap, and the
                // presenter receives 1 for liked or 0 for unliked after the toggle.
                WorldLocation worldLocation = WorldLocation.deserializeWorldLocation(getArguments()
                        .getString("world_location"));
                ((ExperiencePresenter) presenter).likeExperience(poiId, worldLocation, experience.isLikedByMe ? 1 : 0,
                                         experience.ownerId, userLike.id);
                likesChanged = true;
            } catch (GenericException e) {
                ((ExperiencePresenter) presenter).openLikeExperience(ExperienceFragment.this);
            }
        }
    }

    /**
     * An empty likers list fades the row out; otherwise it fades in and showLikers() redraws the
     * count and avatars.
     */
    private void updateLikesLayer(User userLike, boolean like) {
        if (!StringArrayUtils.isNotEmpty(experience.usersLikes) ) {
            ViewAnimationUtils2.fadeOut(likesLayer, 300);
        } else {
            ViewAnimationUtils2.fadeIn(likesLayer, 300);
            showLikers(experience.usersLikes);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the view references set by ButterKnife.bind so that no views are kept after this
        // fragment's view is gone.
        ButterKnife.unbind(this);
    }

    @Override public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // On an OK result for request 998, the liked state is recomputed from the account
        // repository and the current likers list. The like button's icon and isLikedByMe are then
        // updated to match.
        if (requestCode == 998 && resultCode == Activity.RESULT_OK) {
            boolean liked = ExperienceItemContent.isLikedByMe(userAccountsRepository, experience
                    .usersLikes);
            if (liked) {
                ButterKnife.<FloatingActionButton>findById(getView(), R.id.likeButton)
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_experience_liked));
                experience.isLikedByMe = true;
            } else {
                ButterKnife.<FloatingActionButton>findById(getView(), R.id.likeButton)
                        .setImageDrawable(getResources().getDrawable(R.drawable.ic_experience_like));
                experience.isLikedByMe = false;
            }
        }
    }

    /**
     * Called by the activity's back handling, registered in onViewCreated; it uses the same exit
     * path as the home button.
     */
    @Override public void doBack() {
        finishWithResult();
    }
}
