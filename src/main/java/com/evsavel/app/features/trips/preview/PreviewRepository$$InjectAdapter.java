/*
 * Creates PreviewRepository instances for the dependency graph and fills their injected fields.
 * attach must run first: it asks the linker for the PreviewDatasource binding and for the
 * members-only BaseRepository binding, and until then both fields are null. get builds the object
 * with the no-argument constructor and passes it to injectMembers. injectMembers sets
 * previewDatasource and then lets the superclass binding inject inherited fields, such as the
 * context the repository reads.
 */
package com.evsavel.app.features.trips.preview;

import com.evsavel.app.base.repository.BaseRepository;
import com.evsavel.app.base.repository.datasource.PreviewDatasource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

@SuppressWarnings("unchecked")
public final class PreviewRepository$$InjectAdapter extends Binding<PreviewRepository> {
  private Binding<PreviewDatasource> previewDatasource;
  private Binding<BaseRepository> supertype;

  public PreviewRepository$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get call builds a new
    // repository.
    super("com.evsavel.app.features.trips.preview.PreviewRepository", "members/com.evsavel.app.features.trips.preview.PreviewRepository", false, PreviewRepository.class);
  }

  /**
   * Used internally to link bindings/providers together at run time
   * according to their dependency graph.
   */
  @Override
  public void attach(Linker linker) {
    previewDatasource = (Binding<PreviewDatasource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.PreviewDatasource", PreviewRepository.class, getClass().getClassLoader());
    // The "members/" key asks only for field injection of the superclass and not for constructing
    // one.
    supertype = (Binding<BaseRepository>) linker.requestBinding("members/com.evsavel.app.base.repository.BaseRepository", PreviewRepository.class, getClass().getClassLoader(), false, true);
  }

  /**
   * Used internally to obtain dependency information.
   */
  @Override
  public void getDependencies(Set getBindings, Set injectMembersBindings) {
    // Both bindings go into the member-injection set because they are consumed by injectMembers
    // and not by a constructor.
    injectMembersBindings.add(previewDatasource);
    injectMembersBindings.add(supertype);
  }

  @Override
  public PreviewRepository get() {
    PreviewRepository result = new PreviewRepository();
    injectMembers(result);
    return result;
  }

  @Override
  public void injectMembers(PreviewRepository object) {
    object.previewDatasource = previewDatasource.get();
    supertype.injectMembers(object);
  }

}
