/*
 * Wires EditProfileFragment to its inflated layout: bind looks up each view by resource ID in the
 * source, casts it into the matching fragment field, and attaches click listeners that forward to
 * fragment methods, while unbind clears those fields again. The fragment calls ButterKnife.bind
 * after inflating its layout and ButterKnife.unbind in onDestroyView, so the fields hold views
 * only between those two calls. Every lookup is a required one, so a layout lacking any of these
 * IDs makes bind fail instead of leaving a field null.
 */
package com.evsavel.app.ui.fragments;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;
import com.evsavel.app.components.BadgeImageview;

/**
 * A class calling findViewById() on EditProfileFragment for injecting Views in that object
 */
public class EditProfileFragment$$ViewBinder<T extends EditProfileFragment> implements ButterKnife.ViewBinder<T> {

    /**
     * Source is the inflated root view the fragment passed in, finder performs the ID lookups
     * against it, and target is the fragment whose package-private fields receive the results.
     */
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, final Object source) {

        // Reused for every lookup; each block reassigns it before casting and attaching a
        // listener, so each listener goes on the view found in the same block.
        View view;

        // The description string is used only in the error findRequiredView reports when the ID is
        // missing, naming the field and click method that depend on it.
        view = (View) finder.findRequiredView(source, R.id.profile_home_img, "field 'homeImage' and method 'clickHeaderImage'");
        target.homeImage = finder.castView(view, R.id.profile_home_img, "field 'homeImage'");
        // DebouncingOnClickListener ignores further clicks until the main thread has handled the
        // one in progress, so taps landing in the same frame reach clickHeaderImage once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.clickHeaderImage();
            }
        });

        // The avatar is both a field, used for the image and edit badge, and a click source; the
        // method name is spelled clicAvatarImage and the call here must match the fragment's
        // method as written.
        view = (View) finder.findRequiredView(source, R.id.profile_avatar, "field 'avatar' and method 'clicAvatarImage'");
        target.avatar = finder.castView(view, R.id.profile_avatar, "field 'avatar'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.clicAvatarImage();
            }
        });

        // A plain field binding with no listener; castView converts the View to the declared field
        // type, here TextView, and reports the given description if the type does not match.
        view = (View) finder.findRequiredView(source, R.id.profile_edit_languages, "field 'profileLanguages'");
        target.profileLanguages = finder.castView(view, R.id.profile_edit_languages, "field 'profileLanguages'");

        view = (View) finder.findRequiredView(source, R.id.profile_edit_languages_layer, "field 'profileLanguagesLayer'");
        target.profileLanguagesLayer = finder.castView(view, R.id.profile_edit_languages_layer, "field 'profileLanguagesLayer'");

        view = (View) finder.findRequiredView(source, R.id.profile_edit_network, "field 'profileNetwork'");
        target.profileNetwork = finder.castView(view, R.id.profile_edit_network, "field 'profileNetwork'");

        view = (View) finder.findRequiredView(source, R.id.social_networks_button, "field 'socialNetworksButton'");
        target.socialNetworksButton = finder.castView(view, R.id.social_networks_button, "field 'socialNetworksButton'");

        view = (View) finder.findRequiredView(source, R.id.social_networks_layer, "field 'socialNetworksLayer'");
        target.socialNetworksLayer = finder.castView(view, R.id.social_networks_layer, "field 'socialNetworksLayer'");

        // logoutLayer is stored as a field as well because edit mode hides it, and its click opens
        // the logout confirmation.
        view = (View) finder.findRequiredView(source, R.id.logout_layer, "field 'logoutLayer' and method 'onLogoutButtonClicked'");
        target.logoutLayer = finder.castView(view, R.id.logout_layer, "field 'logoutLayer'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.onLogoutButtonClicked();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.profile_edit_toolbar, "field 'toolbar'");
        target.toolbar = finder.castView(view, R.id.profile_edit_toolbar, "field 'toolbar'");

        view = (View) finder.findRequiredView(source, R.id.profile_edit_name, "field 'editTextName'");
        target.editTextName = finder.castView(view, R.id.profile_edit_name, "field 'editTextName'");

        view = (View) finder.findRequiredView(source, R.id.profile_city, "field 'city'");
        target.city = finder.castView(view, R.id.profile_city, "field 'city'");

        view = (View) finder.findRequiredView(source, R.id.profile_edit_web, "field 'editTextWeb'");
        target.editTextWeb = finder.castView(view, R.id.profile_edit_web, "field 'editTextWeb'");

        // editTextAbout gets a click listener so that a tap moves the cursor to the end of its
        // text through clickEditText.
        view = (View)
                finder.findRequiredView(source, R.id.profile_edit_about, "field 'editTextAbout' and method 'clickEditText'");
        target.editTextAbout = finder.castView(view, R.id.profile_edit_about, "field 'editTextAbout'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.clickEditText();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.counter_about, "field 'counterAbout'");
        target.counterAbout = finder.castView(view, R.id.counter_about, "field 'counterAbout'");

        view = (View) finder.findRequiredView(source, R.id.loader_layer, "field 'loaderLayer'");
        target.loaderLayer = finder.castView(view, R.id.loader_layer, "field 'loaderLayer'");

        view = (View) finder.findRequiredView(source, R.id.languages, "field 'languages'");
        target.languages = finder.castView(view, R.id.languages, "field 'languages'");

        // Tapping the delete entry forwards straight to the fragment, which passes it on to the
        // presenter.
        view = (View) finder.findRequiredView(source, R.id.delete_user_data, "field 'deleteUserData' and method 'onDeleteUserClick'");
        target.deleteUserData = finder.castView(view, R.id.delete_user_data, "field 'deleteUserData'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.onDeleteUserClick();
            }
        });

        // This ID and followers_layer below are looked up only to attach listeners and are never
        // stored, so unbind has nothing to clear for them.
        view = (View) finder.findRequiredView(source, R.id.profile_city_btn, "method 'onCityButtonClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.onCityButtonClick();
            }
        });

        view = (View) finder.findRequiredView(source, R.id.followers_layer, "method 'onInviteClicked'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(final View v) {
                target.onInviteClicked();
            }
        });
    }

    /**
     * Nulls the same 17 fields bind assigned, so the fragment does not keep its destroyed view
     * hierarchy reachable; the click listeners set on the views are not removed here.
     */
    @Override public void unbind(final T target) {
        target.homeImage = null;
        target.avatar = null;
        target.profileLanguages = null;
        target.profileLanguagesLayer = null;
        target.profileNetwork = null;
        target.socialNetworksButton = null;
        target.socialNetworksLayer = null;
        target.logoutLayer = null;
        target.toolbar = null;
        target.editTextName = null;
        target.city = null;
        target.editTextWeb = null;
        target.editTextAbout = null;
        target.counterAbout = null;
        target.loaderLayer = null;
        target.languages = null;
        target.deleteUserData = null;
    }
}
