/*
 * Runs the profile editing screen as the view half of an MVP pair: it renders the user data the
 * presenter delivers, switches fields between read-only and editable states, and forwards menu
 * selections, clicks and picked images back to EditProfilePresenter. onCreateView inflates and
 * binds the layout and wires the about counter, onViewCreated starts the profile load, and
 * showUserData fills the views and hides the loader. displayProgress and showEditForm toggle edit
 * mode and invalidate the options menu, whose edit and save items are then chosen from
 * presenter.isEditing(). Images returned from the camera or gallery are written to the cache
 * directory and handed to the presenter as an avatar or header upload, depending on the
 * presenter's tab index.
 */
package com.evsavel.app.ui.fragments;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.hannesdorfmann.mosby3.mvp.MvpPresenter;
import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.BadgeImageview;
import com.evsavel.app.features.profiles.edit.EditProfilePresenter;
import com.evsavel.app.features.profiles.edit.EditProfileView;
import com.evsavel.app.model.apiresults.getuser.GetUserData;

import java.io.FileNotFoundException;
import java.io.InputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import unnamed.CollectionUtils;
import unnamed.DisplayUtils;
import unnamed.ErrorLogger;
import unnamed.ImageFileUtils;
import com.evsavel.app.utils.ImageLoader;
import unnamed.TextViewExtensionsKt;

public class EditProfileFragment extends BaseMVPFragment implements EditProfileView {

    /**
     * Set by Dagger members injection and shared by the avatar view and the blurred header load.
     */
    @Inject ImageLoader imageLoader;

    @Bind(R.id.profile_home_img) ImageView homeImage;
    @Bind(R.id.profile_avatar) BadgeImageview avatar;
    @Bind(R.id.profile_edit_languages) TextView profileLanguages;
    @Bind(R.id.profile_edit_languages_layer) RelativeLayout profileLanguagesLayer;
    @Bind(R.id.profile_edit_network) TextView profileNetwork;
    @Bind(R.id.social_networks_button) TextView socialNetworksButton;
    @Bind(R.id.social_networks_layer) RelativeLayout socialNetworksLayer;
    @Bind(R.id.logout_layer) TextView logoutLayer;
    @Bind(R.id.profile_edit_toolbar) Toolbar toolbar;
    @Bind(R.id.profile_edit_name) EditText editTextName;
    @Bind(R.id.profile_city) TextView city;
    @Bind(R.id.profile_edit_web) EditText editTextWeb;
    @Bind(R.id.profile_edit_about) EditText editTextAbout;
    @Bind(R.id.counter_about) TextView counterAbout;
    @Bind(R.id.loader_layer) RelativeLayout loaderLayer;
    @Bind(R.id.languages) TextView languages;
    @Bind(R.id.delete_user_data) TextView deleteUserData;

    /**
     * Mosby calls this to obtain the presenter, which is taken from the fragment's scoped object
     * graph rather than constructed here.
     */
    @Override
    public MvpPresenter createPresenter() {
        return getEditProfilePresenter();
    }

    @Inject
    public EditProfileFragment() {
    }

    public EditProfilePresenter getEditProfilePresenter() {
        return getScopedGraph().get(EditProfilePresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        return null;
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, @Nullable final ViewGroup container,
            @Nullable final Bundle savedInstanceState) {
        // The base class injects the fragment's fields (imageLoader) here.
        super.onCreateView(inflater, container, savedInstanceState);
        View view = inflater.inflate(R.layout.fragment_edit_profile, null, false);
        // Binding has to come before any field access below, since every @Bind field is null until
        // this call.
        ButterKnife.bind(this, view);
        // Without this the fragment never receives onCreateOptionsMenu, so neither the edit nor
        // the save action would appear.
        setHasOptionsMenu(true);
        setupToolbar();
        loaderLayer.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.default_background));
        languages.setText(getString(R.string.profile_languages_loading, getString(R.string.app_name)));
        // The resource text must contain _SPAN_ at least once, or index 1 of the split throws; for
        // "Delete _SPAN_my data_SPAN_" the shown text becomes "Delete my data" and "my data" is
        // passed to spanText.
        TextViewExtensionsKt.spanText(deleteUserData, deleteUserData.getText().toString().replace("_SPAN_", ""),
                deleteUserData.getText().toString().split("_SPAN_")[1]);
        // Puts the cursor after any text already in the field.
        editTextAbout.setSelection(editTextAbout.getText().toString().length());
        editTextAbout.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {}

            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The counter shows characters left out of 140 and turns to the error color once
                // fewer than 11 remain: 129 characters shows 11 in the normal color, 130 shows 10
                // in the error color, and typing on to 145 shows -5.
                if (editTextAbout.getText().length() > 129) {
                    counterAbout.setTextColor(ContextCompat.getColor(getActivity(), R.color.colorError));
                } else {
                    counterAbout.setTextColor(ContextCompat.getColor(getActivity(), R.color.correct_about));
                }
                counterAbout.setText(String.valueOf(140 - editTextAbout.getText().length()));
            }

            @Override
            public void afterTextChanged(final Editable s) {}
        });
        return view;
    }

    /**
     * Installs the toolbar as the activity's action bar with the up arrow shown; the casts require
     * the host activity to be a BaseActivity.
     */
    private void setupToolbar() {
        toolbar.setTitle(R.string.edit_profile_title);
        ((BaseActivity) getActivity()).setSupportActionBar(toolbar);
        ((BaseActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        ((BaseActivity) getActivity()).getSupportActionBar().setDefaultDisplayHomeAsUpEnabled(true);
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_profile, menu);
        // Exactly one of the edit and save actions is visible, and the choice is re-made each time
        // displayProgress or showEditForm invalidates the menu.
        if (!((EditProfilePresenter) presenter).isEditing()) {
            menu.findItem(R.id.action_save_profile).setVisible(false);
            menu.findItem(R.id.action_edit_profile).setVisible(true);
        } else {
            menu.findItem(R.id.action_edit_profile).setVisible(false);
            menu.findItem(R.id.action_save_profile).setVisible(true);
        }
        super.onCreateOptionsMenu(menu, inflater);
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // The help item goes to openHelp; any other item ID, including the up arrow, goes to
        // onMenuItemSelected together with the current about, name and website texts in that
        // argument order.
        if (item.getItemId() == R.id.action_edit_profile_help) {
            ((EditProfilePresenter) presenter).openHelp();
        } else {
            ((EditProfilePresenter) presenter).onMenuItemSelected(item.getItemId(), editTextAbout.getText().toString(),
                    editTextName.getText().toString(), editTextWeb.getText().toString());
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onViewCreated(final View view, @Nullable final Bundle savedInstanceState) {
        // loadProfile runs after the base call, which in Mosby fragments attaches this view to the
        // presenter, so the presenter's callbacks have a view to reach.
        super.onViewCreated(view, savedInstanceState);
        ((EditProfilePresenter) presenter).loadProfile();
    }

    @Override
    public void showUserData(final GetUserData getUserData) {
        // The avatar gets a white 4 dp border and the pen badge, which stays hidden until
        // setEditMode(true) shows it.
        avatar.setMainImage(getUserData.user.avatar, imageLoader);
        avatar.configureMainImage(ContextCompat.getColor(getContext(), R.color.white),
                DisplayUtils.dpToPxRounded(getActivity(), 4));
        avatar.setBadge(ContextCompat.getDrawable(getActivity(), R.drawable.user_pen_white));
        avatar.hideBadge();
        // The header image is loaded at medium size, cropped and blurred into homeImage.
        imageLoader.withContext(homeImage.getContext())
                .load(getUserData.user.headerImage)
                .resize(ImageLoader.Size.MEDIUM)
                .setScaleType(ImageLoader.ScaleType.CROP)
                .addTransformation(ImageLoader.TransformationType.BLUR)
                .into(homeImage);

        // Null or empty values from the server leave the field's existing text as it is instead of
        // clearing it.
        setTextIfNotEmpty(editTextAbout, getUserData.user.about);
        setTextIfNotEmpty(editTextName, getUserData.user.name);
        setTextIfNotEmpty(editTextWeb, getUserData.user.website);

        final StringBuilder stringBuilder = new StringBuilder();

        // An empty language list gets the device language added, so at least one name is appended;
        // this changes the list held by getUserData itself.
        if (!CollectionUtils.isNotEmpty(getUserData.langs)) {
            getUserData.langs.add(Locale.getDefault().getLanguage());
        }

        // Each code becomes a display name in the device locale followed by " ,", and the final
        // two characters are then cut off: with an English device, ["en", "de"] builds "English
        // ,German ," and shows "English ,German".
        for (final String lang : getUserData.langs) {
            stringBuilder.append(new Locale(lang).getDisplayLanguage(Locale.getDefault()));
            stringBuilder.append(" ,");
        }
        profileLanguages.setText(
                stringBuilder.toString().substring(0, stringBuilder.toString().length() - 2));
        // Without a hometown the city text keeps what it already had, such as a value set in
        // onActivityResult.
        if (getUserData.hometown != null) {
            city.setText(getUserData.hometown.city.name);
        }

        // Hiding the loader overlay is the last step, so it stays up until every field above is
        // filled.
        loaderLayer.setVisibility(View.GONE);
    }

    private void setTextIfNotEmpty(final EditText editText, final String text) {
        if (!TextUtils.isEmpty(text))
            editText.setText(text);
    }

    @Override
    public void displayProgress() {
        // Enters edit mode: the title changes, the menu is rebuilt so the save action shows, and
        // the three text fields become editable.
        toolbar.setTitle(R.string.edit_profile_save_profile);
        ActivityCompat.invalidateOptionsMenu(getActivity());
        setEditMode(true);
    }

    /**
     * Edit mode shows the about counter and avatar badge and hides the languages, social networks
     * and logout sections; leaving edit mode reverses each of these.
     */
    private void setEditMode(final boolean isEditable) {
        setEditableState(editTextAbout, isEditable);
        setEditableState(editTextName, isEditable);
        setEditableState(editTextWeb, isEditable);
        counterAbout.setVisibility(isEditable ? View.VISIBLE : View.GONE);
        profileLanguagesLayer.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        socialNetworksLayer.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        logoutLayer.setVisibility(isEditable ? View.GONE : View.VISIBLE);
        if (isEditable) {
            avatar.showBadge();
        } else {
            avatar.hideBadge();
        }
    }

    /**
     * On Android setFocusable(false) also clears focusable-in-touch-mode, so the first line only
     * survives when isEditable is true, and it has to be set again on every switch back to
     * editable.
     */
    private void setEditableState(final EditText view, final boolean isEditable) {
        view.setFocusableInTouchMode(true);
        view.setFocusable(isEditable);
        view.setCursorVisible(isEditable);
    }

    /**
     * Leaves edit mode: restores the normal title, rebuilds the menu so the edit action shows, and
     * makes the fields read-only.
     */
    @Override
    public void showEditForm() {
        toolbar.setTitle(R.string.edit_profile_title);
        ActivityCompat.invalidateOptionsMenu(getActivity());
        setEditMode(false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound view fields, since the view hierarchy is no longer in use after this
        // point.
        ButterKnife.unbind(this);
    }

    /**
     * A tap on the city button is passed to the presenter's onBackPressed.
     */
    @OnClick(R.id.profile_city_btn)
    public void onCityButtonClick() {
        ((EditProfilePresenter) presenter).onBackPressed();
    }

    @OnClick(R.id.logout_layer)
    public void onLogoutButtonClicked() {
        showLogoutDialog();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.profile_edit_about) public void clickEditText() {
        // Keeps the cursor at the end of the text on every tap.
        editTextAbout.setSelection(editTextAbout.getText().toString().length());
    }

    /**
     * The method name must stay spelled as it is to match the call in the generated view binder.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.profile_avatar) public void clicAvatarImage() {
        ((EditProfilePresenter) presenter).resetTab();
    }

    /**
     * Header taps are bound but have no effect.
     */
    @SuppressWarnings("unused")
    @OnClick(R.id.profile_home_img) public void clickHeaderImage() {
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.delete_user_data) public void onDeleteUserClick() {
        ((EditProfilePresenter) presenter).deleteUser();
    }

    @SuppressWarnings("unused")
    @OnClick(R.id.followers_layer) public void onInviteClicked() {
        ((EditProfilePresenter) presenter).openFollowers();
    }

    /**
     * The index argument is not read; choosing the first item opens settings and any other item
     * opens the profile.
     */
    @Override public void showTab(final int index) {

        CharSequence[] items = {getString(R.string.upload_action_feed), getString(R.string.upload_action_profile)};
        android.support.v7.app.AlertDialog.Builder builder = new android.support.v7.app.AlertDialog.Builder(getContext());

        builder.setItems(items, (dialog, which) -> {
            if (which == 0) {
                ((EditProfilePresenter) presenter).openSettings();
            } else {
                ((EditProfilePresenter) presenter).openProfile();
            }
        });

        builder.show();
    }

    @Override
    public void showMessage(final int text) {
        Snackbar.make(getView(), getString(text), Snackbar.LENGTH_SHORT).show();
    }

    @Override
    public void closeScreen() {
        // While editing, leaving asks for confirmation first; otherwise the host activity finishes
        // at once.
        if (((EditProfilePresenter) presenter).isEditing()) {
            showDiscardChangesDialog();
        } else {
            getActivity().finish();
        }
    }

    private void showDiscardChangesDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.discard_changes_title));
        builder.setMessage(getString(R.string.discard_changes_message));

        // The negative button carries the accept label and finishes the activity, dropping the
        // edits; the positive button carries cancel and only dismisses.
        builder.setNegativeButton(getString(R.string.accept),
                (dialog, which) -> {
                    getActivity().finish();
                });

        builder.setPositiveButton(getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bm;
        // Only successful results are handled, and any request code other than the two image ones
        // is read as a hometown pick whose "hometown_name" extra goes into the city field.
        if (resultCode == Activity.RESULT_OK) {
            // picture taken with the camera
            if (requestCode == 1888) {
                // The camera result carries the image as a Bitmap extra under the "data" key.
                bm = (Bitmap) data.getExtras().get("data");
                uploadPicture(saveBitmapToCache(bm));
            // picture picked from the gallery
            } else if (requestCode == 1889) {
                try {
                    Uri selectedImage = data.getData();
                    InputStream imageStream = getActivity().getContentResolver().openInputStream(selectedImage);
                    bm = BitmapFactory.decodeStream(imageStream);
                    uploadPicture(saveBitmapToCache(bm));
                } catch (FileNotFoundException | NullPointerException e) {
                    ErrorLogger.log(e);
                }
            } else {
                city.setText(data.getExtras().getString("hometown_name"));
            }
        }
    }

    private void uploadPicture(String path) {
        // Tab index 1 uploads the image as the avatar; any other index uploads it as the header
        // image.
        if (((EditProfilePresenter) presenter).getTabIndex() == 1) {
            ((EditProfilePresenter) presenter).uploadAvatar(path);
        } else {
            ((EditProfilePresenter) presenter).uploadHeaderImage(path);
        }
    }

    private String saveBitmapToCache(Bitmap bm) {
        Context context = getContext();
        // The file name is "picture.png" followed by a 14-digit month, day, year, hour, minute and
        // second stamp, so pictures saved in different seconds get different files.
        SimpleDateFormat sdf = new SimpleDateFormat("MMddyyyyHHmmss");
        String currentTime = sdf.format(new Date());

        String name = "picture.png" + currentTime;
        ImageFileUtils.saveJpeg(getContext(), bm, context.getCacheDir().getAbsolutePath(), name);
        // The returned path has to match where saveJpeg wrote the file: the cache directory, a
        // slash, then the name.
        String path = context.getCacheDir().getAbsolutePath() + "/" + name;
        // The local file is shown on the avatar right away, whichever upload target uploadPicture
        // then picks.
        avatar.setMainImage(path, imageLoader);

        return path;
    }

    private void showLogoutDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getContext());
        builder.setTitle(getString(R.string.logout_cfm));
        builder.setMessage(getString(R.string.logout_text));

        // As in the discard dialog, accept sits on the negative button and triggers the
        // presenter's logout, while cancel only dismisses.
        builder.setNegativeButton(getString(R.string.accept),
                (dialog, which) -> {
                    ((EditProfilePresenter) presenter).logout();
                });

        builder.setPositiveButton(getString(R.string.cancel),
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
