/*
 * A frame layout with no behaviour of its own; each constructor passes its arguments straight to
 * the matching FrameLayout constructor.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class UserTripsIndeterminateLoader extends FrameLayout {
	public UserTripsIndeterminateLoader(final Context context) {
		super(context);
	}

	public UserTripsIndeterminateLoader(final Context context, final AttributeSet attrs) {
		super(context, attrs);
	}

	public UserTripsIndeterminateLoader(final Context context, final AttributeSet attrs,
	                                    final int defStyleAttr) {
		super(context, attrs, defStyleAttr);
	}
}
