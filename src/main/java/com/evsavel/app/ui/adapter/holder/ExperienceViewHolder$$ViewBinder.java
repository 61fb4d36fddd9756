/*
 * Connects an ExperienceViewHolder to the views of its row. bind looks up each view by id in
 * source, stores it in the matching holder field and attaches debounced click listeners that call
 * back into the holder's handlers; unbind clears those fields again. Every lookup here is
 * optional, so one binder serves row layouts that contain only some of these views: a missing view
 * leaves its field null and gets no listener. Several ids lead to the same handler, and the
 * related poi and trip handlers tell their four tiles apart by the clicked view's id.
 */
package com.evsavel.app.ui.adapter.holder;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.balysv.materialripple.MaterialRippleLayout;

import de.hdodenhof.circleimageview.CircleImageView;

/**
 * Typed on T, so a subclass of ExperienceViewHolder is bound through the same steps.
 */
public class ExperienceViewHolder$$ViewBinder<T extends ExperienceViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Reached through the ButterKnife.bind call in the holder's constructor; source is the row's
   * item view, and finder resolves each id within it.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null instead of failing when the id is absent, and castView then
    // stores that null, so any holder field may be null for a given layout.
    view = finder.findOptionalView(source, 2131296709, null);
    target.experienceImage = finder.castView(view, 2131296709, "field 'experienceImage'");
    view = finder.findOptionalView(source, 2131297156, null);
    target.placeholder = finder.castView(view, 2131297156, "field 'placeholder'");
    view = finder.findOptionalView(source, 2131296712, null);
    target.experiencetitle = finder.castView(view, 2131296712, "field 'experiencetitle'");
    view = finder.findOptionalView(source, 2131297010, null);
    target.materialRippleLayout = finder.castView(view, 2131297010, "field 'materialRippleLayout'");
    view = finder.findOptionalView(source, 2131296708, null);
    target.experiencecontent = finder.castView(view, 2131296708, "field 'experiencecontent'");
    view = finder.findOptionalView(source, 2131297637, null);
    target.experienceUserAvatar = finder.castView(view, 2131297637, "field 'experienceUserAvatar'");
    // The null check keeps layouts without an avatar from failing on setOnClickListener; a tap on
    // the avatar opens the poster's profile.
    if (view != null) {
      // DebouncingOnClickListener ignores a click that comes right after another debounced click,
      // so a fast double tap reaches the holder once.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openUserProfile(p0);
        }
      });
    }
    // userName gets no listener of its own; a separate view near the end, which has no field, also
    // opens the user profile.
    view = finder.findOptionalView(source, 2131297644, null);
    target.userName = finder.castView(view, 2131297644, "field 'userName'");
    view = finder.findOptionalView(source, 2131296806, null);
    target.fromTrip = finder.castView(view, 2131296806, "field 'fromTrip'");
    view = finder.findOptionalView(source, 2131296938, null);
    target.likesCount = finder.castView(view, 2131296938, "field 'likesCount'");
    // The likes count and the like icon below both call likeExperience, so a tap on either toggles
    // the same like.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.likeExperience(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131296937, null);
    target.likeIcon = finder.castView(view, 2131296937, "field 'likeIcon'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.likeExperience(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297531, null);
    target.totalPictures = finder.castView(view, 2131297531, "field 'totalPictures'");
    view = finder.findOptionalView(source, 2131296467, null);
    target.rootView = finder.castView(view, 2131296467, "field 'rootView'");
    view = finder.findOptionalView(source, 2131297161, null);
    target.poiActivityCounter = finder.castView(view, 2131297161, "field 'poiActivityCounter'");
    view = finder.findOptionalView(source, 2131296320, null);
    target.poiActivityCard = finder.castView(view, 2131296320, "field 'poiActivityCard'");
    // Tapping the activity card opens the poi's activity section; the counter and user container
    // bound around it have no listeners of their own.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openPoiActivitySection(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131296381, null);
    target.activityUserContainer = finder.castView(view, 2131296381, "field 'activityUserContainer'");
    view = finder.findOptionalView(source, 2131296716, null);
    target.experiencesCounter = finder.castView(view, 2131296716, "field 'experiencesCounter'");
    view = finder.findOptionalView(source, 2131296318, null);
    // activityRootView is declared as a plain View, so it is stored without castView;
    // backgroundLikeAnimation is handled the same way further down.
    target.activityRootView = view;
    view = finder.findOptionalView(source, 2131297037, null);
    target.moreExperiencesButton = finder.castView(view, 2131297037, "field 'moreExperiencesButton'");
    // The more-experiences button starts the next-page load; the holder then swaps the button text
    // for the progress bar bound two steps later.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.getMoreExperiences(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131296715, null);
    target.moreExperiencesButtonText = finder.castView(view, 2131296715, "field 'moreExperiencesButtonText'");
    view = finder.findOptionalView(source, 2131297230, null);
    target.progressBar = finder.castView(view, 2131297230, "field 'progressBar'");
    view = finder.findOptionalView(source, 2131297275, null);
    target.relatedPoiName = finder.castView(view, 2131297275, "field 'relatedPoiName'");
    view = finder.findOptionalView(source, 2131297274, null);
    target.relatedPoiImage = finder.castView(view, 2131297274, "field 'relatedPoiImage'");
    view = finder.findOptionalView(source, 2131297272, null);
    target.relatedListName = finder.castView(view, 2131297272, "field 'relatedListName'");
    view = finder.findOptionalView(source, 2131297271, null);
    target.relatedListImage = finder.castView(view, 2131297271, "field 'relatedListImage'");
    view = finder.findOptionalView(source, 2131296388, null);
    target.backgroundLikeAnimation = view;
    view = finder.findOptionalView(source, 2131296882, null);
    target.imageLikeAnimation = finder.castView(view, 2131296882, "field 'imageLikeAnimation'");
    view = finder.findOptionalView(source, 2131296665, null);
    target.drunkenTranslatorLayer = finder.castView(view, 2131296665, "field 'drunkenTranslatorLayer'");
    // Three views lead to onTranslateClick: this translator layer, the translate text below and
    // one view near the end that has no field. onTranslateClick takes no View, so these listeners
    // drop p0.
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTranslateClick();
        }
      });
    }
    view = finder.findOptionalView(source, 2131297547, null);
    target.translateText = finder.castView(view, 2131297547, "field 'translateText'");
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTranslateClick();
        }
      });
    }
    // From here on, views get only click listeners and no fields, so unbind has nothing of theirs
    // to clear, and their listeners stay on the views.
    view = finder.findOptionalView(source, 2131297643, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openUserProfile(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297279, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.reportPoi(p0);
        }
      });
    }
    // This view and the three after it pass themselves to openRelatedPoi, which maps the clicked
    // id to a position in poi.relatedPois; the next four do the same for openRelatedTrip and
    // poi.relatedTrips.
    view = finder.findOptionalView(source, 2131296771, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedPoi(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297380, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedPoi(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297489, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedPoi(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131296799, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedPoi(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131296770, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedTrip(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297379, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedTrip(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297488, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedTrip(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131296798, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.openRelatedTrip(p0);
        }
      });
    }
    view = finder.findOptionalView(source, 2131297546, null);
    if (view != null) {
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onTranslateClick();
        }
      });
    }
  }

  /**
   * Clears every field that bind assigned, in the same order, so the holder stops referencing the
   * row's views; the click listeners set in bind are not removed here.
   */
  @Override public void unbind(T target) {
    target.experienceImage = null;
    target.placeholder = null;
    target.experiencetitle = null;
    target.materialRippleLayout = null;
    target.experiencecontent = null;
    target.experienceUserAvatar = null;
    target.userName = null;
    target.fromTrip = null;
    target.likesCount = null;
    target.likeIcon = null;
    target.totalPictures = null;
    target.rootView = null;
    target.poiActivityCounter = null;
    target.poiActivityCard = null;
    target.activityUserContainer = null;
    target.experiencesCounter = null;
    target.activityRootView = null;
    target.moreExperiencesButton = null;
    target.moreExperiencesButtonText = null;
    target.progressBar = null;
    target.relatedPoiName = null;
    target.relatedPoiImage = null;
    target.relatedListName = null;
    target.relatedListImage = null;
    target.backgroundLikeAnimation = null;
    target.imageLikeAnimation = null;
    target.drunkenTranslatorLayer = null;
    target.translateText = null;
  }
}
