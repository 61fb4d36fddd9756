/*
 * Creates and fills DeletePictureInteractorImpl objects for a Dagger 1 object graph. attach asks
 * the Linker for one binding per injected field, plus a members binding for EditPoiBaseInteractor,
 * and getDependencies reports them. newInstance calls the no-argument constructor and then
 * injectMembers, which assigns each field from its binding and lastly lets the base-class binding
 * fill the inherited fields. attach must run before get or injectMembers, because every binding
 * field stays null until then.
 */
package com.evsavel.app.features.trips.edit.interactors;

import com.evsavel.app.base.repository.datasource.TripsDataSource;
import com.evsavel.app.features.trips.edit.EditTripRepository;
import com.evsavel.app.features.trips.edit.TripPicturesRepository;
import com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor;
import com.evsavel.app.features.trips.preview.PreviewRepository;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeletePictureInteractorImpl$$InjectAdapter extends Binding
{

  public DeletePictureInteractorImpl$$InjectAdapter()
  {
    // Registers the class under its plain name for provision and under the members/ key for field
    // injection. The false flag marks it as not a singleton, so each get builds a new instance.
    super("com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl", "members/com.evsavel.app.features.trips.edit.interactors.DeletePictureInteractorImpl", false, DeletePictureInteractorImpl.class);
  }

  /**
   * Each binding field is filled by attach and read by injectMembers.
   */
  private Binding<TripPicturesRepository> tripPicturesRepositoryBinding;
  private Binding<PreviewRepository> previewRepositoryBinding;
  private Binding<TripsDataSource> tripsDataSourceBinding;
  private Binding<ThreadExecutor> executorBinding;
  private Binding<MainThread> mainThreadBinding;
  private Binding<EditTripRepository> editTripRepositoryBinding;
  private Binding<EditPoiBaseInteractor> baseInteractorBinding;

  @Override
  public Object get()
  {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object)
  {
    injectMembers((DeletePictureInteractorImpl) object);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void attach(Linker linker)
  {
    tripPicturesRepositoryBinding = (Binding<TripPicturesRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.TripPicturesRepository", DeletePictureInteractorImpl.class, getClass().getClassLoader());
    previewRepositoryBinding = (Binding<PreviewRepository>) linker.requestBinding("com.evsavel.app.features.trips.preview.PreviewRepository", DeletePictureInteractorImpl.class, getClass().getClassLoader());
    tripsDataSourceBinding = (Binding<TripsDataSource>) linker.requestBinding("com.evsavel.app.base.repository.datasource.TripsDataSource", DeletePictureInteractorImpl.class, getClass().getClassLoader());
    executorBinding = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeletePictureInteractorImpl.class, getClass().getClassLoader());
    mainThreadBinding = (Binding<MainThread>) linker.requestBinding("com.evsavel.app.base.executor.MainThread", DeletePictureInteractorImpl.class, getClass().getClassLoader());
    editTripRepositoryBinding = (Binding<EditTripRepository>) linker.requestBinding("com.evsavel.app.features.trips.edit.EditTripRepository", DeletePictureInteractorImpl.class, getClass().getClassLoader());
    // The members/ key asks only for injection into an existing object, so the base class adds its
    // fields to this one rather than creating a separate instance. false lets the base class have
    // no injectable members without failing.
    baseInteractorBinding = (Binding<EditPoiBaseInteractor>) linker.requestBinding("members/com.evsavel.app.features.trips.edit.interactors.base.EditPoiBaseInteractor", DeletePictureInteractorImpl.class, getClass().getClassLoader(), false, true);
  }

  @Override
  @SuppressWarnings("unchecked")
  public void getDependencies(Set getBindings, Set injectMembersBindings)
  {
    // Every dependency goes to injectMembersBindings and none to getBindings, since the instance
    // comes from a no-argument constructor and receives everything through fields.
    injectMembersBindings.add(tripPicturesRepositoryBinding);
    injectMembersBindings.add(previewRepositoryBinding);
    injectMembersBindings.add(tripsDataSourceBinding);
    injectMembersBindings.add(executorBinding);
    injectMembersBindings.add(mainThreadBinding);
    injectMembersBindings.add(editTripRepositoryBinding);
    injectMembersBindings.add(baseInteractorBinding);
  }

  public DeletePictureInteractorImpl newInstance()
  {
    DeletePictureInteractorImpl result = new DeletePictureInteractorImpl();
    injectMembers(result);
    return result;
  }

  public void injectMembers(DeletePictureInteractorImpl object)
  {
    object.tripPicturesRepository = tripPicturesRepositoryBinding.get();
    object.previewRepository = previewRepositoryBinding.get();
    object.tripsDataSource = tripsDataSourceBinding.get();
    object.executor = executorBinding.get();
    object.mainThread = mainThreadBinding.get();
    object.editTripRepository = editTripRepositoryBinding.get();
    // Base-class fields are filled after this class's own fields, on the same object.
    baseInteractorBinding.injectMembers(object);
  }

}
