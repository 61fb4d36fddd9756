/*
 * Base Mosby MVP fragment. It is injected from its own Dagger graph when the subclass supplies
 * modules, or straight from the host activity's graph when it supplies none. The fragment graph is
 * created lazily by onCreateView or getScopedGraph, whichever runs first, and both reuse that one
 * instance. On each resume it consumes a pending sticky hometown message and opens the hometown
 * screen, and on destroy it hands itself to the leak watcher. The host must be a BaseActivity,
 * because several methods cast to it.
 */
package com.evsavel.app.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.hannesdorfmann.mosby3.mvp.MvpFragment;
import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.ui.fragments.MyTripsFragment;
import com.evsavel.app.ui.sharing_app.SelectHomeTownDialog;

import dagger.ObjectGraph;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import unnamed.ImageClickListener;
import unnamed.MessageHolder;
import unnamed.StringArrayUtils;

public abstract class BaseMVPFragment<V extends BaseView, P extends BasePresenter<V>>
    extends MvpFragment<V, P> implements ImageClickListener {

  /**
   * Request code passed when launching the hometown selection screen.
   */
  private static int REQUEST_HOMETOWN = 6004;
  private ObjectGraph fragmentScopedObjectGraph;

  @Nullable @Override
  public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
      @Nullable Bundle savedInstanceState) {
    BaseActivity baseActivity = getBaseActivity();
    List<Object> modules = getModules();
    if (StringArrayUtils.isNotEmpty(modules)) {
      // Mosby 3.1 asks for the presenter in onCreate, before this: getScopedGraph may have made it.
      if (fragmentScopedObjectGraph == null) {
        fragmentScopedObjectGraph = baseActivity.createScopedGraph(modules);
      }
      fragmentScopedObjectGraph.injectStatics();
      fragmentScopedObjectGraph.inject(this);
    } else {
      getBaseActivity().getActivityObjectGraph().inject(this);
    }
    return super.onCreateView(inflater, container, savedInstanceState);
  }

  protected abstract List<Object> getModules();

  @Override
  public void onResume() {
    super.onResume();
    if(!(this instanceof MyTripsFragment)) {
      checkHomeTown();
    }
  }

  private void checkHomeTown() {
    MessageHolder eventMessage = EventBus.getDefault().getStickyEvent(MessageHolder.class);
    if (eventMessage != null) {
      // The sticky event is removed before launching, so a later resume does not open the screen a
      // second time.
      EventBus.getDefault().removeStickyEvent(eventMessage);
      SelectHomeTownDialog.launcher.startActivity(getActivity(), REQUEST_HOMETOWN, eventMessage.message.json);
    }
  }

  public ObjectGraph getScopedGraph() {
    if (StringArrayUtils.isNotEmpty(getModules())) {
      if (fragmentScopedObjectGraph == null) {
        fragmentScopedObjectGraph = getBaseActivity().createScopedGraph(getModules());
      }
      return fragmentScopedObjectGraph;
    }
    else {
      return getBaseActivity().getActivityObjectGraph();
    }
  }

  protected int getStatusBarHeight() {
    int result = 0;
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  protected boolean allowDrawInStatusBar() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  @Override public void onDestroy() {
    super.onDestroy();
    // Hands the destroyed fragment to the application's reference watcher, which reports it if it
    // is not later garbage collected.
    EvsavelApplication.Companion.getRefWatcher(getActivity()).watch(this);
  }

  public BaseActivity getBaseActivity() {
    return (BaseActivity) getActivity();
  }

  /** The fragment's view (later support libraries' Fragment.requireView); throws when there is none. */
  public View requireView() {
    if (getView() == null) throw new IllegalStateException("Fragment " + this + " has no view");
    return getView();
  }

  public Context getApplicationContext() {
    return getBaseActivity().getApplicationContext();
  }

  @Override public void doBack() {
    // Delegates to the activity, so BaseActivity's deep-link back handling applies to fragments
    // too.
    getActivity().onBackPressed();
  }

  public boolean isDeepLink(){
    // Arguments must have been set; with none, getArguments returns null and this throws.
    return getArguments().getBoolean("is_deep_link_flag", false);
  }

}
