/*
 * A BehaviorRenderer for a CoordinatorLayout whose render call treats the given view as a Toolbar
 * and passes it on to renderToolbar with the same parent and dependency.
 */
package com.evsavel.app.ui.components;

import android.content.Context;
import android.support.design.widget.CoordinatorLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.view.ViewGroup;

import com.evsavel.app.components.behaviors.BehaviorRenderer;

import javax.inject.Inject;
import javax.inject.Named;

public class DiscoverBehaviorRendererImpl implements BehaviorRenderer
{
	/**
	 * The injected context is accepted so the injector can build this class, but it is not kept.
	 */
	@Inject
	public DiscoverBehaviorRendererImpl(@Named("ApplicationContext") Context context){}

	@Override
	public void render(CoordinatorLayout parent, ViewGroup view, View dependency)
	{
		// The view passed in must be a Toolbar, otherwise the cast throws ClassCastException.
		renderToolbar(parent, (Toolbar)view, dependency);
	}

	public void renderToolbar(CoordinatorLayout parent, Toolbar toolbar, View dependency)
	{

	}
}
