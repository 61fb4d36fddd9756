/*
 * Hosts the edit-profile form in R.id.edit_profile_container and forwards every activity result to
 * it, so screens started from this activity report back to the form.
 */
package com.evsavel.app.ui.activities;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.profiles.EditProfileActivityModule;
import com.evsavel.app.ui.fragments.EditProfileFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * Profile settings: hosts the edit-profile form, whose presenter comes from this activity's graph
 * (EditProfileActivityModule). Started for result 3014, which the form sets after logging out.
 */
public class EditProfileActivity extends BaseActivity {

    @Override
    public List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        // The module receives this activity, so the objects it provides belong to this screen.
        modules.add(new EditProfileActivityModule(this));
        return modules;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_profile);
        // The form is added only on a first start; after recreation the fragment manager restores
        // it, and replacing it again would throw away the restored form and its state.
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.edit_profile_container, new EditProfileFragment())
                    .commit();
        }
    }

    /** The router starts the pickers and the city search from this activity: their results go on to the form. */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Fragment form = getSupportFragmentManager().findFragmentById(R.id.edit_profile_container);
        // When no fragment sits in the container, the result goes only to super.
        if (form != null) {
            form.onActivityResult(requestCode, resultCode, data);
        }
    }
}
