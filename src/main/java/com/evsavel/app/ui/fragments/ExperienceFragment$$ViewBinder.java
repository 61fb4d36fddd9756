/*
 * Connects ExperienceFragment's view fields and click handlers to views found in an inflated
 * layout through ButterKnife's Finder, and clears those fields again. bind() runs required
 * lookups, which fail with the quoted field description when a view is missing. It then runs
 * optional lookups, which may leave a field null, attaches two debounced click listeners and
 * assembles the avatar list. unbind() nulls each field that bind() wrote, so the fragment stops
 * holding views after its view is destroyed. The ids are mostly literal integer resource ids,
 * while title and content are read from R.id; each id must stay paired with its field.
 */
package com.evsavel.app.ui.fragments;

import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.FloatingActionButton;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import de.hdodenhof.circleimageview.CircleImageView;

public class ExperienceFragment$$ViewBinder<T extends ExperienceFragment> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297517, "field 'pictureIndicator'");
    target.pictureIndicator = finder.castView(view, 2131297517, "field 'pictureIndicator'");
    view = finder.findRequiredView(source, 2131297660, "field 'pager'");
    target.pager = finder.castView(view, 2131297660, "field 'pager'");
    view = finder.findRequiredView(source, 2131296818, "field 'gradientLayer'");
    // gradientLayer is declared as a plain View, so it is assigned without a cast.
    target.gradientLayer = view;
    view = finder.findRequiredView(source, 2131297512, "field 'toolbar'");
    target.toolbar = finder.castView(view, 2131297512, "field 'toolbar'");
    view = finder.findRequiredView(source, 2131296353, "field 'appBar'");
    target.appBar = finder.castView(view, 2131296353, "field 'appBar'");
    view = finder.findRequiredView(source, 2131296514, "field 'collapsingToolbar'");
    target.collapsingToolbar = finder.castView(view, 2131296514, "field 'collapsingToolbar'");
    view = finder.findRequiredView(source, 2131296558, "field 'counterLayer'");
    target.counterLayer = finder.castView(view, 2131296558, "field 'counterLayer'");
    view = finder.findRequiredView(source, 2131297123, "field 'avatarOwner'");
    target.avatarOwner = finder.castView(view, 2131297123, "field 'avatarOwner'");
    view = finder.findRequiredView(source, 2131297125, "field 'nameOwner'");
    target.nameOwner = finder.castView(view, 2131297125, "field 'nameOwner'");
    view = finder.findRequiredView(source, 2131297124, "field 'ownerLayer'");
    target.ownerLayer = finder.castView(view, 2131297124, "field 'ownerLayer'");
    view = finder.findRequiredView(source, 2131297079, "field 'nestedContent'");
    target.nestedContent = finder.castView(view, 2131297079, "field 'nestedContent'");
    // Optional lookups pass null as the description, so a layout without these views leaves the
    // fields unset rather than failing the bind.
    view = finder.findOptionalView(source, com.evsavel.app.R.id.title, null);
    target.titleExperience = finder.castView(view, com.evsavel.app.R.id.title, "field 'titleExperience'");
    view = finder.findOptionalView(source, com.evsavel.app.R.id.content, null);
    target.contentExperience = finder.castView(view, com.evsavel.app.R.id.content, "field 'contentExperience'");
    view = finder.findOptionalView(source, 2131296544, null);
    target.contentLayer = view;
    view = finder.findOptionalView(source, 2131296939, null);
    target.likesLayer = view;
    view = finder.findOptionalView(source, 2131297559, null);
    target.tripLayer = view;
    view = finder.findOptionalView(source, 2131296384, null);
    target.avatarPlus = finder.castView(view, 2131296384, "field 'avatarPlus'");
    view = finder.findOptionalView(source, 2131297504, null);
    target.titleLikes = finder.castView(view, 2131297504, "field 'titleLikes'");
    // One lookup serves both the likeButton field and its click handler, which is why the
    // description names both.
    view = finder.findRequiredView(source, 2131296936, "field 'likeButton' and method 'likeExperience'");
    target.likeButton = finder.castView(view, 2131296936, "field 'likeButton'");
    // DebouncingOnClickListener filters out rapid repeat taps, so a double tap cannot toggle the
    // like twice before the first toggle is handled.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.likeExperience(clickedView);
        }
      });
    // This view is found only to attach the openLikesList handler; no field keeps it.
    view = finder.findRequiredView(source, 2131296940, "method 'openLikesList'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View clickedView
        ) {
          target.openLikesList();
        }
      });
    // The six optional lookups are gathered into one list in this fixed order, and the fragment
    // indexes avatar slots 0 to 5 by this position.
    target.usersAvatars = ButterKnife.Finder.listOf(finder.<CircleImageView>findOptionalView(source, 2131296375, "field 'usersAvatars'"), finder.<CircleImageView>findOptionalView(source, 2131296376, "field 'usersAvatars'"), finder.<CircleImageView>findOptionalView(source, 2131296377, "field 'usersAvatars'"), finder.<CircleImageView>findOptionalView(source, 2131296378, "field 'usersAvatars'"), finder.<CircleImageView>findOptionalView(source, 2131296379, "field 'usersAvatars'"), finder.<CircleImageView>findOptionalView(source, 2131296380, "field 'usersAvatars'"));
  }

  /**
   * Listeners set in bind() are left on the views; only the fragment's references are dropped.
   */
  @Override public void unbind(T target) {
    target.pictureIndicator = null;
    target.pager = null;
    target.gradientLayer = null;
    target.toolbar = null;
    target.appBar = null;
    target.collapsingToolbar = null;
    target.counterLayer = null;
    target.avatarOwner = null;
    target.nameOwner = null;
    target.ownerLayer = null;
    target.nestedContent = null;
    target.titleExperience = null;
    target.contentExperience = null;
    target.contentLayer = null;
    target.likesLayer = null;
    target.tripLayer = null;
    target.avatarPlus = null;
    target.titleLikes = null;
    target.likeButton = null;
    target.usersAvatars = null;
  }
}
