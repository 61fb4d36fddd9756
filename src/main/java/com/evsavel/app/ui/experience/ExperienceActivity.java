/*
 * Hosts one experience's detail fragment, adds its DI module, and passes the back press to a
 * listener that the fragment registers.
 */
package com.evsavel.app.ui.experience;

import android.os.Bundle;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.experience.ExperienceActivityModule;
import com.evsavel.app.ui.fragments.ExperienceFragment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Provider;

import unnamed.ImageClickListener;

/**
 * Hosts one experience's detail (ExperienceFragment), the intent's extras being its arguments; the
 * back press goes to the fragment, which sets the result (liked or not) before closing.
 */
public class ExperienceActivity extends BaseActivity {

  @Inject Provider<ExperienceFragment> experienceFragment;
  private ImageClickListener backPressListener;

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_experience);
    // Only on the first creation; after recreation the fragment manager restores the fragment it
    // already had.
    if (savedInstanceState == null) {
      ExperienceFragment fragment = experienceFragment.get();
      // Without extras, the fragment gets an empty bundle instead of null arguments.
      fragment.setArguments(getIntent().getExtras() != null ? getIntent().getExtras() : new Bundle());
      // Committed at once, so the fragment is attached before onCreate returns.
      getSupportFragmentManager().beginTransaction()
          .replace(R.id.experienceContainer, fragment)
          .commitNow();
    }
  }

  @Override public List<Object> getModules() {
    return new ArrayList<Object>(Arrays.asList(new ExperienceActivityModule(this)));
  }

  /** The fragment that handles the back press. */
  public void setBackPressListener(ImageClickListener listener) {
    this.backPressListener = listener;
  }

  /**
   * Until a listener is set, or with none, back closes the activity as usual.
   */
  @Override public void onBackPressed() {
    if (backPressListener != null) {
      backPressListener.doBack();
    } else {
      super.onBackPressed();
    }
  }
}
