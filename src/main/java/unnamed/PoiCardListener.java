/*
 * Two click callbacks; imageIndex counts pictures within the card at cardPosition.
 */
package unnamed;

/**
 * Clicks on the cards of a trip preview: a picture of a place's card (card position, picture
 * index) and the round button of the trip cover.
 */
public interface PoiCardListener {
    void onImageClicked(int cardPosition, int imageIndex);

    void onBallButtonClicked();
}
