/*
 * Gives empty bodies for the view-changed, scrolled, exited, scroll-started and scroll-finished
 * callbacks of `Shuffle.Listener`. Because the class is abstract, subclasses override only the
 * callbacks they need and supply anything else the interface requires.
 */
package unnamed;

import com.meetic.dragueur.Direction;
import com.meetic.dragueur.DraggableView;
import com.meetic.shuffle.Shuffle;

public abstract class DefaultShuffleListener implements Shuffle.Listener
{
    @Override
    public void onViewChanged(int index)
    {

    }

    @Override
    public void onViewScrolled(DraggableView view, float percentX, float percentY)
    {

    }

    @Override
    public void onViewExited(DraggableView view, Direction side)
    {

    }

    @Override
    public void onScrollStarted()
    {

    }

    @Override
    public void onScrollFinished()
    {

    }
}
