/*
 * Renders one destination category row. It inflates a row layout, binds its title and counter text
 * views, and shows the model's name and activity count. Clicks on the whole row are passed,
 * together with the model the row currently shows, to the listener given in the constructor.
 */
package com.evsavel.app.ui.tours.renderers;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;

import com.evsavel.app.base.renderers.AbstractRenderer;

public final class DestinationSubcategoryRenderer extends
    AbstractRenderer<DestinationCategoryViewModel> {
  /**
   * Gets every row click. It is not checked for null here, so a null listener only fails when a
   * row is clicked.
   */
  private final DestinationCategoryClickListener destinationCategoryClickListener;
  @Bind(R.id.title) public TextView title;
  @Bind(R.id.numActivities) public TextView numActivities;

  public DestinationSubcategoryRenderer(DestinationCategoryClickListener destinationCategoryClickListener) {
    this.destinationCategoryClickListener = destinationCategoryClickListener;
  }

  public final TextView getTitle() {
    return title;
  }

  public final void setTitle(TextView title) {
    this.title = title;
  }

  public final TextView getNumActivities() {
    return numActivities;
  }

  public final void setNumActivities(TextView numActivities) {
    this.numActivities = numActivities;
  }

  /**
   * getContent is read when the click happens, not when the listener is attached, so a reused row
   * reports the model it is showing at that moment.
   */
  @Override protected void hookListeners(View rootView) {
    rootView.setOnClickListener(new View.OnClickListener() {
      @Override public void onClick(View v) {
        destinationCategoryClickListener.onCategoryClick(getContent());
      }
    });
  }

  @Override protected View inflate(LayoutInflater inflater, ViewGroup parent) {
    super.inflate(inflater, parent);
    // Passing false for attachToRoot means the row gets the parent's layout params but is not
    // added to the parent here.
    return inflater.inflate(R.layout.row_destination_subcategory, parent, false);
  }

  @Override protected void setUpView(View rootView) {
    super.setUpView(rootView);
    // The two TextView fields are only filled here, so render dereferences null views if it runs
    // before this binding.
    ButterKnife.bind(this, rootView);
  }

  @Override public void render() {
    title.setText(getContent().getName());
    // String.valueOf turns the counter into text, for example 12 becomes "12", before it goes to
    // setText.
    numActivities.setText(String.valueOf(getContent().getCounter()));
  }
}
