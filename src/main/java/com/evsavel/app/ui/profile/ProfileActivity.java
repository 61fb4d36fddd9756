/*
 * Hosts the injected ProfileViewPagerFragment: onCreate passes the launching intent's extras to it
 * as arguments and places it in the container view, while getModules adds ProfileActivityModule to
 * the activity's graph.
 */
package com.evsavel.app.ui.profile;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.ui.fragments.ProfileViewPagerFragment;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

public class ProfileActivity extends BaseActivity {

	@Inject
	ProfileViewPagerFragment profileFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile);
		// Arguments are attached before the transaction so the fragment can read the extras once
		// it is created.
		profileFragment.setArguments(getIntent().getExtras());
		getSupportFragmentManager().beginTransaction().replace(R.id.container, profileFragment).commit();
    }

	@Override
	public List<Object> getModules() {
		List<Object> modules = new LinkedList<>();
		modules.add(new ProfileActivityModule());
		return modules;
	}
}
