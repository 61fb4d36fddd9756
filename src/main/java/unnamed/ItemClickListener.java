package unnamed;

import android.view.View;

/**
 * Told by a list when the item at a position is tapped, with the tapped view.
 */
public interface ItemClickListener {

  void onItemClick(int position, View view);
}
