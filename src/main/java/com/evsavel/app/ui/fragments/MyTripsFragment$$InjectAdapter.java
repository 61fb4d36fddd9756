/*
 * Wires MyTripsFragment into a Dagger 1 object graph. attach asks the linker for one binding per
 * injected field, plus a members-only binding for BaseMVPFragment. getDependencies reports all
 * five bindings so the graph can link and check them. injectMembers copies each binding's instance
 * into the fragment's fields and then hands the same object to the superclass binding. get builds
 * a fragment with the no-argument constructor and injects it, so attach must have run before get
 * or injectMembers, or the binding fields are still null.
 */
package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.base.repository.datasource.PollingMessageDataSource;
import com.evsavel.app.ui.dialogs.GenericErrorDialog;
import com.evsavel.app.utils.SharedPreferenceManager;

import dagger.internal.Linker;

import java.util.Set;

import com.evsavel.app.utils.ImageLoader;
import dagger.internal.Binding;

public final class MyTripsFragment$$InjectAdapter extends Binding {
    private Binding<SharedPreferenceManager> sharedPreferenceManagerBinding;
    private Binding<GenericErrorDialog> genericErrorDialogBinding;
    private Binding<ImageLoader> imageLoaderBinding;
    private Binding<PollingMessageDataSource> pollingMessageDataSourceBinding;
    private Binding<BaseMVPFragment> supertypeBinding;

    public MyTripsFragment$$InjectAdapter() {
        // The first key is the provides key and the second the members-injection key; false marks
        // the binding as not a singleton.
        super("com.evsavel.app.ui.fragments.MyTripsFragment", "members/com.evsavel.app.ui.fragments.MyTripsFragment", false, MyTripsFragment.class);
    }

    public void attach(Linker linker) {
        this.sharedPreferenceManagerBinding = (Binding)linker.requestBinding("com.evsavel.app.utils.SharedPreferenceManager", MyTripsFragment.class, this.getClass().getClassLoader());
        this.genericErrorDialogBinding = (Binding)linker.requestBinding("com.evsavel.app.ui.dialogs.GenericErrorDialog", MyTripsFragment.class, this.getClass().getClassLoader());
        // The ImageLoader field is looked up under the key
        // "com.evsavel.app.utils.ImageLoader", so that key has to match a provided binding.
        this.imageLoaderBinding = (Binding)linker.requestBinding("com.evsavel.app.utils.ImageLoader", MyTripsFragment.class, this.getClass().getClassLoader());
        this.pollingMessageDataSourceBinding = (Binding)linker.requestBinding("com.evsavel.app.base.repository.datasource.PollingMessageDataSource", MyTripsFragment.class, this.getClass().getClassLoader());
        // The trailing flags say the supertype need not have injections of its own and mark it as
        // a library binding, so it is not reported as unused.
        this.supertypeBinding = (Binding)linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", MyTripsFragment.class, this.getClass().getClassLoader(), false, true);
    }

    /**
     * Only injectableBindings is filled: the fragment takes nothing through its constructor, so
     * getBindings stays empty.
     */
    public void getDependencies(Set getBindings, Set injectableBindings) {
        injectableBindings.add(this.sharedPreferenceManagerBinding);
        injectableBindings.add(this.genericErrorDialogBinding);
        injectableBindings.add(this.imageLoaderBinding);
        injectableBindings.add(this.pollingMessageDataSourceBinding);
        injectableBindings.add(this.supertypeBinding);
    }

    public MyTripsFragment get() {
        MyTripsFragment result = new MyTripsFragment();
        this.injectMembers(result);
        return result;
    }

    @Override
    public void injectMembers(Object object) {
        // Casting here means any object that is not a MyTripsFragment fails with
        // ClassCastException.
        injectMembers((MyTripsFragment) object);
    }

    public void injectMembers(MyTripsFragment object) {
        object.sharedPreferenceManager = (SharedPreferenceManager)this.sharedPreferenceManagerBinding.get();
        object.genericErrorDialog = (GenericErrorDialog)this.genericErrorDialogBinding.get();
        object.imageLoader = this.imageLoaderBinding.get();
        object.pollingMessageDataSource = (PollingMessageDataSource)this.pollingMessageDataSourceBinding.get();
        // Supertype injection runs after this class's own fields, so BaseMVPFragment's members are
        // filled last on the same instance.
        this.supertypeBinding.injectMembers(object);
    }
}
