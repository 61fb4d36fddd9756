/*
 * Supplies UploadThumbnailPollingCommand instances to the Dagger 1 object graph. attach looks up
 * the gallery data source, the Context qualified as ApplicationContext and the members binding of
 * BasePollingCommand, and getDependencies reports those three to the linker. get builds a command,
 * and injectMembers fills its fields from those bindings. attach has to come first, since the
 * adapter fields stay null until it runs.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A binding for {@link UploadThumbnailPollingCommand}.
 */
public final class UploadThumbnailPollingCommand$$InjectAdapter
    extends Binding<UploadThumbnailPollingCommand> {


  public UploadThumbnailPollingCommand$$InjectAdapter() {
    // Not a singleton, so each get call returns a fresh command with its own message and callback
    // state.
    super("com.evsavel.app.service.commands.UploadThumbnailPollingCommand", "members/com.evsavel.app.service.commands.UploadThumbnailPollingCommand", false, UploadThumbnailPollingCommand.class);
  }


  @Override
  public void attach(Linker linker) {
          galleryPicturesDataSourceAdapter = (Binding<GalleryPicturesDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", UploadThumbnailPollingCommand.class, getClass().getClassLoader());
          applicationContextAdapter = (Binding<Context>) linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", UploadThumbnailPollingCommand.class, getClass().getClassLoader());
      basePollingCommandAdapter = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", UploadThumbnailPollingCommand.class, getClass().getClassLoader(), false, true);

  }

  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
      // Both dependencies arrive through fields, so they are members-injection dependencies and
      // getBindings is left untouched.
      injectMembersBindings.add(galleryPicturesDataSourceAdapter);
      injectMembersBindings.add(applicationContextAdapter);
      injectMembersBindings.add(basePollingCommandAdapter);
  }

  @Override
  public UploadThumbnailPollingCommand get() {
    UploadThumbnailPollingCommand result = new UploadThumbnailPollingCommand();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(UploadThumbnailPollingCommand object) {
            object.galleryPicturesDataSource = galleryPicturesDataSourceAdapter.get();
            object.applicationContext = applicationContextAdapter.get();
         // Runs after the two field assignments and fills whatever BasePollingCommand itself
         // declares for injection.
         basePollingCommandAdapter.injectMembers(object);
  }

    private Binding<GalleryPicturesDataSource> galleryPicturesDataSourceAdapter;
    private Binding<Context> applicationContextAdapter;
    private Binding<BasePollingCommand> basePollingCommandAdapter;
}
