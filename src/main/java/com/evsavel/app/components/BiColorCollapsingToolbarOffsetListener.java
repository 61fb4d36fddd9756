/*
 * Switches the toolbar's menu icons, the expand button inside action views and the navigation icon
 * between two tint colors as an AppBarLayout scrolls. The collapsed color is applied once the bar
 * has scrolled more than 300 offset units up, and the expanded color only once it is back at
 * offset zero. The state field records which color was applied last, so each switch tints once
 * instead of on every offset callback. The menu and navigation icon are read in the constructor,
 * so the toolbar should already hold them when the listener is built.
 */
package com.evsavel.app.components;

import android.graphics.drawable.Drawable;
import android.support.design.widget.AppBarLayout;
import android.support.v4.graphics.drawable.DrawableCompat;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;

import com.evsavel.app.R;

/**
 * Custom AppBarLayout listener that colors the toolbar
 * differently when collapsed and expanded.
 */
public class BiColorCollapsingToolbarOffsetListener implements
        AppBarLayout.OnOffsetChangedListener {

    /**
     * WHITE means the expanded color is in effect, which is the starting state, and GRAY means the
     * collapsed color is.
     */
    enum State {WHITE, GRAY}

    private int collapsedColor;
    private int expandedColor;
    private Menu menu;
    private Drawable navigationIcon;
    private State state = State.WHITE;

    public BiColorCollapsingToolbarOffsetListener(Toolbar toolbar, int collapsedColor,
            int expandedColor) {
        this.collapsedColor = collapsedColor;
        this.expandedColor = expandedColor;
        this.menu = toolbar.getMenu();
        this.navigationIcon = toolbar.getNavigationIcon();
        if (navigationIcon != null) {
            // The wrapped icon is set back on the toolbar, so later tinting of this field changes
            // what the toolbar actually shows.
            navigationIcon = DrawableCompat.wrap(navigationIcon);
            toolbar.setNavigationIcon(navigationIcon);
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // verticalOffset is zero when fully expanded and grows negative while collapsing, and
        // offsets between -300 and 0 change nothing. For example, reaching -350 from WHITE applies
        // collapsedColor, and scrolling back to -100 keeps it until 0 is reached.
        if (verticalOffset < -300 && state == State.WHITE) {
            for (int menuItemId = 0; menuItemId < menu.size(); menuItemId++) {
                MenuItem menuItem = menu.getItem(menuItemId);
                tintMenuItem(collapsedColor, menuItem);
                tintActionView(collapsedColor, menuItem);
            }
            tintDrawable(collapsedColor, navigationIcon);
            state = State.GRAY;
        } else if (verticalOffset == 0 && state == State.GRAY) {
            for (int menuItemId = 0; menuItemId < menu.size(); menuItemId++) {
                MenuItem menuItem = menu.getItem(menuItemId);
                tintMenuItem(expandedColor, menuItem);
                tintActionView(expandedColor, menuItem);
            }
            tintDrawable(expandedColor, navigationIcon);
            state = State.WHITE;
        }
    }

    private void tintDrawable(int color, Drawable drawable) {
        if (drawable != null) {
            Drawable wrapped = DrawableCompat.wrap(drawable);
            // Mutating before tinting keeps the tint off other drawables that share this one's
            // constant state.
            drawable.mutate();
            DrawableCompat.setTint(wrapped, color);
        }
    }

    private void tintMenuItem(int color, MenuItem item) {
        Drawable icon = item.getIcon();
        if (icon != null) {
            Drawable wrapped = DrawableCompat.wrap(icon);
            icon.mutate();
            DrawableCompat.setTint(wrapped, color);
            item.setIcon(wrapped);
        }
    }

    /**
     * Reaches only an ImageView with id image nested in an expand_activities_button inside the
     * item's action view, and skips items without that structure.
     */
    private void tintActionView(int color, MenuItem menuItem) {
        if (menuItem.getActionView() != null) {
            View expandActivitiesButton =
                    menuItem.getActionView().findViewById(R.id.expand_activities_button);
            if (expandActivitiesButton != null) {
                ImageView expand_button = (ImageView) expandActivitiesButton.findViewById(R.id.image);
                if (expand_button != null) {
                    Drawable imageViewIcon = expand_button.getDrawable();
                    Drawable wrapped = DrawableCompat.wrap(imageViewIcon);
                    imageViewIcon.mutate();
                    DrawableCompat.setTint(wrapped, color);
                    expand_button.setImageDrawable(wrapped);
                }
            }
        }
    }
}
