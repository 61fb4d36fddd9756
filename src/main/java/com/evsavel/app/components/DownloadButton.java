/*
 * A download button in a FrameLayout: an icon centred over a horizontal progress bar along the
 * bottom. Every state change goes through show, which stores the state, swaps the icon and shows
 * the bar only while downloading. setProgress moves the button into the downloading state by
 * itself, so callers can simply feed it percentages.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

/**
 * The list's offline download button: an icon for its state (to download, downloading,
 * downloaded, finished) and, while downloading, the progress in percent.
 */
public class DownloadButton extends FrameLayout {

  /**
   * DOWNLOADED and FINISH share the done icon and differ only in the answer from isDownloaded.
   */
  private enum State { DEFAULT, DOWNLOADING, DOWNLOADED, FINISH }

  private final ImageView icon;
  private final ProgressBar progressBar;
  private State state = State.DEFAULT;

  public DownloadButton(Context context) {
    this(context, null);
  }

  public DownloadButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    progressBar = new ProgressBar(context, null, android.R.attr.progressBarStyleHorizontal);
    // Progress values are percentages: 40 fills 40 of the 100 steps.
    progressBar.setMax(100);
    addView(progressBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.BOTTOM));
    icon = new ImageView(context);
    addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    // Runs after both children exist, because show touches the icon and the progress bar.
    setStateDefault();
  }

  public void setStateDefault() {
    show(State.DEFAULT, android.R.drawable.stat_sys_download);
    // Only this state resets the bar. The other states keep the last progress, which reappears if
    // the button goes back to downloading.
    progressBar.setProgress(0);
  }

  public void setStateDownloading() {
    show(State.DOWNLOADING, android.R.drawable.stat_sys_download);
  }

  public void setStateDownloaded() {
    show(State.DOWNLOADED, android.R.drawable.stat_sys_download_done);
  }

  public void setStateFinish() {
    show(State.FINISH, android.R.drawable.stat_sys_download_done);
  }

  /** Progress of the download in percent; the button shows it as downloading. */
  public void setProgress(int progress) {
    // From any other state, the first setProgress(40) switches the icon and makes the bar visible,
    // then sets it to 40. Later calls only move the bar.
    if (state != State.DOWNLOADING) {
      setStateDownloading();
    }
    progressBar.setProgress(progress);
  }

  public boolean isDownloaded() {
    return state == State.DOWNLOADED;
  }

  public boolean isDownloading() {
    return state == State.DOWNLOADING;
  }

  private void show(State newState, int iconRes) {
    state = newState;
    icon.setImageResource(iconRes);
    // The bar is GONE rather than hidden, so it takes no space outside the downloading state.
    progressBar.setVisibility(newState == State.DOWNLOADING ? VISIBLE : GONE);
  }
}
