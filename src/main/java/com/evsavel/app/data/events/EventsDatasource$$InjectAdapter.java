package com.evsavel.app.data.events;

import android.content.Context;

import com.evsavel.app.requests.ApiDatasource;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.data.events.EventsDatasource;

/**
 * {@link dagger.internal.Binding} for {@link EventsDatasource}.
 *
 * @see EventsDatasource
 */
public final class EventsDatasource$$InjectAdapter extends Binding<EventsDatasource> {

  private Binding<Context> contextBinding;
  private Binding<ApiDatasource> apiDatasourceBinding;

  public EventsDatasource$$InjectAdapter() {
    super("com.evsavel.app.data.events.EventsDatasource", "members/com.evsavel.app.data.events.EventsDatasource",
        false, EventsDatasource.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  @SuppressWarnings("unchecked")  // No practical way to satisfy the checker here.
  public void attach(Linker linker) {
    contextBinding = (Binding<Context>) linker.requestBinding(
        "@javax.inject.Named(value=ApplicationContext)/android.content.Context",
        EventsDatasource.class, getClass().getClassLoader());
    // The members key with the trailing false and true asks for the field injector of the
    // ApiDatasource supertype, not an ApiDatasource instance, so its members can be injected into
    // this object.
    apiDatasourceBinding = (Binding<ApiDatasource>) linker.requestBinding(
        "members/com.evsavel.app.requests.ApiDatasource", EventsDatasource.class,
        getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally obtain dependency information, such as for cyclical
   * graph detection.
   */
  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    getBindings.add(contextBinding);
    // The supertype injector goes in injectMembersBindings, not getBindings, since it injects
    // fields rather than supplying a constructor argument.
    injectMembersBindings.add(apiDatasourceBinding);
  }

  @Override
  public EventsDatasource get() {
    // Only the Context goes through the constructor; inherited fields stay unset until the next
    // step.
    EventsDatasource result = new EventsDatasource(contextBinding.get());
    // Member injection must follow construction, or the inherited ApiDatasource fields stay unset.
    injectMembers(result);
    return result;
  }

  /**
   * Injects the members inherited from {@link ApiDatasource} into the given instance.
   */
  @Override
  public void injectMembers(EventsDatasource object) {
    // Delegation fills only fields declared in ApiDatasource, since EventsDatasource adds none of
    // its own here.
    apiDatasourceBinding.injectMembers(object);
  }

}
