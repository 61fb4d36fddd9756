/*
 * Looks up each view the fragment needs inside the given source, stores it in the fragment's
 * matching field, and attaches the click handlers. findRequiredView throws when a view is absent,
 * and the description string it receives names the field (and method, if any) for that error
 * message. Fields typed as a specific widget go through castView; fields typed as plain View are
 * assigned directly. Each click listener is a DebouncingOnClickListener that forwards the click to
 * one method on the fragment. unbind nulls every field that bind set but leaves the listeners
 * attached to the views.
 */
package com.evsavel.app.ui.fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.evsavel.app.R;
import com.evsavel.app.components.GalleryViewPager;

import de.hdodenhof.circleimageview.CircleImageView;

public class PoiPictureDetailFragment$$ViewBinder<T extends com.evsavel.app.ui.fragments.PoiPictureDetailFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * target and finder are final because the anonymous click listeners below capture target.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, 2131297660, "field 'pager'");
    target.pager = (GalleryViewPager) finder.castView(view, 2131297660, "field 'pager'");
    view = finder.findRequiredView(source, R.id.progress_bar, "field 'loaderView'");
    target.loaderView = view;
    view = finder.findRequiredView(source, 2131296729, "field 'fakeToolbar'");
    target.fakeToolbar = view;
    view = finder.findRequiredView(source, 2131297260, "field 'readCommentsLayer'");
    target.readCommentsLayer = view;
    view = finder.findRequiredView(source, 2131296573, "field 'darkShadowLayer'");
    target.darkShadowLayer = view;
    // One lookup serves both the field and the click handler, so the description names both; it is
    // reused if the view is missing.
    view = finder.findRequiredView(source, 2131296506, "field 'closeCommentLayer' and method 'onCloseCommentsLayerClick'");
    target.closeCommentLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onCloseCommentsLayerClick(view);
      }
    });
    view = finder.findRequiredView(source, 2131296529, "field 'commentsLayer' and method 'onOpenCommentsLayerClick'");
    target.commentsLayer = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onOpenCommentsLayerClick(view);
      }
    });
    view = finder.findRequiredView(source, 2131297640, "field 'userDataLayer'");
    target.userDataLayer = view;
    view = finder.findRequiredView(source, 2131296941, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, 2131297637, "field 'userAvatar' and method 'onUserClick'");
    // castView receives the same id and field name, so a view of the wrong type is reported
    // against this field.
    target.userAvatar = (CircleImageView) finder.castView(view, 2131297637, "field 'userAvatar'");
    // Both the avatar and the name route to onUserClick, so tapping either one leads to the same
    // user.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUserClick(view);
      }
    });
    view = finder.findRequiredView(source, 2131297644, "field 'userName' and method 'onUserClick'");
    target.userName = (TextView) finder.castView(view, 2131297644, "field 'userName'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onUserClick(view);
      }
    });
    view = finder.findRequiredView(source, 2131296331, "field 'addCommentsText'");
    target.addCommentsText = (TextView) finder.castView(view, 2131296331, "field 'addCommentsText'");
    view = finder.findRequiredView(source, 2131297153, "field 'picturesPosition'");
    target.picturesPosition = (TextView) finder.castView(view, 2131297153, "field 'picturesPosition'");
    view = finder.findRequiredView(source, 2131296527, "field 'commentContent'");
    // commentContent must be an EditText, because the fragment reads its text and clears it.
    target.commentContent = (EditText) finder.castView(view, 2131296527, "field 'commentContent'");
    view = finder.findRequiredView(source, 2131296948, "field 'commentsList'");
    target.commentsList = (RecyclerView) finder.castView(view, 2131296948, "field 'commentsList'");
    view = finder.findRequiredView(source, 2131296963, "field 'loadingComments'");
    target.loadingComments = view;
    // The send button is kept as a plain View; only its click and its visibility are used.
    view = finder.findRequiredView(source, 2131297392, "field 'sendComment' and method 'onSendCommentClick'");
    target.sendComment = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onSendCommentClick(view);
      }
    });
  }

  /**
   * Only the fields are cleared here; each listener still holds target until its view is released.
   */
  @Override public void unbind(T target) {
    target.pager = null;
    target.loaderView = null;
    target.fakeToolbar = null;
    target.readCommentsLayer = null;
    target.darkShadowLayer = null;
    target.closeCommentLayer = null;
    target.commentsLayer = null;
    target.userDataLayer = null;
    target.line = null;
    target.userAvatar = null;
    target.userName = null;
    target.addCommentsText = null;
    target.picturesPosition = null;
    target.commentContent = null;
    target.commentsList = null;
    target.loadingComments = null;
    target.sendComment = null;
  }
}
