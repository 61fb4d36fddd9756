/*
 * Forwards each activity lifecycle callback to a lazily built Mosby ActivityMvpDelegate, always
 * after the BaseActivity super call. The activity is also the delegate's callback: the delegate
 * reads and writes the presenter through getPresenter/setPresenter, obtains a new one from
 * createPresenter and attaches getMvpView(), which is the activity itself.
 */
package com.evsavel.app.base;

import android.os.Bundle;

import java.util.List;

import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegate;
import com.hannesdorfmann.mosby3.mvp.delegate.ActivityMvpDelegateImpl;
import com.hannesdorfmann.mosby3.mvp.delegate.MvpDelegateCallback;

/**
 * Mosby activity that is a BaseActivity: BaseActivity builds the activity-scoped object graph from
 * the subclass modules plus BaseActivityModule, and fragments (BaseMVPFragment,
 * ListCategoryFragment) take their graph from it as from any BaseActivity. Mosby's part comes
 * through its activity delegate, as MvpActivity does it; the graph exists before the delegate asks
 * the subclass for its presenter, so createPresenter can take it from getActivityObjectGraph().
 */
public abstract class BaseMVPActivity<P extends BasePresenter<V>, V extends BaseView> extends BaseActivity
    implements BaseView, MvpDelegateCallback<V, P> {

  protected ActivityMvpDelegate mvpDelegate;
  protected P presenter;

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Swapping this call with the super call above would let createPresenter run before the graph
    // is built.
    getMvpDelegate().onCreate(savedInstanceState);
  }

  @Override
  protected void onDestroy() {
    super.onDestroy();
    getMvpDelegate().onDestroy();
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    getMvpDelegate().onSaveInstanceState(outState);
  }

  @Override
  protected void onPause() {
    super.onPause();
    getMvpDelegate().onPause();
  }

  @Override
  protected void onResume() {
    super.onResume();
    getMvpDelegate().onResume();
  }

  @Override
  protected void onStart() {
    super.onStart();
    getMvpDelegate().onStart();
  }

  @Override
  protected void onStop() {
    super.onStop();
    getMvpDelegate().onStop();
  }

  @Override
  protected void onRestart() {
    super.onRestart();
    getMvpDelegate().onRestart();
  }

  @Override
  public void onContentChanged() {
    super.onContentChanged();
    getMvpDelegate().onContentChanged();
  }

  @Override
  protected void onPostCreate(Bundle savedInstanceState) {
    super.onPostCreate(savedInstanceState);
    getMvpDelegate().onPostCreate(savedInstanceState);
  }

  @Override
  protected abstract List<Object> getModules();

  @Override
  public abstract P createPresenter();

  protected ActivityMvpDelegate<V, P> getMvpDelegate() {
    if (mvpDelegate == null) {
      // Built once on first use and kept for the activity's life; the true asks Mosby to keep the
      // presenter instance across configuration changes instead of creating a new one.
      mvpDelegate = new ActivityMvpDelegateImpl<V, P>(this, this, true);
    }
    return mvpDelegate;
  }

  @Override
  public P getPresenter() {
    return presenter;
  }

  @Override
  public void setPresenter(P presenter) {
    // Filled in by the delegate during its onCreate, so the field is null in any code that runs
    // before getMvpDelegate().onCreate.
    this.presenter = presenter;
  }

  @SuppressWarnings("unchecked")
  @Override
  public V getMvpView() {
    // The cast is unchecked, so a subclass must itself implement V or the failure surfaces later,
    // where the presenter uses its view.
    return (V) this;
  }
}
