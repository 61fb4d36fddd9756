/*
 * Two callbacks that share the same arguments, the item's list position and its view: one for a
 * tap and one for a long press.
 */
package unnamed;

import android.view.View;

/**
 * Told by the rating form's picture list when a picture (or the trailing add item) is tapped or a
 * picture is long-pressed.
 */
public interface RatingPicturesListener {

  void onItemClick(int position, View view);

  void onImageLongClicked(int position, View view);
}
