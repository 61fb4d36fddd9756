/*
 * Builds the fragment's arguments from the launching intent and shows the injected fragment in the
 * container. getModules adds DestinationSectionActivityModule to the modules this activity
 * provides.
 */
package com.evsavel.app.ui.destination.sections;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;

import java.util.LinkedList;
import java.util.List;

import javax.inject.Inject;

/**
 * Hosts a destination page (Router.openDestinationSection*): the destination section fragment,
 * given the activity's extras, with the section tag under the name the fragment reads.
 */
public class DestinationSectionActivity extends BaseActivity {

    @Inject
    DestinationSectionFragment destinationSectionFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_destination_section);
        // The extras are copied, so adding section_tag leaves the intent unchanged; missing extras
        // give an empty bundle.
        Bundle arguments = getIntent().getExtras() != null ? new Bundle(getIntent().getExtras()) : new Bundle();
        // The fragment reads section_tag, while the intent carries section. A missing section
        // stores null.
        arguments.putString("section_tag", arguments.getString("section"));
        destinationSectionFragment.setArguments(arguments);
        getSupportFragmentManager().beginTransaction().replace(R.id.container, destinationSectionFragment).commit();
    }

    @Override
    public List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new DestinationSectionActivityModule());
        return modules;
    }
}
