// Stand-in for Meetic's Dragueur library (com.meetic.dragueur:dragueur, not served): the card frame
// that a Shuffle stack shows; here it only holds its content and whether it may be dragged.
package com.meetic.dragueur;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class DraggableView extends FrameLayout {

    private boolean draggable = true;

    public DraggableView(Context context) {
        this(context, null);
    }

    public DraggableView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isDraggable() {
        return draggable;
    }

    public void setDraggable(boolean draggable) {
        this.draggable = draggable;
    }
}
