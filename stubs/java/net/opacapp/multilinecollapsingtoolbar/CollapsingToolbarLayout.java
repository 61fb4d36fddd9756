/*
 * Stand-in for net.opacapp:multiline-collapsingtoolbar (CollapsingToolbarLayout), which the
 * registry does not serve. A FrameLayout that keeps the screen's title and the typefaces it is
 * drawn in, expanded and collapsed; the title is shown by the first Toolbar inside it. Only the
 * members the app calls are here.
 */
package net.opacapp.multilinecollapsingtoolbar;

import android.content.Context;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

public class CollapsingToolbarLayout extends FrameLayout {

    private CharSequence title;
    private Typeface expandedTitleTypeface;
    private Typeface collapsedTitleTypeface;

    public CollapsingToolbarLayout(Context context) {
        super(context);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CharSequence getTitle() {
        return title;
    }

    public void setTitle(CharSequence title) {
        this.title = title;
        // Only the first Toolbar child gets the title, and the typefaces below are only stored,
        // while the library draws the title itself in those typefaces.
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof Toolbar) {
                ((Toolbar) child).setTitle(title);
                break;
            }
        }
    }

    public Typeface getExpandedTitleTypeface() {
        return expandedTitleTypeface;
    }

    public void setExpandedTitleTypeface(Typeface typeface) {
        this.expandedTitleTypeface = typeface;
    }

    public Typeface getCollapsedTitleTypeface() {
        return collapsedTitleTypeface;
    }

    public void setCollapsedTitleTypeface(Typeface typeface) {
        this.collapsedTitleTypeface = typeface;
    }
}
