/*
 * Dagger binding for DownloadListInteractorImpl that resolves seven dependencies and writes them
 * into the interactor's package-visible fields. attach requests each binding from the linker by
 * key, and getDependencies passes all seven to the linker. newInstance builds the object with its
 * empty constructor and then calls injectFields. Because injectFields reads from the adapter
 * fields set in attach, the graph must link this binding before get or injectMembers is used.
 */
package com.evsavel.app.features.lists.interactors;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.ListsDataSource;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;
import com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor;
import com.evsavel.app.data.ImagesDatasource;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.domain.poi.PoiRepository;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DownloadListInteractorImpl$$InjectAdapter extends Binding
{
  private Binding<Context> contextAdapter;
  private Binding<ThreadExecutor> executorAdapter;
  private Binding<MainThread> mainThreadAdapter;
  private Binding<PoiRepository> poiRepositoryAdapter;
  private Binding<DeleteDownloadedListInteractor> deleteDownloadedListInteractorAdapter;
  private Binding<ImagesDatasource> imagesDatasourceAdapter;
  private Binding<ListsDataSource> listsDataSourceAdapter;

  @Override
  public Object get() {
    return newInstance();
  }

  @Override
  public void injectMembers(Object object) {
    injectFields((DownloadListInteractorImpl)object);
  }

  public DownloadListInteractorImpl$$InjectAdapter() {
    // The false flag means no singleton, so every get creates a fresh interactor with its own
    // list, listener and cancel flag.
    super("com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl", "members/com.evsavel.app.features.lists.interactors.DownloadListInteractorImpl", false, DownloadListInteractorImpl.class);
  }

  @Override
  public void attach(Linker linker) {
    // Only the context key has a qualifier; it resolves to the Context bound under the name
    // ApplicationContext, not to any other Context binding.
    contextAdapter = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ApplicationContext)/android.content.Context", DownloadListInteractorImpl.class, getClass().getClassLoader());
    executorAdapter = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DownloadListInteractorImpl.class, getClass().getClassLoader());
    mainThreadAdapter = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", DownloadListInteractorImpl.class, getClass().getClassLoader());
    poiRepositoryAdapter = (Binding<PoiRepository>)linker.requestBinding("com.evsavel.app.domain.poi.PoiRepository", DownloadListInteractorImpl.class, getClass().getClassLoader());
    // The delete interactor is itself injected, so the download can remove a partial download
    // through it.
    deleteDownloadedListInteractorAdapter = (Binding<DeleteDownloadedListInteractor>)linker.requestBinding("com.evsavel.app.features.savedtrips.interactors.DeleteDownloadedListInteractor", DownloadListInteractorImpl.class, getClass().getClassLoader());
    imagesDatasourceAdapter = (Binding<ImagesDatasource>)linker.requestBinding("com.evsavel.app.data.ImagesDatasource", DownloadListInteractorImpl.class, getClass().getClassLoader());
    listsDataSourceAdapter = (Binding<ListsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", DownloadListInteractorImpl.class, getClass().getClassLoader());
  }

  /**
   * All seven bindings go into the second set, one for each field that injectFields assigns.
   */
  @Override public void getDependencies(Set set, Set set1) {
    set1.add(contextAdapter);
    set1.add(executorAdapter);
    set1.add(mainThreadAdapter);
    set1.add(poiRepositoryAdapter);
    set1.add(deleteDownloadedListInteractorAdapter);
    set1.add(imagesDatasourceAdapter);
    set1.add(listsDataSourceAdapter);
  }

  public DownloadListInteractorImpl newInstance() {
    DownloadListInteractorImpl result = new DownloadListInteractorImpl();
    injectFields(result);
    return result;
  }

  /**
   * Assigns every injected field; the download state fields are left for execute to set.
   */
  public void injectFields(DownloadListInteractorImpl object) {
    object.context = contextAdapter.get();
    object.executor = executorAdapter.get();
    object.mainThread = mainThreadAdapter.get();
    object.poiRepository = poiRepositoryAdapter.get();
    object.deleteDownloadedListInteractor = deleteDownloadedListInteractorAdapter.get();
    object.imagesDatasource = imagesDatasourceAdapter.get();
    object.listsDataSource = listsDataSourceAdapter.get();
  }
}
