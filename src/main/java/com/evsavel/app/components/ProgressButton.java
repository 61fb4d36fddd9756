/*
 * A button that swaps its label for a tinted spinner while work runs. The constructor inflates the
 * layout into this frame, and onFinishInflate binds the label and spinner and tints the spinner.
 * The three setState methods then toggle spinner visibility, label, enablement and clickability.
 * The label lives in text and is only shown again by setStateNormal or setStateDisabled, so
 * setText must come before those calls.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;

public class ProgressButton extends FrameLayout {
  @Bind(R.id.button) TextView button;
  @Bind(R.id.progress) ProgressBar progress;
  private String text;

  public ProgressButton(Context context, AttributeSet attrs) {
    super(context, attrs);
    inflateLayout();
  }

  private void inflateLayout() {
    LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    inflater.inflate(R.layout.view_progress_button, this, true);
  }

  /**
   * Fields are null until this runs. Only the attrs constructor exists, so this view is meant to
   * be inflated from XML.
   */
  @Override protected void onFinishInflate() {
    super.onFinishInflate();
    ButterKnife.bind(this);

    progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#73DBCD"), PorterDuff.Mode.SRC_IN);
  }

  public void setText(String text) {
    this.text = text;
  }

  public void setStateNormal() {
    progress.setVisibility(View.INVISIBLE);
    button.setText(text);
    button.setEnabled(true);
    button.setTextColor(Color.WHITE);
    button.setAlpha(1);
    setClickable(true);
  }

  /**
   * Alpha is left as it was. After setStateDisabled, only setStateNormal restores it to 1.
   */
  public void setStateLoading() {
    progress.setVisibility(View.VISIBLE);
    button.setText("");
    button.setEnabled(false);
    setClickable(false);
  }

  public void setStateDisabled() {
    progress.setVisibility(View.INVISIBLE);
    button.setText(text);
    button.setAlpha(0.70f);
    button.setEnabled(false);
    setClickable(false);
  }

  /**
   * Clicks are attached to the inner button, so disabling that button in the loading and disabled
   * states blocks them.
   */
  @Override public void setOnClickListener(OnClickListener l) {
    button.setOnClickListener(l);
  }
}
