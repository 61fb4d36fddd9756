/*
 * Manages the header of a trip being edited: a background image, a title shown either as read-only
 * text or as an edit field, and a public/private switch. The constructor binds the views and
 * installs listeners that copy each title edit into the shared AlbumTripItem and report focus
 * changes to the EditTripListener. bindTrip fills the views from that item, and enterEditMode and
 * exitEditMode swap between the text and the edit field, reloading the background blurred or
 * sharp. All of these read and write the trip held since construction.
 */
package com.evsavel.app.ui.adapter.holder;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SwitchCompat;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.KeyboardListenableEdittext;
import com.evsavel.app.core.tracking.events.cloudsettings.ToggleTrack;
import com.evsavel.app.model.viewmodel.AlbumTripItem;

import unnamed.EditTripListener;
import com.evsavel.app.utils.ImageLoader;
import unnamed.KeyboardUtils;

public class EditTripHeaderHolder extends RecyclerView.ViewHolder {

    @Bind(R.id.tvTitle) @Nullable public TextView tvTitle;
    @Bind(R.id.etTitle) @Nullable public KeyboardListenableEdittext etTitle;
    @Bind(R.id.background) @Nullable public ImageView background;
    @Bind(R.id.privacySwitch) @Nullable public SwitchCompat privacySwitch;
    @Bind(R.id.privacyInfoTextView) public TextView privacyInfoTextView;
    @Bind(R.id.privacyTextView) public TextView privacyTextView;
    @Bind(R.id.triangle) @Nullable public View triangle;
    @Bind(R.id.redLabel) @Nullable public View redLabel;
    @Bind(R.id.header_container) @Nullable public View container;

    private final EditTripListener presenter;
    /**
     * Shared with the caller: title edits write tripName on this same object.
     */
    private final AlbumTripItem trip;
    private ImageLoader imageLoader;

    public EditTripHeaderHolder(View view, final EditTripListener presenter, final AlbumTripItem trip, ImageLoader imageLoader) {
        super(view);
        this.presenter = presenter;
        this.trip = trip;
        this.imageLoader = imageLoader;
        ButterKnife.bind(this, view);
        // Hiding the keyboard ends edit mode, so the read-only title comes back.
        etTitle.setKeyboardHideListener(new KeyboardListenableEdittext.KeyboardHideListener() {
            @Override
            public void onKeyboardHide() {
                exitEditMode();
            }
        });
        etTitle.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
                // Each keystroke updates the trip name and shows it in upper case on the read-only
                // title, so typing "rome" shows "ROME".
                trip.tripName = charSequence.toString();
                tvTitle.setText(charSequence.toString().toUpperCase());
            }

            @Override
            public void afterTextChanged(Editable editable) {

            }
        });
        etTitle.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only a back-key release from the editor reports selection mode as on. Returning
                // false lets the editor's default handling still run.
                if (keyEvent != null && keyEvent.getAction() == KeyEvent.ACTION_UP && keyEvent.getKeyCode() == KeyEvent.KEYCODE_BACK) {
                    presenter.onSelectionModeChanged(true);
                }
                return false;
            }
        });
        etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    //Move cursor to end when getting focus
                    etTitle.setSelection(etTitle.getText().length());
                }
                // Reported both when the field gains focus and when it loses it.
                presenter.onSelectionModeChanged(hasFocus);
            }
        });
    }

    @OnClick({R.id.titleLayer, R.id.tvTitle}) public void onClickHeaderTitle(View view) {
        presenter.onSelectionCleared();
    }

    /**
     * Loads the medium-size background, syncs the switch and labels with the trip's privacy, and
     * fills both title views. On a first call the switch listener is not yet attached when
     * setChecked runs, so that sync sends no tracking event and no presenter call.
     */
    public void bindTrip(AlbumTripItem trip) {
        imageLoader.withContext(background.getContext())
                .load(this.trip.getHeaderPictureAvailablePath())
                .resize(ImageLoader.Size.MEDIUM)
                .into(background);

        // isPrivate is inverted because a checked switch means public.
        updatePrivacyLabels(!this.trip.isPrivate);

        etTitle.setText(this.trip.tripName);
        tvTitle.setText(this.trip.tripName.toUpperCase());

        privacySwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                onPrivacyChanged(isChecked);
            }
        });
    }

    public void enterEditMode() {
        imageLoader.withContext(background.getContext())
                .load(trip.getHeaderPictureAvailablePath())
                .resize(ImageLoader.Size.MINI)
                .addTransformation(ImageLoader.TransformationType.BLUR)
                .into(background);

        tvTitle.setVisibility(View.GONE);
        triangle.setVisibility(View.GONE);
        redLabel.setVisibility(View.GONE);

        etTitle.setVisibility(View.VISIBLE);
        etTitle.requestFocus();
        // setText fires the text watcher, so the trip and the read-only title also receive the
        // upper-cased name.
        etTitle.setText(etTitle.getText().toString().toUpperCase());
        trip.tripName = etTitle.getText().toString();
        // Moves the cursor to the end after the text has been replaced.
        etTitle.setSelection(etTitle.getText().length());

        KeyboardUtils.showKeyboard(etTitle);
    }

    public void exitEditMode() {
        imageLoader.withContext(background.getContext())
                .load(trip.getHeaderPictureAvailablePath())
                .resize(ImageLoader.Size.MEDIUM)
                .into(background);

        etTitle.setVisibility(View.GONE);
        triangle.setVisibility(View.VISIBLE);
        redLabel.setVisibility(View.VISIBLE);
        tvTitle.setVisibility(View.VISIBLE);

        // Clearing focus makes the focus listener report selection mode as off.
        etTitle.clearFocus();
        KeyboardUtils.hideKeyboard(etTitle);
    }

    /**
     * Tracks the toggle, updates labels, then tells the presenter the switch's state (checked is
     * public).
     */
    private void onPrivacyChanged(boolean isChecked) {
        new ToggleTrack("preview_privacy", isChecked).send();
        updatePrivacyLabels(isChecked);
        presenter.setTripPrivate(isChecked);
    }

    private void updatePrivacyLabels(boolean isPublic) {
        // When called from onPrivacyChanged, setChecked gets the switch's current value, changes
        // nothing and fires no listener, so the two methods do not loop.
        Context context = privacyTextView.getContext();
        privacySwitch.setChecked(isPublic);
        privacyTextView.setText(context.getString(isPublic ? R.string.edittrip_public : R.string.edittrip_private));
        privacyInfoTextView.setText(context.getString(isPublic ? R.string.edittrip_public_info : R.string.edittrip_private_info));
    }
}
