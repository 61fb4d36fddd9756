/*
 * Hosts the log-in or sign-up form of the app's own account and turns picture results into a
 * Bitmap for that form. The form registers through setPictureReceivedListener. Results for
 * requests 1888 and 1889 are then decoded in onActivityResult and handed back through that
 * listener. If no listener is registered, those results are dropped.
 */
package com.evsavel.app.ui.activities;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelModule;
import com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelModule;
import com.evsavel.app.ui.fragments.LoginEvsavelFragment;
import com.evsavel.app.ui.fragments.SignUpEvsavelFragment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import unnamed.ErrorLogger;
import unnamed.PictureReceivedListener;

/**
 * The app's own account: hosts the log-in form (extra "login" true) or the sign-up form. The
 * form gets the extras "init_by" and "section" as its arguments "login_from_action" and
 * "login_from_section"; the camera and gallery results of the sign-up avatar come back here and
 * go on to the form.
 */
public class EvsavelAccountActivity extends BaseActivity {

    private PictureReceivedListener pictureReceivedListener;

    /** The modules of both forms: each injects this activity; sign-up also logs in (PublishAllDrafts). */
    @Override
    public List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new LoginEvsavelModule());
        modules.add(new SignUpEvsavelModule());
        return modules;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_evsavel_account);
        if (savedInstanceState == null) {
            Intent intent = getIntent();
            // The log-in form is the default when "login" is absent. The sign-up form is taken
            // from the activity graph so its injections are done, while the log-in form is created
            // directly.
            Fragment form = intent.getBooleanExtra("login", true)
                    ? new LoginEvsavelFragment() : getActivityObjectGraph().get(SignUpEvsavelFragment.class);
            Bundle arguments = new Bundle();
            // Either tracking extra may be missing, in which case null is stored under the
            // argument key.
            arguments.putSerializable("login_from_action", intent.getSerializableExtra("init_by"));
            arguments.putSerializable("login_from_section", intent.getSerializableExtra("section"));
            form.setArguments(arguments);
            getSupportFragmentManager().beginTransaction().replace(R.id.account_container, form).commit();
        }
    }

    public void setPictureReceivedListener(PictureReceivedListener listener) {
        // Only one listener is kept: a later call replaces the earlier one, and null stops
        // delivery.
        this.pictureReceivedListener = listener;
    }

    /** 1888: photo from the camera (a thumbnail in "data"); 1889: picture picked from the gallery. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results, other request codes and results arriving with no listener are
        // ignored, and no error is shown for them.
        if (pictureReceivedListener == null || resultCode != Activity.RESULT_OK
                || (requestCode != 1888 && requestCode != 1889)) {
            return;
        }
        Bitmap bitmap = null;
        if (data != null && requestCode == 1888 && data.getExtras() != null) {
            // A camera result without extras, or without a thumbnail, leaves bitmap null and ends
            // in showPhotoError.
            bitmap = (Bitmap) data.getExtras().get("data");
        } else if (data != null && requestCode == 1889 && data.getData() != null) {
            try {
                Uri uri = data.getData();
                bitmap = MediaStore.Images.Media.getBitmap(getContentResolver(), uri);
            } catch (IOException e) {
                // A failed read is logged and falls through to showPhotoError with a null bitmap.
                ErrorLogger.log(e);
            }
        }
        // Every OK result for the two codes ends in exactly one callback: either the picture or
        // the error.
        if (bitmap != null) {
            pictureReceivedListener.showPhotoBitmap(bitmap);
        } else {
            pictureReceivedListener.showPhotoError();
        }
    }
}
