/*
 * Animates only added RecyclerView rows, with a staggered slide and fade; removals, moves and
 * changes return false without scheduling anything. animateAdd hides each new holder and queues it
 * in pendingAdds, except those at adapter position 0 or below, which finish at once.
 * runPendingAnimations copies the queue into a batch and starts each holder, which joins
 * runningAdds and is offset 100 ms per add still running. addListener gets one start call per
 * holder and one end call when runningAdds empties; it is called without a null check, so it must
 * be set before any add starts.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.support.v4.view.ViewPropertyAnimatorCompat;
import android.support.v7.widget.DefaultItemAnimator;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

public class FadeInItemAnimator extends DefaultItemAnimator {

  /**
   * Holders hidden by animateAdd and waiting for runPendingAnimations.
   */
  private ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
  /**
   * Because the batch runnable runs immediately, a batch sits here only while runPendingAnimations
   * is starting its holders.
   */
  private ArrayList<ArrayList<RecyclerView.ViewHolder>> additionBatches = new ArrayList<>();
  /**
   * Holders whose translate has started and not ended; its size sets each holder's stagger offset
   * and decides when the final end callback fires.
   */
  private ArrayList<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();
  private Animation.AnimationListener addListener;

  @Override public boolean animateRemove(RecyclerView.ViewHolder holder) {
    return false;
  }

  @Override public boolean animateAdd(RecyclerView.ViewHolder holder) {
    // Clearing earlier state first means pendingAdds never holds the same holder twice.
    endAnimation(holder);
    if (holder.getAdapterPosition() > 0) {
      // Alpha 0 keeps the row invisible until its fade begins in the translate's start callback.
      ViewCompat.setAlpha(holder.itemView, 0);
      pendingAdds.add(holder);
    } else {
      dispatchAddFinished(holder);
      dispatchIfIdle();
    }
    return true;
  }

  private void animateAddImpl(final RecyclerView.ViewHolder holder) {
    final View view = holder.itemView;
    runningAdds.add(holder);

    int[] location = new int[2];
    view.getLocationOnScreen(location);

    // The translate comes from the fadein_translate resource; its duration and easing are
    // overridden here.
    Animation animationTranlate =
        AnimationUtils.loadAnimation(view.getContext(), R.anim.fadein_translate);
    animationTranlate.setDuration(100);
    animationTranlate.setInterpolator(new DecelerateInterpolator());

    animationTranlate.setAnimationListener(new Animation.AnimationListener() {
      @Override public void onAnimationStart(Animation animation) {
        // Each holder's start notifies addListener, then fades alpha from 0 to 1 over 100 ms
        // alongside the translate.
        addListener.onAnimationStart(null);
        dispatchAddStarting(holder);
        ViewPropertyAnimatorCompat animationScaleIn = ViewCompat.animate(view);
        animationScaleIn.alpha(1.0f).setDuration(100);
        animationScaleIn.start();
      }

      @Override public void onAnimationEnd(Animation animation) {
        animation.setAnimationListener(null);
        dispatchAddFinished(holder);
        runningAdds.remove(holder);
        dispatchIfIdle();

        // The outer end callback waits for the last running add, so five rows give five start
        // calls and one end call.
        if (runningAdds.size() == 0) {
          addListener.onAnimationEnd(null);
        }
      }

      @Override public void onAnimationRepeat(Animation animation) {
      }
    });
    // Items start one after another, staggered by the order in which they start.
    animationTranlate.setStartOffset(computeStartDelay(runningAdds.size() - 1));
    view.startAnimation(animationTranlate);
  }

  @Override public void runPendingAnimations() {
    if (!pendingAdds.isEmpty()) {
      // Copying into a new batch lets pendingAdds be cleared before any holder starts.
      final ArrayList<RecyclerView.ViewHolder> additions = new ArrayList<>();
      additions.addAll(pendingAdds);
      additionBatches.add(additions);
      pendingAdds.clear();
      Runnable adder = () -> {
        for (int i = 0; i < additions.size(); ++i) {
          RecyclerView.ViewHolder holder = additions.get(i);
          animateAddImpl(holder);
        }
        additions.clear();
        additionBatches.remove(additions);
      };
      // The runnable is run directly, not posted, so every holder in the batch starts before this
      // method returns.
      adder.run();
    }
  }

  @Override public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX,
      int toY) {
    return false;
  }

  @Override public boolean animateChange(RecyclerView.ViewHolder oldHolder,
      RecyclerView.ViewHolder newHolder, int fromLeft, int fromTop, int toLeft, int toTop) {
    return false;
  }

  @Override public void endAnimation(RecyclerView.ViewHolder item) {
    final View view = item.itemView;
    // This cancels the alpha fade; a holder already in runningAdds is not removed from it here.
    ViewCompat.animate(view).cancel();

    if (pendingAdds.remove(item)) {
      ViewCompat.setAlpha(view, 1);
      dispatchAddFinished(item);
    }

    // Batches are walked from the end so removing an emptied batch does not shift batches not yet
    // visited.
    for (int i = additionBatches.size() - 1; i >= 0; i--) {
      ArrayList<RecyclerView.ViewHolder> additions = additionBatches.get(i);
      if (additions.remove(item)) {
        ViewCompat.setAlpha(view, 1);
        dispatchAddFinished(item);
        if (additions.isEmpty()) {
          additionBatches.remove(additions);
        }
      }
    }

    dispatchIfIdle();
  }

  /**
   * Waiting holders are completed at once; running holders have their animations cancelled and
   * are shown at full alpha and reported finished.
   */
  @Override public void endAnimations() {
    // Walking backwards lets remove(i) run inside the loop without skipping entries.
    for (int i = pendingAdds.size() - 1; i >= 0; --i) {
      RecyclerView.ViewHolder item = pendingAdds.get(i);
      View view = item.itemView;
      ViewCompat.setAlpha(view, 1);
      dispatchAddFinished(item);
      pendingAdds.remove(i);
    }

    for (int i = additionBatches.size() - 1; i >= 0; --i) {
      ArrayList<RecyclerView.ViewHolder> additions = additionBatches.get(i);
      for (int j = additions.size() - 1; j >= 0; --j) {
        RecyclerView.ViewHolder item = additions.get(j);
        View view = item.itemView;
        ViewCompat.setAlpha(view, 1);
        dispatchAddFinished(item);
        additions.remove(j);
        if (additions.isEmpty()) {
          additionBatches.remove(additions);
        }
      }
    }

    cancelAll(runningAdds);
    // Whether any add was running is captured before the loop below empties runningAdds.
    boolean addsEnded = !runningAdds.isEmpty();
    for (int i = runningAdds.size() - 1; i >= 0; --i) {
      RecyclerView.ViewHolder item = runningAdds.get(i);
      View view = item.itemView;
      Animation running = view.getAnimation();
      if (running != null) {
        // With the listener detached, clearAnimation cannot run onAnimationEnd, which would
        // dispatch the holder a second time and change runningAdds during this loop.
        running.setAnimationListener(null);
      }
      view.clearAnimation();
      ViewCompat.setAlpha(view, 1);
      dispatchAddFinished(item);
      runningAdds.remove(i);
    }
    // Their end callbacks no longer run, so the outer end callback fires here instead.
    if (addsEnded) {
      addListener.onAnimationEnd(null);
    }
    // Called even when nothing was pending or running.
    dispatchAnimationsFinished();
  }

  /**
   * Only ViewPropertyAnimator alpha fades are cancelled here; view Animation translates are
   * cleared separately in endAnimations.
   */
  void cancelAll(List<RecyclerView.ViewHolder> viewHolders) {
    for (int i = viewHolders.size() - 1; i >= 0; i--) {
      ViewCompat.animate(viewHolders.get(i).itemView).cancel();
    }
  }

  @Override public boolean isRunning() {
    return !(pendingAdds.isEmpty() && runningAdds.isEmpty());
  }

  /**
   * Called after each single completion so RecyclerView learns when the last add has finished.
   */
  private void dispatchIfIdle() {
    if (!isRunning()) {
      dispatchAnimationsFinished();
    }
  }

  public void setAddListener(Animation.AnimationListener listener) {
    this.addListener = listener;
  }

  private long computeStartDelay(int position) {
    // The new holder sits at index size - 1, so the first, second and third started holders wait
    // 0, 100 and 200 ms.
    return position * 100;
  }
}
