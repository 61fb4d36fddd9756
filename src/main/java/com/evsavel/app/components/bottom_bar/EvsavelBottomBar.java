/*
 * Custom bottom navigation bar with four tab icons and a rotating floating button. Icon clicks and
 * selectTab set selectedTab, pop the chosen icon, swap drawables when the animation ends, and icon
 * clicks then notify the registered listener; clicking the current tab does not reselect it. The
 * tab constants index the icons list, both drawable arrays and the badges map, so all four must
 * keep the same order. setListener must be called before any click, since the handlers call the
 * listener directly.
 */
package com.evsavel.app.components.bottom_bar;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewCompat;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.components.CustomBadgeShape;

import java.util.HashMap;
import java.util.List;

import unnamed.BadgeHelper;
import unnamed.BadgeStyle;
import unnamed.SimpleAnimationListener;

public class EvsavelBottomBar extends RelativeLayout {

  public interface EvsavelBottomBarListener {
    void onFabClicked();

    void onProfileClicked();

    void onDiscoverClicked();

    void onInspiratorClicked();

    void onMissionsClicked();
  }

  /**
   * Tab indexes; TOURS is the missions icon.
   */
  public static final int DISCOVER = 0;
  public static final int TOURS = 1;
  public static final int INSPIRATOR = 2;
  public static final int PROFILE = 3;

  @Bind(R.id.fab)
  FloatingActionButton fab;

  @Bind({ R.id.icon_discover, R.id.icon_missions, R.id.icon_inspirator, R.id.icon_profile })
  List<ImageView> icons;

  private EvsavelBottomBarListener listener;
  /**
   * Inactive and active drawables, indexed by the tab constants.
   */
  private int[] inactiveIcons =
      { R.drawable.ic_view_quilt_24px, R.drawable.ic_wrtbase_04h_blanco, R.drawable.ic_auto_awesome_24px,
          R.drawable.profile_inactive_ico };

  private int[] activeIcons =
      { R.drawable.ic_view_quilt_24px_active, R.drawable.ic_wrtbase_04h_colores, R.drawable.ic_auto_awesome_24px_active,
          R.drawable.profile_active_ico };

  /**
   * Whether each tab shows a badge; a badged tab keeps its drawable when another tab is selected.
   */
  private HashMap<Integer, Boolean> badges;
  private int selectedTab = DISCOVER;
  private boolean loggedIn;
  private int lastSelectedTab = DISCOVER;

  public EvsavelBottomBar(Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    initView();
  }

  public EvsavelBottomBar(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    initView();
  }

  /**
   * Inflates the merged layout, binds the fields, then seeds all four badge flags with false so
   * scaleUp can unbox every entry.
   */
  private void initView() {
    View v = inflate(getContext(), R.layout.merge_bottom_bar, null);
    addView(v);
    ButterKnife.bind(this, this);
    badges = new HashMap<>();
    badges.put(DISCOVER, false);
    badges.put(INSPIRATOR, false);
    badges.put(TOURS, false);
    badges.put(PROFILE, false);
  }

  public void setListener(EvsavelBottomBarListener listener) {
    this.listener = listener;
  }

  public void setLoginStatus(boolean loggedIn) {
    this.loggedIn = loggedIn;
  }

  @OnClick(R.id.icon_discover)
  public void onDiscoverClicked() {
    // Clicking the tab that is already selected does nothing here.
    if (isDifferentTab(DISCOVER)) {
      selectedTab = DISCOVER;
      scaleUp(icons.get(0), activeIcons[DISCOVER]);
      listener.onDiscoverClicked();
      lastSelectedTab = selectedTab;
    }
  }

  @OnClick(R.id.icon_inspirator)
  public void onInspiratorClicked() {
    if (isDifferentTab(INSPIRATOR)) {
      selectedTab = INSPIRATOR;
      scaleUp(icons.get(selectedTab), activeIcons[selectedTab]);
      listener.onInspiratorClicked();
      lastSelectedTab = selectedTab;
    }
  }

  @OnClick(R.id.fab)
  public void onFabClicked() {
    animateFab();
  }

  @OnClick(R.id.icon_missions)
  public void onToursClicked() {
    if (isDifferentTab(TOURS)) {
      selectedTab = TOURS;
      scaleUp(icons.get(selectedTab), activeIcons[selectedTab]);
      listener.onMissionsClicked();
    }
    lastSelectedTab = selectedTab;
  }

  @OnClick(R.id.icon_profile)
  public void onProfileClicked() {
    if (isDifferentTab(PROFILE)) {
      selectedTab = PROFILE;
      scaleUp(icons.get(selectedTab), activeIcons[selectedTab]);
      listener.onProfileClicked();
    }
    // lastSelectedTab follows the profile tab only after setLoginStatus(true); selectedTab changes
    // either way.
    if (loggedIn) {
      lastSelectedTab = selectedTab;
    }
  }

  /**
   * Selects a tab by page name without calling the listener and without the same-tab check;
   * unknown names fall back to DISCOVER, and a null name throws, as a switch on a String does.
   */
  public void selectTab(String tab) {
    switch (tab) {
      case "DISCOVER_PAGE":
        selectedTab = DISCOVER;
        break;
      case "TOURS_PAGE":
        selectedTab = TOURS;
        break;
      case "INSPIRATOR_PAGE":
        selectedTab = INSPIRATOR;
        break;
      case "PROFILE_PAGE":
        selectedTab = PROFILE;
        break;
      default:
        selectedTab = DISCOVER;
        break;
    }
    scaleUp(icons.get(selectedTab), activeIcons[selectedTab]);
    lastSelectedTab = selectedTab;
  }

  private boolean isDifferentTab(int index) {
    return selectedTab != index;
  }

  /**
   * Plays the pop animation on the icon. When it ends, the icon gets its active drawable, the
   * selected tab's badge flag is cleared, and every other icon without a badge is reset to its
   * inactive drawable. Example: selecting PROFILE while TOURS has a badge leaves the TOURS
   * drawable unchanged.
   */
  public void scaleUp(final ImageView icon, final int activeIcon) {
    Animation popAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.pop);
    popAnimation.setAnimationListener(new SimpleAnimationListener() {
      @Override
      public void onAnimationEnd(Animation animation) {
        super.onAnimationEnd(animation);
        icon.setImageDrawable(ContextCompat.getDrawable(getContext(), activeIcon));
        badges.put(selectedTab, false);
        for (int i = 0; i < icons.size(); i++) {
          if (icons.get(i) != icon && !badges.get(i)) {
            icons.get(i).setImageDrawable(ContextCompat.getDrawable(getContext(), inactiveIcons[i]));
          }
        }
      }
    });
    icon.startAnimation(popAnimation);
  }

  /**
   * Rotates the fab 225 degrees over 300 ms, then notifies the listener and, after a one-second
   * delay, turns the fab back to 0 over 100 ms.
   */
  private void animateFab() {
    cancelFabAnimation();
    ViewCompat.animate(fab)
        .rotationBy(225F)
        .withLayer()
        .setDuration(300)
        .withEndAction(() -> {
          ViewCompat.animate(fab).rotation(0.0F).withLayer().setDuration(100).setStartDelay(1000).start();
          listener.onFabClicked();
        })
        .start();
  }

  private void cancelFabAnimation() {
    if (fab.getAnimation() != null) {
      fab.getAnimation().cancel();
    }
  }

  /**
   * Draws a count badge on the icon at the given tab index and marks that tab as badged, so
   * scaleUp keeps its drawable until the tab is selected.
   */
  public void setBadge(int index, int missions) {
    BadgeStyle.Builder builder =
        new BadgeStyle.Builder(getContext(), new CustomBadgeShape(getContext(), 0.4f, Gravity.TOP | Gravity.END));
    BadgeHelper.attach(icons.get(index), builder).setCount(missions);
    badges.put(index, true);
  }
}
