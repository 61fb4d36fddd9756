/*
 * Shows a profile screen in one of three states: the signed-in user's own profile, another user's
 * profile chosen by the "user_id" argument, or a not-logged-in teaser with a static map and a
 * cycling header image. After onCreateView binds the views, onActivityCreated runs initProfile,
 * which picks the state from the presenter's login check, the argument and the permission source,
 * and then builds the toolbar menu. The presenter reports back through the ProfilePagerView
 * methods (summary, header image, about text, follow state). Toolbar items and the unfollow dialog
 * call into the presenter and set the activity result with a follower count change. A
 * Handler-driven runnable runs the header image cycle, which stops when the logged-in layout is
 * shown or the view is destroyed.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.Snackbar;
import android.support.v4.app.DialogFragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageSwitcher;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.model.viewmodel.UserSummaryViewModel;
import com.evsavel.app.ui.dialogs.UnfollowMessageDialog;
import com.evsavel.app.ui.profile.pager.ProfilePagerPresenter;
import com.evsavel.app.ui.profile.pager.ProfilePagerView;
import com.evsavel.app.ui.profile.pager.ProfileViewPagerModule;
import com.evsavel.app.utils.DensityUtils;

import java.lang.ref.WeakReference;
import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

import unnamed.BitmapUtils;
import unnamed.CallbackHelper;
import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.features.profiles.edit.interactors.Logout;
import com.evsavel.app.domain.permissions.PermissionDatasource;
import unnamed.ProfilePagerAdapter;
import unnamed.ResultCallback;
import unnamed.StringUtils;

public class ProfileViewPagerFragment extends BaseMVPFragment<ProfilePagerView, ProfilePagerPresenter> implements ProfilePagerView {

    @Inject DensityUtils densityUtils;

    @Inject ImageLoader imageLoader;
    @Inject UnfollowMessageDialog unfollowMessageDialog;
    /**
     * Built anew on each loadUser call, with the injected profileFragment as one of its pages.
     */
    private ProfilePagerAdapter pagerAdapter;
    // Drawables cycled in the header switcher while the user is not logged in
    private int[] headerImages = {
            R.drawable.profile_header_1, R.drawable.profile_header_2, R.drawable.profile_header_3,
            R.drawable.profile_header_4, R.drawable.profile_header_5
    };
    /**
     * Index of the image the next refresh tick shows. The runnable advances it modulo 5, so it
     * runs 0,1,2,3,4,0 and stays inside the five-entry headerImages array.
     */
    private int imageIndex = 0;

    @Inject Logout logout;
    @Inject PermissionDatasource permissionDatasource;
    /**
     * Handed to the pager adapter and given this fragment's arguments, so it sees the same
     * user_id.
     */
    @Inject ProfileFragment profileFragment;

    @Bind(R.id.toolbar) Toolbar toolbar;
    @Bind(R.id.toolbar_main_rl) RelativeLayout rootView;
    @Bind(R.id.toolbar_title) TextView toolbarTitle;
    @Bind(R.id.app_bar_layout) AppBarLayout appBarLayout;
    @Bind(R.id.collapsingToolbarLayout) CollapsingToolbarLayout collapsingToolbarLayout;
    @Bind(R.id.header_image) ImageView headerImage;
    @Bind(R.id.switcher) ImageSwitcher switcher;
    @Bind(R.id.user_avatar) ImageView userAvatar;
    @Bind(R.id.not_logged_map) ImageView notLoggedMap;
    @Bind(R.id.auth_user_avatar) ImageView authUserAvatar;
    @Bind(R.id.extended_toolbar_title) TextView expandedToolbarTitle;
    @Bind(R.id.about) TextView about;
    @Bind(R.id.web) ImageView web;
    @Bind(R.id.viewPager) ViewPager viewPager;
    @Bind(R.id.not_logged_layer_content) View notLoggedLayerContent;
    @Bind(R.id.user_header_layer) RelativeLayout userHeaderLayer;
    @Bind(R.id.auth_user_header_layer) RelativeLayout authUserHeaderLayer;

    /**
     * Last known follow state of the viewed user; it decides which of follow and unfollow is
     * visible in the menu.
     */
    private boolean isFollowed;
    /**
     * Created lazily by showNotLoggedInLayout and reused afterwards. showLoggedInLayout and
     * onDestroyView clear its queue.
     */
    private Handler handler;
    private Runnable refreshRunnable;

    @Override
    public ProfilePagerPresenter createPresenter() {
        return createProfilePresenter();
    }

    /**
     * An empty injectable constructor, so the dependency graph can create this fragment.
     */
    @Inject public ProfileViewPagerFragment() {
    }


    @Override
    @Nullable public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                       @Nullable Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        View rootView = inflater.inflate(R.layout.fragment_profile_pager, container, false);
        // Binding fills the @Bind fields through ProfileViewPagerFragment$$ViewBinder. It has to
        // happen here because onActivityCreated uses those views at once.
        ButterKnife.bind(this, rootView);

        return rootView;
    }

    /**
     * Picks one of three states; with no arguments, only the switcher is prepared. Logged in, no
     * user_id and permissions granted gives the own profile via loadUser(""). No user_id in any
     * other case (logged out or permissions missing) gives the teaser and runs logout. Any
     * non-empty user_id shows the other-user header and loads that user, whatever the login state.
     */
    private void initProfile(){
        setupImageSwitcher();
        if (getArguments() != null) {
            String userId = getArguments().getString("user_id","");
            if (presenter.isLoggedIn() && StringUtils.isEmpty(userId)
                    && permissionDatasource.hasPermissions()) {
                showLoggedInLayout();
                loadUser(userId);
            } else if (StringUtils.isEmpty(userId)){
               showNotLoggedInLayout();
                // Each logout callback is forwarded to CallbackHelper with this anonymous callback
                // as the first argument; the result does not change the screen.
                logout.execute(new ResultCallback() {
                    @Override
                    public void onFinnish() {
                        CallbackHelper.onFinnish(this);
                    }

                    @Override
                    public void onSuccess(Object data) {
                        CallbackHelper.onSuccess(this, data);
                    }

                    @Override
                    public void onError(int error) {
                        CallbackHelper.onError(this, error);
                    }
                });
            } else {
                userHeaderLayer.setVisibility(View.VISIBLE);
                authUserHeaderLayer.setVisibility(View.GONE);
                loadUser(userId);
            }
            // This runs after loadUser, which has already handed profileFragment to a new pager
            // adapter.
            profileFragment.setArguments(getArguments());
        }
    }

    /**
     * Stores the id on the presenter first because loadProfileHeader reads it back through
     * presenter.getUserId. An empty id is passed through as is, as in initProfile's own-profile
     * branch.
     */
    public void loadUser(String userId){
        presenter.setUserId(userId);
        setupUnfollowDialog();
        loadProfileHeader(true);
        setupViewPager();
    }

    /**
     * Runs after onCreateView, so all bound views exist. The profile state is chosen before the
     * toolbar menu is built.
     */
    @Override public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initProfile();
        setupToolbarMenu();
    }

    /**
     * Rebuilds the menu from scratch and sets the title to match. Logged out with no user_id gets
     * the not-logged menu. Otherwise a profile that is not the user's own gets the other-user menu
     * plus a settings navigation icon, and the own profile gets the own menu.
     */
    private void setupToolbar(){
        String userId = "";
        if (getArguments() != null) {
            userId = getArguments().getString("user_id", "");
        }
        boolean isLoggedIn = presenter.isLoggedIn();
        // Clearing first keeps items from an earlier state from staying when onActivityResult
        // calls this again.
        toolbar.getMenu().clear();
        if (!isLoggedIn && StringUtils.isEmpty(userId)){
            toolbarTitle.setText(getResources().getString(R.string.profile_not_logged_title));
            toolbar.inflateMenu(R.menu.menu_profile_not_logged);
        } else if (!isAuthUser()){
            toolbar.inflateMenu(R.menu.menu_profile_other);
            toolbarTitle.setText(getResources().getString(R.string.profile_other_title));
            toolbar.setNavigationIcon(R.drawable.ic_profile_settings);
            toolbar.setNavigationOnClickListener(v -> presenter.openSettings());
        } else {
            toolbar.inflateMenu(R.menu.menu_profile_own);
            toolbarTitle.setText(getResources().getString(R.string.profile_own_title));
        }
    }

    @Override public void onResume() {
        super.onResume();
        // The flag is reset before the tab is read, so the page jump happens once per request and
        // not on every resume. "TOURS_PAGE" selects page 0, "PROFILE_ACTIVITY_PAGE" selects page
        // 1, and any other value leaves the current page.
        if (getActivity().getIntent().getBooleanExtra("check_section", false)){
            getActivity().getIntent().putExtra("check_section", false);
            String profileTab = getActivity().getIntent().getStringExtra("profile_tab");
            if ("TOURS_PAGE".equals(profileTab)){
                viewPager.setCurrentItem(0);
            } else if ("PROFILE_ACTIVITY_PAGE".equals(profileTab)){
                viewPager.setCurrentItem(1);
            }
        }
    }

    /**
     * The listener captures user_id at setup time. On confirm it sets the activity result with -1
     * and then asks the presenter to unfollow. An empty or non-numeric id makes Integer.valueOf
     * throw NumberFormatException at that moment.
     */
    private void setupUnfollowDialog() {
        if (getArguments() != null) {
            String userId = getArguments().getString("user_id","");
            unfollowMessageDialog.setListener(() -> {
                setResultWithFollowersCount(3026, -1);
                presenter.unfollowUser(Integer.valueOf(userId));
            });
        }
    }

    /**
     * Both fades last 1000 ms. The factory builds the switcher's ImageViews at 120 by 86 dp,
     * centered. The first header image is set at once, so the switcher is not blank before cycling
     * starts.
     */
    private void setupImageSwitcher() {
        Animation in = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), android.R.anim.fade_in);
        in.setDuration(1000);
        Animation out = AnimationUtils.loadAnimation(getActivity().getApplicationContext(), android.R.anim.fade_out);
        out.setDuration(1000);
        switcher.setInAnimation(in);
        switcher.setOutAnimation(out);
        switcher.setFactory(() -> {
            ImageView imageView = new ImageView(getActivity().getApplicationContext());
            imageView.setScaleType(ImageView.ScaleType.CENTER);
            imageView.setLayoutParams(new FrameLayout.LayoutParams(BitmapUtils.dpToPx(getActivity().getApplicationContext(),
                    120), BitmapUtils.dpToPx(getActivity().getApplicationContext(), 86)));

            return imageView;
        });
        switcher.setImageResource(headerImages[0]);
    }

    /**
     * Shows whatever imageIndex points to; the runnable advances the index afterwards.
     */
    private void showNextHeaderImage(){
        switcher.setImageResource(headerImages[imageIndex]);
    }

    /**
     * Uses the child fragment manager, so the pages are nested fragments owned by this fragment.
     * Each loadUser call replaces any earlier adapter.
     */
    private void setupViewPager() {
        pagerAdapter =
                new ProfilePagerAdapter(getActivity().getApplicationContext(),
                        profileFragment, getChildFragmentManager());
        viewPager.setAdapter(pagerAdapter);
    }

    /**
     * Puts the change under "followers_updated_count" and sets it as the host activity's result: 1
     * after a follow, -1 after a confirmed unfollow.
     */
    private void setResultWithFollowersCount(int resultTag, int followersCount) {
        Intent result = new Intent();
        result.putExtra("followers_updated_count", followersCount);
        getActivity().setResult(resultTag, result);
    }

    private boolean isAuthUser() {
        return presenter.isOwnProfile();
    }

    private void setupToolbarMenu() {
        allowDrawInStatusBar();
        // The listener sits on the toolbar, not on a menu, so it survives setupToolbar clearing
        // and re-inflating menus. Any item id not listed falls through to openSettings.
        toolbar.setOnMenuItemClickListener(item -> {
            switch (item.getItemId()) {
                case R.id.edit_profile:
                    presenter.trackEditProfileClick();
                    presenter.openFriends();
                    break;
                case R.id.action_follow:
                    // A follow happens at once, without confirmation, and sets the result to 1. An
                    // unfollow only opens the dialog, whose listener does the rest.
                    presenter.followUser(presenter.getUserId(), "header");
                    setResultWithFollowersCount(3026, 1);
                    break;
                case R.id.action_unfollow:
                    unfollowMessageDialog.show(getActivity().getSupportFragmentManager(),
                            "UnfollowMessageDialog");
                    break;
                case R.id.action_permissions:
                    presenter.onEditPermissionClick();
                    break;
                default:
                    presenter.openSettings();
                    break;
            }

            // Returning false reports the click as not consumed.
            return false;
        });
        setupToolbar();
    }

    /**
     * Only a profile that is not the user's own is touched, and exactly one of follow and unfollow
     * is left visible. For example, isFollowed true shows unfollow and hides follow.
     */
    private void updateMenu(Menu menu) {
        if (!isAuthUser()) {
            menu.findItem(R.id.action_unfollow).setVisible(isFollowed);
            menu.findItem(R.id.action_follow).setVisible(!isFollowed);
        }
    }

    @Override public void showHeaderImage(String header) {
        // The weak reference is dereferenced at once, so the loader simply gets the current
        // context.
        imageLoader.withContext(new WeakReference<>(getContext()).get())
                .load(header).into(headerImage);
    }

    /**
     * Asks for the summary with the given recache flag and for a header image as wide as the
     * screen and 350 dp high (converted to pixels). Both requests use the id stored by setUserId.
     */
    private void loadProfileHeader(boolean recache) {
        presenter.loadUserSummary(presenter.getUserId(), recache);
        int width = densityUtils.getScreenWidth();
        int height = densityUtils.dpToPx(350);
        String userId = presenter.getUserId();

        presenter.loadHeaderImage(userId, width, height);
    }

    /**
     * Supplies ProfileViewPagerModule to the scoped graph from which createProfilePresenter
     * fetches the presenter.
     */
    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new ProfileViewPagerModule());
        return modules;
    }

    public ProfilePagerPresenter createProfilePresenter() {
        return getScopedGraph().get(ProfilePagerPresenter.class);
    }

    @Override public void showError(int errorType) {
        // Only error type 5 shows a snackbar, whose retry reloads the header with recache set.
        // Other types are ignored.
        if (errorType == 5) {
            Snackbar.make(getView(), R.string.profile_load_error, Snackbar.LENGTH_LONG)
                    .setAction(R.string.retry, v -> loadProfileHeader(true))
                    .show();
        }
    }

    /**
     * Updates the follow flag and the menu, gives the unfollow dialog the user's name and avatar,
     * and loads the avatar into authUserAvatar for the own profile or userAvatar otherwise.
     */
    @Override public void showUserSummary(UserSummaryViewModel user, boolean finished) {

        isFollowed = user.isFollowed;
        setFollowing(isFollowed);

        unfollowMessageDialog.setStyle(DialogFragment.STYLE_NO_TITLE, 0);
        unfollowMessageDialog.setArguments(buildArguments(user));

        imageLoader.withContext(new WeakReference<>(getContext()).get()).load(user.avatar)
                .into(presenter.isOwnProfile() ? authUserAvatar : userAvatar);

        expandedToolbarTitle.setText(user.name);
    }

    private Bundle buildArguments(UserSummaryViewModel user) {
        Bundle args = new Bundle();
        args.putString("username", user.name);
        args.putString("image", user.avatar);
        return args;
    }


    /**
     * The views are only ever made visible, so an empty value leaves each view as the layout had
     * it.
     */
    @Override public void showAboutAndBlog(String aboutText, String blog) {
        if (StringUtils.isNotEmpty(aboutText)) {
            about.setVisibility(View.VISIBLE);
            about.setText(aboutText);
        }
        if (StringUtils.isNotEmpty(blog)) {
            web.setVisibility(View.VISIBLE);
        }
    }


    @Override
    public void setFollowing(boolean isFollowed) {
        // Ignored on the own profile; otherwise stores the flag and refreshes the menu items.
        if (!presenter.isOwnProfile()) {
            this.isFollowed = isFollowed;
            updateMenu(toolbar.getMenu());
        }
    }

    /**
     * Removing the runnable keeps the header cycle from touching the switcher after unbinding sets
     * it to null. removeCallbacksAndMessages(null) then drops anything else still queued on the
     * handler.
     */
    @Override public void onDestroyView() {
        super.onDestroyView();
        if (handler != null) {
            handler.removeCallbacks(refreshRunnable);
        }
        ButterKnife.unbind(this);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    @OnClick(R.id.web) public void onWebClicked() {
        presenter.openBlog();
    }

    @OnClick(R.id.btn_menu_login) public void onLoginClick() {
        presenter.openEditProfile();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The user id is cleared inside either branch, so loadUser below always receives an empty
        // id.
        if (requestCode == 1051 && resultCode == Activity.RESULT_OK){
            presenter.setUserId("");
            loadUser(presenter.getUserId());
            showLoggedInLayout();
            setupToolbar();
        } else if (resultCode == 3014){
            presenter.setUserId("");
            showNotLoggedInLayout();
            setupToolbar();
        }
    }

    /**
     * Restores the WRAP_CONTENT height that the teaser replaced with a fixed 60 dp, and expands
     * the app bar without animation. Clearing the handler queue stops the header cycle.
     */
    private void showLoggedInLayout() {
        viewPager.setVisibility(View.VISIBLE);
        userHeaderLayer.setVisibility(View.GONE);
        authUserHeaderLayer.setVisibility(View.VISIBLE);
        notLoggedLayerContent.setVisibility(View.GONE);
        ViewGroup.LayoutParams layoutParams = collapsingToolbarLayout.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        collapsingToolbarLayout.setLayoutParams(layoutParams);
        appBarLayout.setExpanded(true, false);
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
    }

    private void showNotLoggedInLayout() {

        View.inflate(getContext(), R.layout.view_profile_not_logged, null);

        viewPager.setVisibility(View.GONE);
        userHeaderLayer.setVisibility(View.GONE);
        authUserHeaderLayer.setVisibility(View.GONE);

        // Loads a static map image from a fixed URL into notLoggedMap.
        imageLoader.withContext(getActivity().getApplicationContext())
                .load("http://ashbu.cartocdn.com/example-account/api/v1/map/static/bbox/MAP_TOKEN_PLACEHOLDER/-179.980888,-63.399920,179.816666,78.218590/640/360.png").into(
                notLoggedMap);

        notLoggedLayerContent.setVisibility(View.VISIBLE);

        // The app bar is collapsed and the collapsing toolbar fixed at 60 dp high;
        // showLoggedInLayout reverses both.
        appBarLayout.setExpanded(false, false);
        ViewGroup.LayoutParams layoutParams = collapsingToolbarLayout.getLayoutParams();
        layoutParams.height = BitmapUtils.dpToPx(getContext(), 60);
        collapsingToolbarLayout.setLayoutParams(layoutParams);

        // The handler is reused across calls, but refreshRunnable is replaced with a new runnable
        // each time.
        if (handler == null) {
            handler = new Handler();
        }
        // Cycles through the header images every five seconds
        refreshRunnable = new Runnable() {
            @Override
            public void run() {
                showNextHeaderImage();
                imageIndex = (imageIndex + 1) % 5;
                handler.postDelayed(refreshRunnable, 5000);
            }
        };
        // Calling run directly shows an image at once and schedules the next tick. Trace: with
        // imageIndex 0, image 0 shows and the index becomes 1. After 5000 ms image 1 shows, and
        // after image 4 the index wraps back to 0.
        refreshRunnable.run();
    }
}
