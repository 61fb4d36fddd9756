/*
 * Creates and fills DeletePoiClusterInteratorImpl objects for a Dagger 1 object graph. attach
 * requests one binding per injected field and a members binding for EditTripBaseInteractor, and
 * getDependencies reports them. newInstance runs the no-argument constructor, then injectMembers,
 * which sets the fields and lets the base-class binding fill the inherited ones. attach must run
 * before get or injectMembers, since the binding fields are null until then.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeletePoiClusterInteratorImpl$$InjectAdapter extends Binding
{

  public DeletePoiClusterInteratorImpl$$InjectAdapter()
  {
    // Provision key and members/ key for the same class. false means not a singleton, so each get
    // returns a new instance.
    super("com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteratorImpl", "members/com.evsavel.app.features.trips.edit.interactors.DeletePoiClusterInteratorImpl", false, DeletePoiClusterInteratorImpl.class);
  }

  private Binding<PreviewRepository> previewRepositoryBinding;
  private Binding<EditTripRepository> editTripRepositoryBinding;
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<EditTripBaseInteractor> baseInteractorBinding;

  @Override
  public Object get()
  {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object)
  {
    injectMembers((DeletePoiClusterInteratorImpl) object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker)
  {
    previewRepositoryBinding = (Binding<PreviewRepository>) linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository", DeletePoiClusterInteratorImpl.class, getClass().getClassLoader());
    editTripRepositoryBinding = (Binding<EditTripRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.EditTripRepository", DeletePoiClusterInteratorImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeletePoiClusterInteratorImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", DeletePoiClusterInteratorImpl.class, getClass().getClassLoader());
    // A members/ request injects into the existing object instead of creating a base-class
    // instance. false allows a base class with no injectable members.
    baseInteractorBinding = (Binding<EditTripBaseInteractor>) linker.requestBinding("members/com.evsavel.app.features.trips.edit.interactors.base.EditTripBaseInteractor", DeletePoiClusterInteratorImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    // All dependencies are members-injection ones, because everything arrives through fields after
    // a no-argument constructor.
    injectMembersBindings.add(previewRepositoryBinding);
    injectMembersBindings.add(editTripRepositoryBinding);
    injectMembersBindings.add(executorBinding);
    injectMembersBindings.add(mainThreadBinding);
    injectMembersBindings.add(baseInteractorBinding);
  }

  public DeletePoiClusterInteratorImpl newInstance()
  {
    DeletePoiClusterInteratorImpl result = new DeletePoiClusterInteratorImpl();
    injectMembers(result);
    return result;
  }

  public void injectMembers(DeletePoiClusterInteratorImpl object)
  {
    object.previewRepository = previewRepositoryBinding.get();
    // The EditTripRepository binding goes into the field named repository.
    object.repository = editTripRepositoryBinding.get();
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
    // Inherited fields are filled last, on the same object.
    baseInteractorBinding.injectMembers(object);
  }

}
