/*
 * Lets a Dagger 1 object graph create and inject MiddleTripImagesPollingCommand. The linker first
 * calls attach, which resolves one binding for each injected field plus the members binding of
 * BasePollingCommand. After that, get or injectMembers uses those bindings: get builds the command
 * through its no-argument constructor, fills notifier, galleryPicturesDataSource and the
 * application context, then hands the object to the supertype binding. attach must run before
 * either call, because until then all four binding fields are null and injection fails with a
 * NullPointerException.
 */
package com.evsavel.app.service.commands;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource;
import com.evsavel.app.service.PollingNotifier;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * A {@code Binding<MiddleTripImagesPollingCommand>} implementation which satisfies
 * Dagger's infrastructure requirements including:
 * <ul>
 * <li>Creating instances via MiddleTripImagesPollingCommand's no-arguments constructor
 * <li>Injecting fields declared in MiddleTripImagesPollingCommand and MiddleTripImagesPollingCommand's supertypes.
 * </ul>
 */
public final class MiddleTripImagesPollingCommand$$InjectAdapter extends Binding {

  /**
   * Each binding holds one dependency of the command, and supertype holds the injection of the
   * fields declared in BasePollingCommand.
   */
  private Binding<PollingNotifier> notifier;
  private Binding<GalleryPicturesDataSource> galleryPicturesDataSource;
  private Binding<android.content.Context> context;
private Binding<BasePollingCommand> supertype;
@Override public Object get() {
    return createInstance();
}

@Override public void injectMembers(Object parameter) {
    injectFields((MiddleTripImagesPollingCommand) parameter);
}

public MiddleTripImagesPollingCommand$$InjectAdapter() {
    // The arguments are the provide key, the members key used for field injection, false so the
    // binding is not a singleton and each get returns a new command, and the class that needs the
    // binding.
    super("com.evsavel.app.service.commands.MiddleTripImagesPollingCommand", "members/com.evsavel.app.service.commands.MiddleTripImagesPollingCommand", false, MiddleTripImagesPollingCommand.class);
}
@Override
      @SuppressWarnings("unchecked")
    public void attach(Linker linker) {
      notifier = (Binding<PollingNotifier>)linker.requestBinding("com.evsavel.app.service.PollingNotifier", MiddleTripImagesPollingCommand.class, getClass().getClassLoader());
      galleryPicturesDataSource = (Binding<GalleryPicturesDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.GalleryPicturesDataSource", MiddleTripImagesPollingCommand.class, getClass().getClassLoader());
      // The key carries the Named qualifier so that it resolves the same ApplicationContext
      // binding that the field's @Named annotation asks for.
      context = (Binding<android.content.Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", MiddleTripImagesPollingCommand.class, getClass().getClassLoader());
    // The members/ prefix asks only for injection of BasePollingCommand's fields, not for a way to
    // construct that class.
    supertype = (Binding<BasePollingCommand>)linker.requestBinding("members/com.evsavel.app.service.commands.BasePollingCommand", MiddleTripImagesPollingCommand.class, getClass().getClassLoader(), false, true);
}
/**
 * Every dependency goes into injectMembersBindings and none into getBindings, because the
 * constructor takes no arguments and all dependencies are fields.
 */
@Override public void getDependencies(Set getBindings, Set injectMembersBindings) {
  injectMembersBindings.add(notifier);
  injectMembersBindings.add(galleryPicturesDataSource);
  injectMembersBindings.add(context);
  injectMembersBindings.add(supertype);
}

public MiddleTripImagesPollingCommand createInstance() {
    MiddleTripImagesPollingCommand result = new MiddleTripImagesPollingCommand();
    injectFields(result);
    return result;
}

public void injectFields(MiddleTripImagesPollingCommand object) {
object.notifier = notifier.get();
object.galleryPicturesDataSource = galleryPicturesDataSource.get();
object.context = context.get();
    // The command's own fields are set first, then the supertype binding fills the fields
    // BasePollingCommand declares, so createInstance returns a fully injected object.
    supertype.injectMembers(object);
}
    
}
