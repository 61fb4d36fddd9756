/*
 * Renders a SectionPair as the header of the river detail screen: a primary title and a secondary
 * subtitle whose marked character ranges become tappable links. Each range gets a ClickableSpan
 * that reports its ClickableArea to the listener, plus a link-colored span over the same range.
 * setUpView resumes the activity's postponed enter transition just before the header first draws,
 * so the context must be a RiverDetailActivity.
 */
package com.evsavel.app.features.discover.renderers;

import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.ui.river_detail.RiverDetailActivity;

import unnamed.ClickableArea;
import com.pedrogomez.renderers.Renderer;
import com.evsavel.app.base.callbacks.DiscoverBlockItemClickListener;
import unnamed.PlaceSection;
import unnamed.SectionPair;

public class RiverDetailHeaderRenderer extends Renderer<SectionPair> {

  @Bind(R.id.title) TextView titleTextView;
  @Bind(R.id.subtitle) TextView subtitleTextView;
  @Bind(R.id.header_container) LinearLayout headerContainer;
  private DiscoverBlockItemClickListener clickListener;

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    View rootView = inflater.inflate(R.layout.river_detail_header, parent, false);
    ButterKnife.bind(this, rootView);
    return rootView;
  }

  @Override protected void setUpView(View rootView) {
    headerContainer.getViewTreeObserver()
        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
          @Override public boolean onPreDraw() {
            // The listener removes itself on the first pre-draw, so the postponed transition
            // starts only once.
            headerContainer.getViewTreeObserver().removeOnPreDrawListener(this);
            ((RiverDetailActivity) getContext()).supportStartPostponedEnterTransition();
            return true;
          }
        });
  }

  @Override protected void hookListeners(View rootView) {
  }

  @Override public void render() {
    SectionPair content = getContent();

    showTitle(content);
    showSubtitle(content);
  }

  private void showSubtitle(SectionPair content) {
    setLinkedText(content.getSecondary(), subtitleTextView);
  }

  private void showTitle(SectionPair content) {
    setLinkedText(content.getPrimary(), titleTextView);
  }

  private void setLinkedText(PlaceSection placeSection, TextView textView) {
    // Span ranges index into this title. getStart and getEnd must lie within it, with start no
    // greater than end, or setSpan throws.
    SpannableString spannableString = new SpannableString(placeSection.getTitle());

    for (ClickableArea clickableArea : placeSection.getItems()) {
      ClickableSpan clickableSpan = new ClickableSpan() {
        @Override public void onClick(View widget) {
          // Each span captures its own clickableArea, so a tap reports the range that was tapped.
          clickListener.onClickTitleLink(clickableArea);
        }

        @Override public void updateDrawState(TextPaint ds) {
          // This drops the default link underline and leaves the color to the foreground span.
          ds.setUnderlineText(false);
        }
      };
      // Exclusive on both ends: for example, start 0 and end 5 covers the first five characters.
      spannableString.setSpan(clickableSpan, clickableArea.getStart(), clickableArea.getEnd(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      ForegroundColorSpan foregroundColorSpanBlue =
          new ForegroundColorSpan(ContextCompat.getColor(getContext(), R.color.discover_link));
      spannableString.setSpan(foregroundColorSpanBlue,
          clickableArea.getStart(),
          clickableArea.getEnd(),
          Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    //Set the linked text on the view and make its links clickable
    textView.setText(spannableString);
    // LinkMovementMethod routes taps on a ClickableSpan to its onClick.
    textView.setMovementMethod(LinkMovementMethod.getInstance());
    textView.setHighlightColor(Color.TRANSPARENT);
  }

  public void setClickListener(DiscoverBlockItemClickListener clickListener) {
    this.clickListener = clickListener;
  }
}
