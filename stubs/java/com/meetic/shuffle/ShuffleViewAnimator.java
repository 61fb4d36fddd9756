// Stand-in for Meetic's Shuffle library (com.meetic.shuffle:shuffle, not served): moves the card
// that comes to the top of the stack into place after the previous one left.
package com.meetic.shuffle;

import android.view.View;

import com.meetic.dragueur.Direction;

public class ShuffleViewAnimator {

    protected Shuffle shuffle;

    public ShuffleViewAnimator() {
    }

    public void setShuffle(Shuffle shuffle) {
        this.shuffle = shuffle;
    }

    /** Brings the next card in after a card left by the given side. */
    public void animateViewStackFrom(View nextCard, Direction direction) {
        if (direction == Direction.RIGHT) {
            animateViewStackFromRight(nextCard);
        } else {
            animateViewStackScaleUp(nextCard);
        }
    }

    public void animateViewStackScaleUp(View nextCard) {
        nextCard.setTranslationX(0f);
        nextCard.setScaleX(0.5f);
        nextCard.setScaleY(0.5f);
        nextCard.animate().scaleX(1f).scaleY(1f).setDuration(200).start();
    }

    public void animateViewStackFromRight(View nextCard) {
        nextCard.setScaleX(1f);
        nextCard.setScaleY(1f);
        nextCard.setTranslationX(nextCard.getWidth());
        nextCard.animate().translationX(0f).setDuration(200).start();
    }
}
