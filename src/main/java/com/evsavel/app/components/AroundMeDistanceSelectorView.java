/*
 * Maps seek bar progress to an index in the distances list by dividing by ten and rounding.
 * Dragging updates the shown number on each change, and only releasing the bar tells the listener.
 * setDistanceInfo replaces the list and resizes the bar, and the margin helpers adjust the view's
 * top margin.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.model.apiresults.DistanceItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The around-me header over the map: the city the user is in and the search distance, which a
 * seek bar (expanded on tap) picks among the server's distances, ten steps of progress per
 * distance, shown in the user's unit. A picked distance goes to the listener, in metres.
 */
public class AroundMeDistanceSelectorView extends LinearLayout {

  public interface Listener {
    void onDistanceSelected(int distance);
  }

  private final TextView cityName;
  private final TextView distanceValue;
  private final TextView distanceUnit;
  private final SeekBar seekBar;
  private final List<DistanceItem> distances = new ArrayList<>();
  private Listener listener;

  public AroundMeDistanceSelectorView(Context context) {
    this(context, null);
  }

  public AroundMeDistanceSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
    setOrientation(VERTICAL);
    LayoutInflater.from(context).inflate(R.layout.view_around_me_distance_selector, this, true);
    cityName = (TextView) findViewById(R.id.aroundMeCityName);
    distanceValue = (TextView) findViewById(R.id.aroundMeDistanceValue);
    distanceUnit = (TextView) findViewById(R.id.aroundMeDistanceUnit);
    seekBar = (SeekBar) findViewById(R.id.aroundMeDistanceSeekBar);
    seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
      @Override public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
        DistanceItem item = itemAt(progress);
        // Shows only the part of the GeoUtils formatted distance before the first space, because
        // the unit has its own TextView.
        if (item != null) distanceValue.setText(new GeoUtils(getContext()).calculateDistanceUnit(String.valueOf(item.distance)).split(" ")[0]);
      }

      @Override public void onStartTrackingTouch(SeekBar bar) {
      }

      @Override public void onStopTrackingTouch(SeekBar bar) {
        DistanceItem item = itemAt(bar.getProgress());
        // Both programmatic setProgress and dragging change the text, but only this release
        // reaches the listener; with no listener or no distances, nothing is sent.
        if (item != null && listener != null) listener.onDistanceSelected(item.distance);
      }
    });
    // The seek bar starts hidden until expand() is called.
    collapse();
  }

  private DistanceItem itemAt(int progress) {
    if (distances.isEmpty()) return null;
    // Progress 14 gives 1.4 and index 1, while progress 15 gives 1.5 and index 2; the clamp keeps
    // out-of-range progress on the first or last item.
    int index = Math.max(0, Math.min(distances.size() - 1, Math.round(progress / 10f)));
    return distances.get(index);
  }

  public void setDistanceInfo(List<DistanceItem> items, String unit, String value) {
    distances.clear();
    if (items != null) distances.addAll(items);
    // Ten steps per gap: four distances give a maximum of 30, while none or one gives 0.
    seekBar.setMax(Math.max(0, (distances.size() - 1) * 10));
    distanceUnit.setText(unit);
    // The shown value comes from the caller, not from the bar, until the progress next changes.
    distanceValue.setText(value);
  }

  public void setDistanceSeekBarProgress(int progress) {
    // Takes raw progress, so item index i is progress i * 10; a change fires onProgressChanged and
    // refreshes the text, but does not notify the listener.
    seekBar.setProgress(progress);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }

  public void setCityName(String name) {
    cityName.setText(name);
  }

  public void expand() {
    seekBar.setVisibility(View.VISIBLE);
  }

  public void collapse() {
    seekBar.setVisibility(View.GONE);
  }

  /** Sets the top margin, in pixels. */
  public void applyMargins(int margin) {
    ViewGroup.LayoutParams params = getLayoutParams();
    // Without margin params, for example before the view is attached and its layout params are
    // null, nothing changes.
    if (params instanceof MarginLayoutParams) {
      ((MarginLayoutParams) params).topMargin = margin;
      setLayoutParams(params);
    }
  }

  /** Takes the given pixels off the top margin, down to none. */
  public void deleteMargins(int margin) {
    ViewGroup.LayoutParams params = getLayoutParams();
    if (params instanceof MarginLayoutParams) {
      MarginLayoutParams marginParams = (MarginLayoutParams) params;
      // Floors at zero: a margin of 30 minus 50 leaves 0.
      marginParams.topMargin = Math.max(0, marginParams.topMargin - margin);
      setLayoutParams(params);
    }
  }
}
