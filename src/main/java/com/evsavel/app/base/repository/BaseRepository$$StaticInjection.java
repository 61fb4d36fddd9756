/*
 * Sets BaseRepository's static network field from the binding that attach looks up; inject must
 * run after attach, and because the field is static the value it sets is seen by every
 * BaseRepository.
 */
package com.evsavel.app.base.repository;

import dagger.internal.Linker;

import com.evsavel.app.utils.NetworkUtils;
import dagger.internal.Binding;
import dagger.internal.StaticInjection;

/**
 * Injects the static fields of {@link BaseRepository}.
 */
public final class BaseRepository$$StaticInjection extends StaticInjection {

  private Binding<NetworkUtils> networkAdapter;

  @Override public void attach(Linker linker) {
    networkAdapter = (Binding<NetworkUtils>) linker.requestBinding("com.evsavel.app.utils.Network", BaseRepository.class, getClass().getClassLoader());
  }

  @Override
  public void inject() {
    BaseRepository.network = networkAdapter.get();
  }
}
