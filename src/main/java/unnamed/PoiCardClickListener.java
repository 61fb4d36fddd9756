/*
 * A callback with one no-argument method that is invoked when a card is clicked.
 */
package unnamed;

public interface PoiCardClickListener {

  void onCardClick();
}
