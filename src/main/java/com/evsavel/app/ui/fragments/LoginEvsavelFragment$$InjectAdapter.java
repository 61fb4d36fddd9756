package com.evsavel.app.ui.fragments;

import com.evsavel.app.base.BaseMVPFragment;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

/**
 * Binding that constructs a {@link LoginEvsavelFragment} and injects its members.
 */
public final class LoginEvsavelFragment$$InjectAdapter extends Binding<LoginEvsavelFragment>{

    private Binding<BaseMVPFragment> baseFragmentAdapter;

    public LoginEvsavelFragment$$InjectAdapter() {
        // This is keyed both as a provider and as a members injector. The false flag marks the
        // binding as not a singleton.
        super("com.evsavel.app.ui.fragments.LoginEvsavelFragment", "members/com.evsavel.app.ui.fragments.LoginEvsavelFragment", false, LoginEvsavelFragment.class);
    }

    /**
     * Used internally to link bindings/providers together
     */
    @Override public void attach(Linker linker) {
        // Members are injected through the BaseMVPFragment binding, because this class declares no
        // @Inject fields of its own.
        baseFragmentAdapter = (Binding<BaseMVPFragment>)linker.requestBinding("members/com.evsavel.app.base.BaseMVPFragment", LoginEvsavelFragment.class, getClass().getClassLoader(), false, true);
    }

    /**
     * Used internally to retrieve dependencies
     */
    @Override public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
        // The base binding is registered only as a members-injection dependency, since
        // construction needs no arguments.
        injectMembersBindings.add(baseFragmentAdapter);
    }

    /**
     * Returns the fully constructed instance
     */
    @Override public LoginEvsavelFragment get() {
        // The fragment is constructed first, then its members are injected. get() therefore never
        // returns a half-injected instance.
        LoginEvsavelFragment result = new LoginEvsavelFragment();

        injectMembers(result);

        return result;
    }

    /**
     * Injects any {@code @Inject} annotated fields.
     */
    @Override  public void injectMembers(LoginEvsavelFragment fragment) {
        baseFragmentAdapter.injectMembers(fragment);
    }

}
