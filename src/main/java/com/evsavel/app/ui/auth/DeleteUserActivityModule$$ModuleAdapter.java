/*
 * Registers, for the dependency-injection graph, a recipe that builds a
 * FlushDownloadedListsInteractor by calling the module's provider method. The linker first calls
 * attach to look up the four dependency bindings, then getDependencies reports them for graph
 * validation. Each later get call resolves them and hands them to the module in order.
 */
package com.evsavel.app.ui.auth;

import android.content.Context;

import com.evsavel.app.base.repository.datasource.ListsDataSource;

import dagger.internal.Binding;
import dagger.internal.BindingsGroup;
import dagger.internal.Linker;
import dagger.internal.ModuleAdapter;
import dagger.internal.ProvidesBinding;

import java.util.Set;

import com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class DeleteUserActivityModule$$ModuleAdapter extends ModuleAdapter<DeleteUserActivityModule> {
   /**
    * Members-injection keys for the activity and presenter this module can inject, matching the
    * injects list on the module's annotation.
    */
   private static final String[] INJECTS = new String[]{"members/com.evsavel.app.ui.auth.DeleteUserActivity", "members/com.evsavel.app.ui.auth.DeleteUserPresenter"};
   private static final Class<?>[] STATIC_INJECTIONS = new Class[0];
   private static final Class<?>[] INCLUDES = new Class[0];

   public DeleteUserActivityModule$$ModuleAdapter() {
      // Arguments in order: module class, injectable keys, no static injections, overrides off, no
      // includes, complete off, library on. Complete off lets other modules supply the executors,
      // data source and context.
      super(DeleteUserActivityModule.class, INJECTS, STATIC_INJECTIONS, false, INCLUDES, false, true);
   }

   @Override
   public void getBindings(BindingsGroup bindings, DeleteUserActivityModule module) {
      // The interactor is keyed by its plain type name with no qualifier, so it satisfies any
      // unqualified injection of that type.
      bindings.contributeProvidesBinding("com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor", (ProvidesBinding)(new DeleteUserActivityModule$$ModuleAdapter.ProvidesFlushDownloadedListsInteractorProvidesAdapter(module)));
   }

   @Override
   public DeleteUserActivityModule newModule() {
      return new DeleteUserActivityModule();
   }

   public static final class ProvidesFlushDownloadedListsInteractorProvidesAdapter extends ProvidesBinding<FlushDownloadedListsInteractor> {
      private final DeleteUserActivityModule module;
      private Binding<ThreadExecutor> threadExecutor;
      private Binding<MainThread> mainThread;
      private Binding<ListsDataSource> listsDataSource;
      private Binding<Context> context;

      public ProvidesFlushDownloadedListsInteractorProvidesAdapter(DeleteUserActivityModule module) {
         // False marks the binding as not singleton, so every get call builds a new interactor;
         // the last two strings name the providing module and method.
         super("com.evsavel.app.features.savedtrips.interactors.FlushDownloadedListsInteractor", false, "com.evsavel.app.ui.auth.DeleteUserActivityModule", "providesFlushDownloadedListsInteractor");
         this.module = module;
         // Library mode stops the graph from treating this binding as an error when nothing
         // injects it.
         this.setLibrary(true);
      }

      @Override
      public void attach(Linker linker) {
         // Attach must run before get, because these fields stay null until the linker fills them.
         this.threadExecutor = (Binding<ThreadExecutor>)linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", DeleteUserActivityModule.class, this.getClass().getClassLoader());
         this.mainThread = (Binding<MainThread>)linker.requestBinding("com.evsavel.app.base.executor.MainThread", DeleteUserActivityModule.class, this.getClass().getClassLoader());
         this.listsDataSource = (Binding<ListsDataSource>)linker.requestBinding("com.evsavel.app.base.repository.datasource.ListsDataSource", DeleteUserActivityModule.class, this.getClass().getClassLoader());
         // This key carries the Named qualifier, so only a Context bound as ActivityContext
         // satisfies it, not a plain Context binding.
         this.context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", DeleteUserActivityModule.class, this.getClass().getClassLoader());
      }

      @Override
      public void getDependencies(Set<Binding<?>> provisionBindings, Set<Binding<?>> membersBindings) {
         provisionBindings.add(this.threadExecutor);
         provisionBindings.add(this.mainThread);
         provisionBindings.add(this.listsDataSource);
         provisionBindings.add(this.context);
      }

      @Override
      public FlushDownloadedListsInteractor get() {
         // Dependencies are resolved on every call and passed in the provider method's parameter
         // order; that method rejects null for any of them.
         return this.module.providesFlushDownloadedListsInteractor(this.threadExecutor.get(), this.mainThread.get(), this.listsDataSource.get(), this.context.get());
      }
   }
}
