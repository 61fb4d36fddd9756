/*
 * Builds SaveDraftImpl for the Dagger graph in the same way as the draft-publishing binding.
 * attach resolves the thread executor and drafts datasource by key, and getDependencies lists both
 * as get-time dependencies since they feed the constructor. Each get returns a fresh instance
 * because super is told the binding is not a singleton.
 */
package com.evsavel.app.features.drafts;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.datasources.drafts.DraftsRealmDatasource;
import dagger.internal.Binding;
import com.evsavel.app.base.executor.ThreadExecutor;

/**
 * Binding that builds SaveDraftImpl from its constructor dependencies.
 */
public final class SaveDraftImpl$$InjectAdapter extends Binding
{

    private Binding<ThreadExecutor> threadExecutor;
    private Binding<DraftsRealmDatasource> draftsRealmDatasource;

    @Override
    public Object get() {
        return createInstance();
    }

    public SaveDraftImpl$$InjectAdapter() {
        super("com.evsavel.app.features.drafts.SaveDraftImpl", "members/com.evsavel.app.features.drafts.SaveDraftImpl", false, SaveDraftImpl.class);
    }

    @Override
    public void attach(Linker linker) {
        threadExecutor = (Binding<ThreadExecutor>) linker.requestBinding("com.evsavel.app.base.executor.ThreadExecutor", SaveDraftImpl.class, getClass().getClassLoader());
        draftsRealmDatasource = (Binding<DraftsRealmDatasource>) linker.requestBinding("com.evsavel.app.datasources.drafts.DraftsRealmDatasource", SaveDraftImpl.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set set, Set set1) {
        set.add(threadExecutor);
        set.add(draftsRealmDatasource);
    }

    public SaveDraftImpl createInstance() {
        // Argument order must follow the SaveDraftImpl constructor: executor first, then
        // datasource.
        return new SaveDraftImpl(threadExecutor.get(), draftsRealmDatasource.get());
    }

}
