/*
 * Makes a ViewPager move vertically. A page transformer cancels the horizontal slide and moves
 * pages along Y, and touch coordinates are swapped and scaled before the pager reads them. Page
 * changes go only through setPage, which stores a scrollbar flag for a single later read.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class VerticalViewPager extends ViewPager {

	boolean fromScrollbar = false;

	public VerticalViewPager(Context context) {
		super(context);
		configurePager();
	}

	public VerticalViewPager(Context context, AttributeSet attrs){
		super(context, attrs);
		configurePager();
	}

	private void configurePager(){
		setPageTransformer(true, new VerticalPageTransformer());
		setOverScrollMode(OVER_SCROLL_NEVER);
	}

	public void setPage(int page, boolean fromScrollbar){
		this.fromScrollbar = fromScrollbar;
		super.setCurrentItem(page);
	}

	@Override
	public void setCurrentItem(int item) {
		// Plain calls are refused so that every page change also sets the scrollbar flag.
		throw new IllegalArgumentException("use setPage method");
	}

	/**
	 * @return the flag given to the last setPage call; the flag is reset afterwards
	 */
	public boolean isFromScrollbar() {
		boolean temp = this.fromScrollbar;
		this.fromScrollbar = false;
		return temp;
	}

	private class VerticalPageTransformer implements ViewPager.PageTransformer {

		@Override
		public void transformPage(View view, float position) {

			if (position < -1) { // [-Infinity,-1)
				view.setAlpha(0);
			} else if (position <= 1) {
				view.setAlpha(1);
				// Width times -position cancels the pager's own horizontal shift; at position 0.5
				// on a 400-wide page the offset is -200.
				view.setTranslationX(view.getWidth() * -position);
			float yLocation = position * view.getHeight();
				view.setTranslationY(yLocation);
			} else {
				view.setAlpha(0);
			}
		}
	}

	/**
	 * Swaps the X and Y coordinates of your touch event.
	 */
	private MotionEvent swapEventAxes(MotionEvent event) {
		float width = getWidth();
		float height = getHeight();

		// On a 400 by 800 view, a touch at (100, 400) becomes (200, 200).
		float swappedX = (event.getY() / height) * width;
		float swappedY = (event.getX() / width) * height;

		event.setLocation(swappedX, swappedY);

		return event;
	}

	/**
	 * Touch interception needs to be swapped
	 */
	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		boolean intercepted = super.onInterceptTouchEvent(swapEventAxes(event));
		// Swapping again restores the event's original coordinates after interception.
		swapEventAxes(event);
		return intercepted;
	}

	/**
	 * Touch events needs to be swapped
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return super.onTouchEvent(swapEventAxes(event));
	}
}
