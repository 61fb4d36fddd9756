/*
 * Dagger 1 binding that creates FacebookRequestsDataSource with its no-argument constructor and
 * then sets its intentUtils field from a linked IntentUtils binding. The linker must call attach
 * before get or injectMembers, because both of them read the binding that attach stores.
 */
package com.evsavel.app.requests;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.IntentUtils;
import dagger.internal.Binding;

public final class FacebookRequestsDataSource$$InjectAdapter extends Binding<FacebookRequestsDataSource> {
  private Binding<IntentUtils> intentUtils;

  public FacebookRequestsDataSource$$InjectAdapter() {
    // Registers under both the provide key and the members-injection key. The false flag marks the
    // binding as not a singleton, so each get builds a new instance.
    super("com.evsavel.app.requests.FacebookRequestsDataSource", "members/com.evsavel.app.requests.FacebookRequestsDataSource", false, FacebookRequestsDataSource.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @SuppressWarnings("unchecked")
  @Override
  public void attach(Linker linker) {
    intentUtils = (Binding<IntentUtils>) linker.requestBinding("com.evsavel.app.utils.IntentUtils", FacebookRequestsDataSource.class, getClass().getClassLoader());
  }

  @Override
  public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
    injectMembersBindings.add(intentUtils);
  }

  @Override
  public FacebookRequestsDataSource get() {
    FacebookRequestsDataSource result = new FacebookRequestsDataSource();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(FacebookRequestsDataSource object) {
    object.intentUtils = intentUtils.get();
  }
}
