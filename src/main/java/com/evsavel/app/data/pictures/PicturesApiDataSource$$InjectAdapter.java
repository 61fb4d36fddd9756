/*
 * Provides PicturesApiDataSource through constructor injection. attach looks up the
 * RetrofitBuilder binding by its class-name key, getDependencies reports it, and get passes that
 * binding's value to the constructor.
 */
package com.evsavel.app.data.pictures;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.data.pictures.PicturesApiDataSource;
import com.evsavel.app.data.base.RetrofitBuilder;

public final class PicturesApiDataSource$$InjectAdapter extends Binding<PicturesApiDataSource> {
  private Binding<RetrofitBuilder> retrofitBuilder;

  public PicturesApiDataSource$$InjectAdapter() {
    super("com.evsavel.app.data.pictures.PicturesApiDataSource", "members/com.evsavel.app.data.pictures.PicturesApiDataSource", false, PicturesApiDataSource.class);
  }

  @Override
  public void attach(Linker linker) {
    // attach has to run before get, because retrofitBuilder stays null until the linker fills it
    // here.
    retrofitBuilder = (Binding<RetrofitBuilder>) linker.requestBinding("com.evsavel.app.data.base.RetrofitBuilder", PicturesApiDataSource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(retrofitBuilder);
  }

  @Override
  public PicturesApiDataSource get() {
    // Each call constructs a new instance from whatever RetrofitBuilder the linked binding
    // returns.
    PicturesApiDataSource result = new PicturesApiDataSource(retrofitBuilder.get());
    return result;
  }

}
