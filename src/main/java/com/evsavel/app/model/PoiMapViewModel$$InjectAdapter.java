package com.evsavel.app.model;

import dagger.internal.Linker;

import java.util.Set;

import unnamed.InjectBinding;

public final class PoiMapViewModel$$InjectAdapter extends InjectBinding<PoiMapViewModel> {
    private InjectBinding<String> distance;
    private InjectBinding<String> name;
    private InjectBinding<String> imageHashcode;
    private InjectBinding<String> id;
    private InjectBinding<Float> latitude;
    private InjectBinding<Float> longitude;
    private InjectBinding<String> type;
    private InjectBinding<String> city;

    public PoiMapViewModel$$InjectAdapter() {
        // The false flag marks the binding as not singleton, so every get() builds a new instance.
        super("com.evsavel.app.model.PoiMapViewModel", "members/com.evsavel.app.model.PoiMapViewModel", false, PoiMapViewModel.class);
    }

    @Override
    public void attach(Linker linker) {
        // All six String arguments request the same unqualified "java.lang.String" key, so they
        // resolve to whatever single String binding the graph provides, not to distinct values.
        distance = (InjectBinding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        name = (InjectBinding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        imageHashcode = (InjectBinding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        id = (InjectBinding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        // Float keys are requested for the primitive float parameters; get() unboxes them, so a
        // null Float from the graph throws NullPointerException.
        latitude = (InjectBinding<Float>)linker.requestBinding("java.lang.Float", PoiMapViewModel.class, getClass().getClassLoader());
        longitude = (InjectBinding<Float>)linker.requestBinding("java.lang.Float", PoiMapViewModel.class, getClass().getClassLoader());
        type = (InjectBinding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        city = (InjectBinding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<InjectBinding<?>> getBindings, Set<InjectBinding<?>> injectMembersBindings) {
        // Registering every argument binding lets the linker check and resolve them before get()
        // is called.
        getBindings.add(distance);
        getBindings.add(name);
        getBindings.add(imageHashcode);
        getBindings.add(id);
        getBindings.add(latitude);
        getBindings.add(longitude);
        getBindings.add(type);
        getBindings.add(city);
    }

    @Override
    public PoiMapViewModel get() {
        // Argument order must match the constructor signature; swapping two same-typed bindings
        // would compile but silently mix up fields.
        return new PoiMapViewModel(distance.get(), name.get(), imageHashcode.get(), id.get(), latitude.get(), longitude.get(), type.get(), city.get());
    }

}
