/*
 * A horizontal, snapping carousel of profile experience cards with an optional trailing "more"
 * card. Construction inflates the layout, binds views and builds the adapter, then fills the list
 * with eight loading placeholders. setContent later replaces them with real items. Card, title and
 * button clicks are all routed to one ProfileRiverListener, which must be set before any click
 * happens. While an add animation runs, touches on the list are swallowed.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.google.common.collect.Lists;
import com.evsavel.app.model.viewmodel.ProfileRiverExperienceViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverMoreViewModel;
import com.evsavel.app.model.viewmodel.ProfileRiverViewModel;

import java.util.ArrayList;
import java.util.List;

import unnamed.SimpleAnimationListener;
import unnamed.FadeInItemAnimator;
import unnamed.LeadingSpacingItemDecoration;
import com.pedrogomez.renderers.ListAdapteeCollection;
import unnamed.ProfileExperiencesCallbacks;
import unnamed.RiverAdapter;
import unnamed.ViewAnimationUtils2;

public class ProfileExperiencesRiver extends RelativeLayout {

    @Bind(R.id.river_title)
    TextView riverTitle;
    @Bind(R.id.river_list)
    RecyclerView riverList;
    @Bind(R.id.music_card_add)
    ImageView addButton;
    @Bind(R.id.music_card_more)
    View moreButton;
    /**
     * Stays null until showMore is called; from then on setContent appends it after the items.
     */
    private ProfileRiverMoreViewModel moreModel;

    /**
     * Read at click time by the inner callbacks and the button handlers, so it can be set after
     * construction but must be set before the first click.
     */
    private ProfileRiverListener listener;

    public ProfileExperiencesRiver(Context context) {
        super(context);
        initView(context);
    }

    public ProfileExperiencesRiver(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public ProfileExperiencesRiver(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public ProfileExperiencesRiver(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView(context);
    }

    /**
     * The layout is inflated straight into this view, and initRiver must run after binding because
     * it uses riverList.
     */
    public void initView(Context context) {
        LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.view_profile_river_friends, this);
        ButterKnife.bind(this, this);
        initRiver();
    }

    private void initRiver() {
        final ListAdapteeCollection<ProfileRiverViewModel> poiProfileRiverViewModels = new ListAdapteeCollection<ProfileRiverViewModel>(Lists.newArrayList());

        // The adapter's callbacks forward to the listener field when a click happens, so a
        // listener set later with setProfileRiverListener still receives card clicks.
        ProfileExperiencesCallbacks brandedMusicCallbacks = new ProfileExperiencesCallbacks(
                new ProfileRiverListener() {

                    @Override
                    public void onMoreClick() {
                        listener.onMoreClick();
                    }

                    @Override
                    public void onPoiClick(ProfileRiverExperienceViewModel poi) {
                        listener.onPoiClick(poi);
                    }

                    @Override
                    public void onAddExperienceClick() {
                        listener.onAddExperienceClick();
                    }
                });

        RiverAdapter<ProfileRiverViewModel> adapter = new RiverAdapter<ProfileRiverViewModel>(brandedMusicCallbacks, poiProfileRiverViewModels);

        // The animator is cleared while the list is configured; the fade-in animator is installed
        // below, before the adapter is attached.
        riverList.setItemAnimator(null);
        riverList.setHasFixedSize(false);
        riverList.setNestedScrollingEnabled(false);
        riverList.setLayoutManager(createLayoutManager());
        riverList.addItemDecoration(new LeadingSpacingItemDecoration(
                (int) getContext().getResources().getDimension(R.dimen.tours_list_spacing), true));

        FadeInItemAnimator itemAnimator = new FadeInItemAnimator();
        // Returning true from the touch listener consumes every touch while items animate in, and
        // returning false when the animation ends lets scrolling work again.
        itemAnimator.setAddListener(new SimpleAnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                riverList.setOnTouchListener((v, event) -> true);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                riverList.setOnTouchListener((v, event) -> false);
            }
        });
        riverList.setItemAnimator(itemAnimator);
        riverList.setAdapter(adapter);
        // Eight TYPE_LOAD placeholders fill the list until real content arrives.
        setContent(createLoadingItems(8));

        // LinearSnapHelper makes a fling settle with a card snapped into place.
        LinearSnapHelper snapHelper = new LinearSnapHelper();
        snapHelper.attachToRecyclerView(riverList);
    }

    private List<ProfileRiverExperienceViewModel> createLoadingItems(int numItems) {
        List<ProfileRiverExperienceViewModel> items = new ArrayList<>();
        for (int i = 0; i < numItems; i++) {
            ProfileRiverExperienceViewModel item = new ProfileRiverExperienceViewModel();
            item.type = ProfileRiverViewModel.TYPE_LOAD;
            items.add(item);
        }
        return items;
    }

    @NonNull
    private LinearLayoutManager createLayoutManager() {
        return new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
    }

    public String getTitle() {
        return riverTitle.getText().toString();
    }

    public void setTitle(String title) {
        riverTitle.setText(title);
    }

    /**
     * The list is rebuilt from scratch: it is cleared, the items are inserted from position 0, and
     * the more card is appended only if showMore ran earlier. It is then fully refreshed and the
     * whole view fades in.
     */
    public void setContent(List<ProfileRiverExperienceViewModel> poisList) {
        RiverAdapter<ProfileRiverViewModel> adapter = getAdapter();
        adapter.clear();
        adapter.addItems(poisList, 0);
        if (moreModel != null) {
            adapter.add(moreModel);
        }
        adapter.notifyDataSetChanged();
        ViewAnimationUtils2.fadeIn(this, 300);
    }

    private RiverAdapter<ProfileRiverViewModel> getAdapter() {
        // Unchecked cast; it relies on initRiver having set a RiverAdapter.
        return (RiverAdapter<ProfileRiverViewModel>) riverList.getAdapter();
    }

    public void setProfileRiverListener(ProfileRiverListener listener) {
        this.listener = listener;
    }

    /**
     * The more button calls onGridClick, while the more card and the title call onMoreClick, so
     * the two paths can lead to different screens.
     */
    @OnClick(R.id.music_card_more)
    public void onMoreClick() {
        listener.onGridClick();
    }

    @OnClick(R.id.music_card_add)
    public void onAddClick() {
        listener.onAddExperienceClick();
    }

    /**
     * Every method has an empty default, so a subclass overrides only the events it handles.
     */
    public static abstract class ProfileRiverListener {
        public void onMoreClick() {
        }

        public void onAddExperienceClick() {
        }

        public void onPoiClick(ProfileRiverExperienceViewModel poi) {
        }

        public void onGridClick() {
        }
    }

    /**
     * Only the more button is hidden; an existing more card stays in the model.
     */
    public void setEmpty() {
        moreButton.setVisibility(GONE);
    }

    /**
     * The more card is built here but appears only after the next setContent. The title also
     * becomes a shortcut to onMoreClick.
     */
    public void showMore(String itemsCount) {
        moreModel = new ProfileRiverMoreViewModel(itemsCount);
        moreModel.type = 0;
        moreButton.setVisibility(VISIBLE);
        riverTitle.setOnClickListener(v -> listener.onMoreClick());
    }

    public void showAdd() {
        addButton.setVisibility(VISIBLE);
    }
}
