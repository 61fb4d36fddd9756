/*
 * Base activity that, in onCreate, builds its Dagger graph, injects itself, and then reports a
 * push-notification open when the launching intent carries a positive trigger id. Fragments and
 * child scopes extend that graph through createScopedGraph, so the graph must exist before they
 * ask for it. The class also sends back presses on deep-linked screens to a fresh MainActivity
 * task and wraps the context for Calligraphy fonts. It keeps an idling counter that sets isIdle to
 * true four seconds after the counter reaches zero.
 */
package com.evsavel.app.base;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;

import com.evsavel.app.EvsavelApplication;
import com.evsavel.app.R;
import com.evsavel.app.base.modules.BaseActivityModule;
import com.evsavel.app.ui.activities.MainActivity;
import com.evsavel.app.ui.activities.EvsavelIdlingResource;

import dagger.ObjectGraph;

import java.util.List;

import javax.inject.Inject;

import uk.co.chrisjenx.calligraphy.CalligraphyContextWrapper;
import unnamed.LocaleHelper;
import com.evsavel.app.tracking.notifications.GenericOpenPushNotificationTrack;

/**
 * Builds an activity-scoped object graph from the subclass modules plus BaseActivityModule, and
 * tracks the idle state used by EvsavelIdlingResource.
 */
public abstract class BaseActivity extends AppCompatActivity implements EvsavelIdlingResource {
  @Inject GenericOpenPushNotificationTrack genericOpenPushNotificationTrack;

  private ObjectGraph scopedActivityObjectGraph;
  private ProgressDialog progress;
  private int idlingCount;
  protected boolean isIdle = false;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    isIdle = false;
    EvsavelApplication application = ((EvsavelApplication) getApplication());
    List<Object> modules = getModules();
    // getModules must return a mutable list because the base module is appended to it; a
    // fixed-size or unmodifiable list throws here.
    modules.add(new BaseActivityModule(this));
    scopedActivityObjectGraph = application.createScopedGraph(modules);
    // Injection has to come before the tracking call below, because that call reads the injected
    // tracker field.
    scopedActivityObjectGraph.inject(this);
    trackNotificationOpenIfNecessary();
  }

  private void trackNotificationOpenIfNecessary() {
    // The default of -1 marks a missing extra, and only ids above zero count, so an id of 0 is not
    // tracked.
    if (getIntent() != null && getIntent().getIntExtra("trigger_id", -1) > 0) {
      int notificationId = getIntent().getIntExtra("trigger_id", -1);
      String deepLink = getIntent().getStringExtra("deep_link");
      genericOpenPushNotificationTrack.setProperties(String.valueOf(notificationId), deepLink);
      genericOpenPushNotificationTrack.send();
    }
  }

  public ObjectGraph getActivityObjectGraph() {
    return scopedActivityObjectGraph;
  }

  // Raw, as BaseMVPActivity's subclasses declare it in several forms (List<Object>, an ArrayList
  // of their module).
  protected abstract List getModules();

  protected int getStatusBarHeight() {

    int result = 0;
    // An identifier of 0 means the platform dimension was not found, and the method then returns
    // 0.
    int resourceId = getResources().getIdentifier("status_bar_height", "dimen", "android");
    if (resourceId > 0) {
      result = getResources().getDimensionPixelSize(resourceId);
    }
    return result;
  }

  @Override protected void attachBaseContext(Context newBase) {
    super.attachBaseContext(CalligraphyContextWrapper.wrap(newBase));
  }

  public void showProgressDialog(final int titleId, final int messageId) {
    progress = ProgressDialog.show(this, getString(titleId), getString(messageId), false);
  }

  public void hideProgressDialog() {
    if (progress != null) {
      progress.dismiss();
    }
  }

  protected boolean allowDrawInStatusBar() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT;
  }

  protected boolean allowActivityTransitions() {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1;
  }

  public boolean isDeepLink(){
    return getIntent().getBooleanExtra("is_deep_link_flag", false);
  }

  @Override
  public void onBackPressed() {
    // MainActivity is excluded so that a deep link into it backs out normally instead of
    // relaunching itself.
    if(isDeepLink() && !(this instanceof MainActivity)){
      Intent launchMainActivity = new Intent(this, MainActivity.class);
      launchMainActivity.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
      launchMainActivity.putExtra("skip_polling_service", false);
      startActivity(launchMainActivity);
    }else {
      super.onBackPressed();
    }
  }

  public ObjectGraph createScopedGraph(List<Object> modules) {
    // Valid only after onCreate, because the activity graph is null before then; the returned
    // child graph sees both these modules and the activity's bindings.
    return scopedActivityObjectGraph.plus(modules.toArray());
  }

  /**
   * Applies the changed configuration to the application context.
   */
  @Override
  public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);
    LocaleHelper.setLocale(getApplicationContext(), LocaleHelper.getLocale(newConfig));
  }

  public void setIdlingCount(int idlingCount) {
    this.idlingCount = idlingCount;
  }

  public void decrementIdling() {
    // Idle is scheduled only when the decrement lands exactly on 0. After setIdlingCount(2), the
    // second call schedules it; a third call reaches -1 and does not.
    if (--idlingCount == 0) {
      setIdleWithDelay();
    }
  }

  @Override
  public boolean isIdle() {
    return isIdle;
  }

  @Override
  public void setIdle(boolean idle) {
    isIdle = idle;
  }

  @Override public void setIdleWithDelay() {
    // A Handler built this way posts to the calling thread's looper, so this must run on a looper
    // thread such as the main thread.
    Handler handler = new Handler();
    handler.postDelayed(() -> isIdle = true, 4000);
  }

  @Override
  public void finish() {
    super.finish();
    overridePendingTransition(R.anim.slide_in_from_left, R.anim.slide_out_to_left);
  }

}
