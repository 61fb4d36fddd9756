/*
 * Item animator that animates only additions. Removals, moves and changes are reported finished at
 * once. `animateAdd` hides each added row whose adapter position is above 0 and queues it in
 * `pendingAdds`. `runPendingAnimations` then starts a loaded entry animation for each row,
 * staggered 200 ms apart, with an alpha fade to 1, while `runningAdds` tracks rows still in
 * flight. The listener passed to `setAnimationListener` is told each time a row starts and once
 * when the last running row ends; it must be set before any add animates.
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

public class ItemAddAnimator extends DefaultItemAnimator
{
	/**
	 * Rows made invisible by `animateAdd` and waiting for the next `runPendingAnimations`.
	 */
	private ArrayList<RecyclerView.ViewHolder> pendingAdds = new ArrayList<>();
	/**
	 * Snapshots of `pendingAdds`; because the runnable runs synchronously, each batch exists only
	 * during a single `runPendingAnimations` call.
	 */
	private ArrayList<ArrayList<RecyclerView.ViewHolder>> pendingAddBatches = new ArrayList<>();
	/**
	 * Rows whose entry animation has been started; its size sets the stagger delay and decides
	 * when the outer end callback fires.
	 */
	private ArrayList<RecyclerView.ViewHolder> runningAdds = new ArrayList<>();

	private Animation.AnimationListener animationListener;

	@Override
	public boolean animateRemove(RecyclerView.ViewHolder holder) {
		dispatchRemoveFinished(holder);
		// Returning false tells `RecyclerView` that no `runPendingAnimations` call is needed for
		// this change; the same holds for moves and changes.
		return false;
	}

	@Override
	public boolean animateAdd(RecyclerView.ViewHolder holder) {
		// Clears any earlier queued state for this holder first, so a re-added holder is never
		// queued twice.
		endAnimation(holder);
		// Position 0 and unknown positions are never queued or faded: they keep their current
		// alpha and are reported finished at once.
		if(holder.getAdapterPosition() > 0){
			ViewCompat.setAlpha(holder.itemView, 0);
			pendingAdds.add(holder);
		} else {
			dispatchAddFinished(holder);
			dispatchIfIdle();
		}

		// Returns true even when the row was reported finished at once.
		return true;
	}

	private void animateViewIn(final RecyclerView.ViewHolder holder)
	{
		final View itemView = holder.itemView;
		// Added before the delay is computed, so `runningAdds.size() - 1` is this row's index
		// among the rows still running; rows that already ended add no delay.
		runningAdds.add(holder);

		itemView.getLocationOnScreen(new int[] { 0, 0 });

		// entry animation resource
		final Animation anim = AnimationUtils.loadAnimation(itemView.getContext(), R.anim.onboarding_start_in);
		anim.setDuration(500);
		anim.setInterpolator(new DecelerateInterpolator());
		anim.setAnimationListener(new Animation.AnimationListener()
		{
			@Override
			public void onAnimationStart(Animation animation)
			{
				// Called for every row, without a null check, so the outer listener sees one start
				// per animated row.
				animationListener.onAnimationStart(null);
				dispatchAddStarting(holder);
				ViewPropertyAnimatorCompat animatorCompat = ViewCompat.animate(itemView)
						.alpha(1)
						.setDuration(900);
				animatorCompat.start();
			}

			@Override
			public void onAnimationEnd(Animation animation)
			{
				// Detaching the listener makes sure the end work below runs once for this row.
				anim.setAnimationListener(null);
				dispatchAddFinished(holder);
				runningAdds.remove(holder);
				dispatchIfIdle();
				// The outer end callback fires only when the last running row has finished.
				if (runningAdds.size() == 0)
				{
					animationListener.onAnimationEnd(null);
				}
			}

			@Override
			public void onAnimationRepeat(Animation animation)
			{

			}
		});
		// Each row waits 200 ms per row started before it, so the fourth starts after 600 ms.
		anim.setStartOffset(computeStartDelay(runningAdds.size() - 1));
		itemView.startAnimation(anim);
	}

	@Override
	public boolean animateMove(RecyclerView.ViewHolder holder, int fromX, int fromY, int toX, int toY) {
		dispatchMoveFinished(holder);
		return false;
	}

	@Override
	public boolean animateChange(RecyclerView.ViewHolder oldHolder,
								 RecyclerView.ViewHolder newHolder,
								 int fromLeft,
								 int fromTop,
								 int toLeft,
								 int toTop) {
		dispatchChangeFinished(oldHolder, true);
		if (newHolder != oldHolder) {
			dispatchChangeFinished(newHolder, false);
		}
		return false;
	}

	@Override
	public void runPendingAnimations()
	{
		final boolean removalsPending = !pendingAdds.isEmpty();

		// Only set up animations if there are any pending adds to process.
		if (removalsPending)
		{
			final ArrayList<RecyclerView.ViewHolder> eventualAdds = new ArrayList<>();
			eventualAdds.addAll(pendingAdds);
			// The batch is registered while its animations are being started and removes itself
			// before this method returns.
			pendingAddBatches.add(eventualAdds);
			pendingAdds.clear();

			// Starts the animations of the queued batch, in order; run right away
			Runnable queuedAdds = () -> {
				for (int i = 0; i < eventualAdds.size(); i++)
				{
					animateViewIn(eventualAdds.get(i));
				}
				eventualAdds.clear();
				pendingAddBatches.remove(eventualAdds);
			};

			queuedAdds.run();
		}
	}

	@Override
	public void endAnimation(RecyclerView.ViewHolder holder) {
		View view = holder.itemView;

		// if already running, cancel
		ViewCompat.animate(view).cancel();

		// A holder still queued is shown at full alpha and reported finished. A holder already in
		// `runningAdds` keeps its view animation and stays in the list; only its alpha fade is
		// cancelled.
		if (pendingAdds.remove(holder)) {
			ViewCompat.setAlpha(view, 1);
			dispatchAddFinished(holder);
		}

		// and batches
		for (int i = pendingAddBatches.size() - 1; i >= 0; i--)
		{
			ArrayList<RecyclerView.ViewHolder> batch = pendingAddBatches.get(i);
			if (batch.remove(holder))
			{
				ViewCompat.setAlpha(view, 1);
				dispatchAddFinished(holder);
				if (batch.isEmpty())
				{
					pendingAddBatches.remove(batch);
				}
			}
		}

		dispatchIfIdle();
	}

	@Override
	public void endAnimations()
	{
		int count = pendingAdds.size();
		// Iterating backwards lets each entry be removed by index without shifting the ones still
		// to visit.
		for (int i = count - 1; i >= 0; i--)
		{
			RecyclerView.ViewHolder holder = pendingAdds.get(i);
			View view = holder.itemView;
			ViewCompat.setAlpha(view, 1);
			dispatchAddFinished(holder);
			pendingAdds.remove(i);
		}

		count = pendingAddBatches.size();
		for (int i = count - 1; i >= 0; i--)
		{
			ArrayList<RecyclerView.ViewHolder> batch = pendingAddBatches.get(i);
			for (int j = batch.size() - 1; j >= 0; j--)
			{
				RecyclerView.ViewHolder holder = batch.get(j);
				View view = holder.itemView;
				ViewCompat.setAlpha(view, 1);
				dispatchAddFinished(holder);
				batch.remove(j);
				if (batch.isEmpty())
				{
					pendingAddBatches.remove(batch);
				}
			}
		}

		// Running holders have their animations cancelled and are shown at full alpha and reported
		// finished; their end callbacks no longer run, so the outer end callback fires here.
		cancelAll(runningAdds);
		// Read before the list is emptied, so the outer end callback fires only if some row was
		// actually running.
		boolean addsEnded = !runningAdds.isEmpty();
		for (int i = runningAdds.size() - 1; i >= 0; i--)
		{
			RecyclerView.ViewHolder holder = runningAdds.get(i);
			View view = holder.itemView;
			if (view.getAnimation() != null)
			{
				view.getAnimation().setAnimationListener(null);
			}
			view.clearAnimation();
			ViewCompat.setAlpha(view, 1);
			dispatchAddFinished(holder);
			runningAdds.remove(i);
		}
		if (addsEnded)
		{
			animationListener.onAnimationEnd(null);
		}
		// Reported unconditionally, even when nothing was pending or running.
		dispatchAnimationsFinished();
	}

	void cancelAll(List<RecyclerView.ViewHolder> viewHolders)
	{
		for (int i = viewHolders.size() - 1; i >= 0; i--)
		{
			ViewCompat.animate(viewHolders.get(i).itemView).cancel();
		}
	}

	@Override
	public boolean isRunning()
	{
		// Batches are not checked because they never outlive `runPendingAnimations`.
		return (!pendingAdds.isEmpty() || !runningAdds.isEmpty());
	}

	private void dispatchIfIdle()
	{
		if (!isRunning())
		{
			dispatchAnimationsFinished();
		}
	}

	public void setAnimationListener(Animation.AnimationListener animationListener)
	{
		this.animationListener = animationListener;
	}

	private long computeStartDelay(int index)
	{
		return index * 200;
	}
}
