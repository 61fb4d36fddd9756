package com.evsavel.app.base;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.base.modules.BaseActivityModule;
import com.hannesdorfmann.mosby3.mvp.MvpActivity;

import dagger.ObjectGraph;

import java.util.List;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;

/**
 * Mosby activity with an activity-scoped object graph, built like BaseActivity's from the
 * subclass modules plus BaseActivityModule. The graph exists before Mosby asks the subclass
 * for its presenter, so createPresenter can take it from getActivityObjectGraph().
 */
public abstract class BaseMVPActivity<P extends BasePresenter<V>, V extends BaseView> extends MvpActivity<V, P> {

  private ObjectGraph scopedActivityObjectGraph;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    EvsavelApplication application = (EvsavelApplication) getApplication();
    List<Object> modules = getModules();
    modules.add(new BaseActivityModule(this));
    scopedActivityObjectGraph = application.createScopedGraph(modules);
    scopedActivityObjectGraph.inject(this);
    super.onCreate(savedInstanceState);
  }

  protected abstract List<Object> getModules();

  public ObjectGraph getActivityObjectGraph() {
    return scopedActivityObjectGraph;
  }

  public ObjectGraph createScopedGraph(List<Object> modules) {
    return scopedActivityObjectGraph.plus(modules.toArray());
  }

  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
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

  public boolean isDeepLink() {
    return getIntent().getBooleanExtra("is_deep_link_flag", false);
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
  }
}
