/*
 * Shows a swipeable gallery of a place's pictures, the author and comment count of the visible
 * picture, and a panel that slides up to read and post comments on it. onCreateView reads the
 * arguments, and onViewCreated uses them to ask the presenter for either POI pictures or
 * destination pictures; the presenter replies through showPictures and showComments.
 * selectedPosition is the shared cursor into picturesList.pictures: comments, author info,
 * sharing, user navigation and posting all read it, and the page callbacks move it. commentsOpened
 * records whether the panel is up, so that handleBackPress closes it before anything else happens.
 */
package com.evsavel.app.ui.fragments;

import android.animation.ValueAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.GalleryViewPager;
import com.evsavel.app.features.poigallery.detail.PoiGalleryDetailPresenter;
import com.evsavel.app.features.poigallery.detail.PoiGalleryDetailView;
import com.evsavel.app.model.PictureComment;
import com.evsavel.app.model.PicturesList;
import com.evsavel.app.model.PoiPicture;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.ui.adapter.PictureCommentsAdapter;
import com.evsavel.app.ui.adapter.PoiPicturesDetailPagerAdapter;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

import javax.inject.Inject;

import unnamed.CallbackHelper;
import unnamed.CollectionUtils;
import unnamed.ItemClickListener;
import unnamed.DisplayUtils;
import com.evsavel.app.utils.ImageLoader;
import unnamed.InteractorCallback;
import unnamed.KeyboardUtils;
import com.evsavel.app.utils.NetworkUtils;
import unnamed.ViewAnimationUtils2;

public class PoiPictureDetailFragment extends BaseMVPFragment
        implements ViewPager.OnPageChangeListener, PoiGalleryDetailView, ItemClickListener {

    @Inject
    public PoiPictureDetailFragment() {
    }

    /**
     * The presenter comes from the scoped graph; everywhere else the inherited presenter field is
     * cast back to PoiGalleryDetailPresenter.
     */
    @Override
    public MvpPresenter createPresenter() {
        return getDetailPresenter();
    }

    public PoiGalleryDetailPresenter getDetailPresenter() {
        return getScopedGraph().get(PoiGalleryDetailPresenter.class);
    }

    /**
     * Contributes no modules of its own and returns null instead of a list.
     */
    @Override
    protected List<Object> getModules() {return null;}


    @Inject
    PoiPicturesDetailPagerAdapter pagerAdapter;

    @Inject
    PictureCommentsAdapter commentsAdapter;

    @Inject
    ImageLoader imageLoader;

    @Bind(R.id.gallery_pager)
    GalleryViewPager pager;

    @Bind(R.id.progress_bar)
    View loaderView;

    @Bind(R.id.fake_toolbar)
    View fakeToolbar;

    @Bind(R.id.read_comments_layer)
    View readCommentsLayer;

    @Bind(R.id.dark_shadow_layer)
    View darkShadowLayer;

    @Bind(R.id.close_comment_layer)
    View closeCommentLayer;

    @Bind(R.id.comments_layer)
    View commentsLayer;

    @Bind(R.id.user_data_layer)
    View userDataLayer;

    @Bind(R.id.line)
    View line;

    @Bind(R.id.user_avatar)
    CircleImageView userAvatar;

    @Bind(R.id.user_name)
    TextView userName;

    @Bind(R.id.add_comments_text)
    TextView addCommentsText;

    @Bind(R.id.pictures_position)
    TextView picturesPosition;

    @Bind(R.id.comment_content)
    EditText commentContent;

    @Bind(R.id.comments_list)
    RecyclerView commentsList;

    @Bind(R.id.loading_comments)
    View loadingComments;

    @Bind(R.id.send_comment)
    View sendComment;

    /**
     * The last list passed to showComments; onItemClick indexes it with adapter positions, so it
     * must be the same list given to commentsAdapter.
     */
    private List<PictureComment> comments;
    /**
     * Starts at 0 and is replaced in onCreateView from the "selected_position" argument before any
     * pictures arrive.
     */
    private int selectedPosition = 0;
    private String poiId;
    private String poiName;
    private String userId;
    private PicturesList picturesList;
    private Boolean commentsOpened = false;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container,
                                       Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent and not attached; the fragment host adds the returned view.
        View view = inflater.inflate(R.layout.fragment_poi_picture_detail, null, false);
        // Binding must happen before adjustToolbarHeight and setupCommentsTouch, because both use
        // bound views.
        ButterKnife.bind(this, view);
        // The fragment expects arguments with "poi_id", "poi_name", "selected_position" and
        // "user_id"; missing string keys read as null and a missing position reads as 0.
        poiId = getArguments().getString("poi_id");
        poiName = getArguments().getString("poi_name");
        selectedPosition = getArguments().getInt("selected_position");
        userId = getArguments().getString("user_id");
        adjustToolbarHeight();
        setupCommentsTouch();
        return view;
    }

    private void setupCommentsTouch() {
        // Returning false leaves the touch unconsumed, so the list still scrolls; the listener
        // only hides the keyboard.
        commentsList.setOnTouchListener((view, motionEvent) -> {
            KeyboardUtils.hideKeyboard(view);
            return false;
        });
    }

    private void adjustToolbarHeight() {
        // fakeToolbar must sit inside a RelativeLayout, or this cast fails.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) fakeToolbar.getLayoutParams();
        params.height = DisplayUtils.getActionBarHeight(getActivity());
        int statusBarHeight = DisplayUtils.getStatusBarHeight(getActivity());
        // For example, with a 96 px status bar the top margin is 24 px below Lollipop and 96 px
        // from Lollipop on.
        params.topMargin =
                Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP ? statusBarHeight / 4 : statusBarHeight;
    }

    @Override public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // A missing "is_poi_content" flag defaults to false, so the destination path runs; that
        // path reads "poi_id" again together with "type" and "section".
        if (getArguments().getBoolean("is_poi_content", false)) {
            ((PoiGalleryDetailPresenter) presenter).loadPoiPictures(poiId, userId);
        } else {
            ((PoiGalleryDetailPresenter) presenter).loadDestinationPictures(getArguments().getString("poi_id"),
                getArguments().getString("type"),
                    getArguments().getString("section"));
        }
    }

    /**
     * When an adapter is set and the position changes, setCurrentItem makes the pager call
     * onPageSelected, which loads that picture's comments and author info.
     */
    public void selectPicture(int position) {
        selectedPosition = position;
        pager.setCurrentItem(selectedPosition);
    }

    @Override
    public void showPictures(PicturesList picturesList) {
        // The list is stored before binding, because bindPictures and every later callback index
        // into it.
        this.picturesList = picturesList;
        bindPictures();
    }

    @Override
    public void showComments(List<PictureComment> comments) {
        this.comments = comments;
        bindComments();
    }

    private void bindComments() {
        // The selected picture's count is replaced with the size of the loaded list; for example,
        // 3 comments give "3", so the label matches what was fetched.
        PoiPicture poiPicture = this.picturesList.pictures.get(selectedPosition);
        poiPicture.commentsCount = String.valueOf(comments.size());
        this.picturesList.pictures.set(selectedPosition, poiPicture);

        commentsList.setHasFixedSize(true);
        commentsList.setLayoutManager(new LinearLayoutManager(getContext()));
        commentsAdapter.setComments(comments, this);
        commentsList.setAdapter(commentsAdapter);
        ViewAnimationUtils2.fadeOut(loadingComments, 300);

        // Without a network the input and send button are hidden; this method only ever hides
        // them.
        if(!NetworkUtils.isNetworkAvailable(getContext())) {
            commentContent.setVisibility(View.GONE);
            sendComment.setVisibility(View.GONE);
        }

        // Clears the input each time comments are shown, including the refresh that follows a
        // post.
        commentContent.setText("");
        updateCommentsCount(selectedPosition);
    }

    private void bindPictures() {
        // Keeps two pages on each side of the current one alive.
        pager.setOffscreenPageLimit(2);
        pagerAdapter.setPictures(this.picturesList);
        pager.setAdapter(pagerAdapter);
        pager.addOnPageChangeListener(this);
        // At position 0, setCurrentItem would not change the item, so onPageSelected would not
        // fire; author info and comments are therefore loaded directly here. Any other position
        // goes through setCurrentItem, which triggers onPageSelected.
        if (selectedPosition == 0) {
            updatePictureInfo(0);
            // The guard skips the comment request for a null or empty list, whereas
            // updatePictureInfo handles an empty list by hiding the position label.
            if( this.picturesList != null && CollectionUtils.isNotEmpty(picturesList.pictures) )
                ((PoiGalleryDetailPresenter) presenter).loadPictureComments(picturesList.pictures.get(0).id);
        } else {
            pager.setCurrentItem(selectedPosition);
        }
        ViewAnimationUtils2.fadeOut(loaderView, 300);
        ViewAnimationUtils2.fadeIn(userDataLayer, 300);
    }

    private void updateCommentsCount(int selectedPosition){
        PoiPicture poiPicture = this.picturesList.pictures.get(selectedPosition);
        // A count of exactly "1" takes the singular string and any other value takes the plural
        // one; for example, "5" shows "5" followed by the plural word.
        String postfix = getString(poiPicture.commentsCount.equals("1") ?
                R.string.gallery_comment : R.string.gallery_comments);
        addCommentsText.setText(poiPicture.commentsCount + " " + postfix);
        addCommentsText.setVisibility(View.VISIBLE);
        // With a count of "0" the label becomes INVISIBLE, not GONE, so it keeps its space in the
        // layout.
        if (poiPicture.commentsCount.equals("0")) addCommentsText.setVisibility(View.INVISIBLE);
    }

    private void updatePictureInfo(int position) {
        // For an empty list only the position label is hidden; the avatar and name keep whatever
        // they last showed.
        if (picturesList.pictures.size() > 0) {
            PoiPicture poiPicture = this.picturesList.pictures.get(position);

            if (!TextUtils.isEmpty(poiPicture.userAvatar)) {
                // The avatar is loaded only when a URL is present, so a picture without one leaves
                // the previous author's image in place.
                imageLoader.withContext(getContext()).load(poiPicture.userAvatar).into(userAvatar);
            }

            userName.setText(poiPicture.userName);

            // The label uses a 1-based position against totalPictures rather than the list size;
            // for example, index 2 with a total of 10 passes 3 and 10 to the gallery_position
            // format.
            picturesPosition.setText(
                    String.format(getString(R.string.gallery_position), position + 1, picturesList.totalPictures));
            picturesPosition.setVisibility(View.VISIBLE);
        } else {
            picturesPosition.setVisibility(View.GONE);
        }
    }

    /**
     * The given msg is ignored; the same general_error text is always shown.
     */
    @Override public void showError(int msg) {
        Toast.makeText(getActivity(), R.string.general_error, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onPageScrolled(final int position, float positionOffset, int positionOffsetPixels) {

        // Treats a settled scroll callback at a position other than the selected one as a
        // selection, so comments load for the page that is really shown.
        if (position != selectedPosition && positionOffset == 0f) {
            userDataLayer.setAlpha(0f);
            onPageSelected(position);
        }

        // Author info fades as the page is dragged: an offset of 0 gives alpha 1, 0.25 gives 0.5
        // and 0.5 gives 0, and offsets above half a page give values below 0.
        userDataLayer.setAlpha(1f - (positionOffset * 2));
    }

    /**
     * Requests comments for the new picture, refreshes its author and position, and only then
     * moves selectedPosition.
     */
    @Override
    public void onPageSelected(int position) {
        ((PoiGalleryDetailPresenter) presenter).loadPictureComments(picturesList.pictures.get(position).id);
        updatePictureInfo(position);
        selectedPosition = position;
    }

    @Override
    public void onPageScrollStateChanged(int state) { }

    /**
     * With no pictures, an empty string is passed in place of a picture deeplink.
     */
    public void sharePoi() {
        ((PoiGalleryDetailPresenter) presenter).navigateWith(poiName,
                CollectionUtils.isNotEmpty(picturesList.pictures) ?
                        picturesList.pictures.get(selectedPosition).deeplink : "");
    }

    /**
     * Opens the profile of the author of the currently selected picture.
     */
    @OnClick({R.id.user_name, R.id.user_avatar})
    public void onUserClick(View view) {
        ((PoiGalleryDetailPresenter) presenter).navigateTo(picturesList.pictures.get(selectedPosition).userId);
    }

    @OnClick(R.id.close_comment_layer)
    public void onCloseCommentsLayerClick(View view) {
        closeCommentsLayer();
    }

    @OnClick(R.id.comments_layer)
    public void onOpenCommentsLayerClick(View view) {
        openCommentsLayer();
    }

    @OnClick(R.id.send_comment)
    public void onSendCommentClick(View view) {
        // The comment is posted on behalf of the current user once it is loaded
        ((PoiGalleryDetailPresenter) presenter).loadCurrentUser(new InteractorCallback() {
            @Override
            public void onSuccess(Object result) {
                // The result is cast to GetUserUser and its id becomes the comment's author;
                // onError does nothing, so a failed user load posts nothing.
                handleUser((GetUserUser) result);
            }

            @Override
            public void onError(int errorCode) {
            }

            @Override
            public void onFinnish() {
                CallbackHelper.release(this);
            }

            public void handleUser(final GetUserUser result){
                postComment(result.id);
            }

        });
    }

    /**
     * The text and picture are read only when the user arrives, so any edits or page changes made
     * after the click are what gets posted.
     */
    private void postComment(String user_id){
        String comment = commentContent.getText().toString();
        String pictureId = picturesList.pictures.get(selectedPosition).id;

        // Empty text posts nothing and shows no spinner; when a comment is posted, the spinner
        // shown here is faded out by bindComments.
        if( !comment.isEmpty() ){

            ViewAnimationUtils2.fadeIn(loadingComments, 300);

            ((PoiGalleryDetailPresenter) presenter).postComment(user_id, pictureId, poiId, comment);

        }
    }

    private void closeCommentsLayer() {

        // Shrinks the panel from its current height to 0 over 300 ms, writing each animated value
        // into its layout params.
        ValueAnimator anim = ValueAnimator.ofInt(readCommentsLayer.getHeight(), 0);
        anim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(final ValueAnimator valueAnimator) {
                // A missing animated value skips that frame rather than failing the unboxing cast.
                if (valueAnimator != null && valueAnimator.getAnimatedValue() != null) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    RelativeLayout.LayoutParams layoutParams =
                            (RelativeLayout.LayoutParams) readCommentsLayer.getLayoutParams();
                    layoutParams.height = val;
                    readCommentsLayer.setLayoutParams(layoutParams);
                }
            }
        });
        anim.setDuration(300);
        anim.start();

        ViewAnimationUtils2.fadeOut(darkShadowLayer, 300);
        ViewAnimationUtils2.fadeOut(closeCommentLayer, 300);
        // The panel fades out in 150 ms, half of the height animation, so it becomes invisible
        // before it finishes shrinking.
        ViewAnimationUtils2.fadeOutInvisible(readCommentsLayer, 150);
        line.setVisibility(View.GONE);
        ViewAnimationUtils2.fadeIn(fakeToolbar, 300);
        ViewAnimationUtils2.fadeIn(commentsLayer, 300);
        ((BaseActivity) getActivity()).getSupportActionBar().show();
        // Reset last, so handleBackPress sees the panel as closed once this method returns.
        commentsOpened = false;
    }

    private void openCommentsLayer() {

        // The target height is the screen height minus the author bar, the status bar and 15 dp;
        // for example, 1920 − 200 − 72 − 45 (15 dp at 3x) gives 1603 px.
        final ValueAnimator valueAnimator = ValueAnimator.ofInt(0,
            DisplayUtils.getScreenHeight(getActivity()) - userDataLayer.getHeight() -
                DisplayUtils.getStatusBarHeight(getActivity()) - DisplayUtils.dimensionToPx(getActivity(), 15));

        valueAnimator.addUpdateListener(valueAnimator1 -> {
            if (valueAnimator1 != null && valueAnimator1.getAnimatedValue() != null) {
                int newHeight = (Integer) valueAnimator1.getAnimatedValue();
                RelativeLayout.LayoutParams layoutParams =
                        (RelativeLayout.LayoutParams) readCommentsLayer.getLayoutParams();
                layoutParams.height = newHeight;
                readCommentsLayer.setLayoutParams(layoutParams);
            }
        });

        valueAnimator.setDuration(300);
        valueAnimator.start();

        ViewAnimationUtils2.fadeIn(readCommentsLayer, 300);
        ViewAnimationUtils2.fadeIn(darkShadowLayer, 300);
        ViewAnimationUtils2.fadeIn(closeCommentLayer, 300);
        ViewAnimationUtils2.fadeIn(line, 300);
        ViewAnimationUtils2.fadeOut(fakeToolbar, 300);
        ViewAnimationUtils2.fadeOut(commentsLayer, 300);

        ((BaseActivity) getActivity()).getSupportActionBar().hide();
        // Focus moves to the input, but the keyboard opens only when there are no comments, so an
        // existing thread stays visible.
        commentContent.requestFocus();

        if (commentsAdapter.getItemCount() == 0) {
            KeyboardUtils.showKeyboard(commentContent);
        }

        // Lets handleBackPress close the panel before the back press goes any further.
        commentsOpened = true;
    }

    /**
     * Sends the same identifiers and flags this fragment was opened with to the presenter's
     * navigateWithParams.
     */
    public void reloadPictures() {
        ((PoiGalleryDetailPresenter) presenter).navigateWithParams(poiId, poiName, userId, getArguments().getBoolean("is_poi_content", false),
                getArguments().getString("section"), getArguments().getString("type"));
    }

    /**
     * position is an index into the comments list last given to the adapter; the click opens that
     * commenter's profile.
     */
    @Override
    public void onItemClick(int position, View view) {
        ((PoiGalleryDetailPresenter) presenter).navigateTo(comments.get(position).userId);
    }

    /**
     * Returns false when it used the press to close the open comments panel, and true when no
     * panel was open.
     */
    public Boolean handleBackPress(){
        if (commentsOpened) {
            closeCommentsLayer();

            return false;
        }
        return true;
    }
}
