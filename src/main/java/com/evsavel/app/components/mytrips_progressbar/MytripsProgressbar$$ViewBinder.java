/*
 * Butter Knife binder that finds the progress bar's child views by resource id, stores them in the
 * target's fields, and attaches click listeners that call the target's tap handlers. Optional
 * lookups tolerate a missing view, while each view that carries a click handler is looked up as
 * required, so layout inflation must run before bind. unbind clears every stored field.
 */
package com.evsavel.app.components.mytrips_progressbar;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MytripsProgressbar$$ViewBinder<T extends MytripsProgressbar>
  implements ButterKnife.ViewBinder<T>
{
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source)
  {
    // With the optional lookup, an absent view leaves the field null instead of failing.
    target.progressBar = ((ProgressBar)finder.castView((View)finder.findOptionalView(source, 2131296901, null), 2131296901, "field 'progressBar'"));
    // A required lookup, because a click handler is attached to it. The same view object becomes
    // both the field and the click source.
    View playView = (View)finder.findRequiredView(source, 2131296904, "method 'onPlayClick'");
    target.playButton = ((ImageView)finder.castView(playView, 2131296904, "field 'playButton'"));
    // The debouncing listener ignores rapid repeat taps, so a double tap issues a single pause or
    // resume.
    playView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onPlayClick();
      }
    });
    target.buttonLayer = ((RelativeLayout)finder.castView((View)finder.findOptionalView(source, 2131296902, null), 2131296902, "field 'buttonLayer'"));
    View pauseView = (View)finder.findRequiredView(source, 2131296903, "method 'onPauseClick'");
    target.pauseButton = ((ImageView)finder.castView(pauseView, 2131296903, "field 'pauseButton'"));
    pauseView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onPauseClick();
      }
    });
    target.inprogressText = ((TextView)finder.castView((View)finder.findOptionalView(source, 2131296905, null), 2131296905, "field 'inprogressText'"));
    target.completedText = ((TextView)finder.castView((View)finder.findOptionalView(source, 2131296531, null), 2131296531, "field 'completedText'"));
    target.withButtonText = ((TextView)finder.castView((View)finder.findOptionalView(source, 2131297684, null), 2131297684, "field 'withButtonText'"));
    View cloudSaveView = (View)finder.findRequiredView(source, 2131297683, "method 'onCloudSaveClick'");
    target.cloudSaveButton = ((TextView)finder.castView(cloudSaveView, 2131297683, "field 'cloudSaveButton'"));
    cloudSaveView.setOnClickListener(new DebouncingOnClickListener()
    {
      public void doClick(View view)
      {
        target.onCloudSaveClick();
      }
    });
    ((View)finder.findRequiredView(source, 2131297685, "method 'onLoginClick'")).setOnClickListener(new DebouncingOnClickListener()
    {
      // The login button is bound only for its click; no field keeps a reference to it.
      public void doClick(View view)
      {
        target.onLoginClick();
      }
    });
    // The array order must match the @Bind id order on the target, because the target indexes it
    // with its state constants (0 in progress, 1 completed with cloud, 2 completed without cloud,
    // 3 with button, 4 without WiFi, 5 waiting for login).
    target.layoutStates = finder.arrayOf(new RelativeLayout[] { (RelativeLayout)finder.findOptionalView(source, 2131297234, "field 'layoutStates'"), (RelativeLayout)finder.findOptionalView(source, 2131297232, "field 'layoutStates'"), (RelativeLayout)finder.findOptionalView(source, 2131297233, "field 'layoutStates'"), (RelativeLayout)finder.findOptionalView(source, 2131297235, "field 'layoutStates'"), (RelativeLayout)finder.findOptionalView(source, 2131297237, "field 'layoutStates'"), (RelativeLayout)finder.findOptionalView(source, 2131297236, "field 'layoutStates'") });
  }

  @Override
  public void unbind(T target)
  {
    // Only the field references are cleared; the click listeners stay attached to the views.
    target.progressBar = null;
    target.playButton = null;
    target.buttonLayer = null;
    target.pauseButton = null;
    target.inprogressText = null;
    target.completedText = null;
    target.withButtonText = null;
    target.cloudSaveButton = null;
    target.layoutStates = null;
  }
}
