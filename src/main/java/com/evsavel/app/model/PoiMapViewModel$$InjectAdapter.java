/*
 * Builds PoiMapViewModel instances for the dependency-injection graph through the injector's
 * Binding API. The linker first calls attach, which looks up one binding per constructor argument.
 * getDependencies then reports those eight bindings so the graph can be checked. Finally get asks
 * each binding for its value and passes the values, in constructor order, to the eight-argument
 * constructor. The fields are null until attach runs, so get depends on attach having been called
 * first.
 */
package com.evsavel.app.model;

import dagger.internal.Linker;

import java.util.Set;

import dagger.internal.Binding;

public final class PoiMapViewModel$$InjectAdapter extends Binding<PoiMapViewModel> {
    private Binding<String> distance;
    private Binding<String> name;
    private Binding<String> imageHashcode;
    private Binding<String> id;
    private Binding<Float> latitude;
    private Binding<Float> longitude;
    private Binding<String> type;
    private Binding<String> city;

    public PoiMapViewModel$$InjectAdapter() {
        // The arguments are the provide key, the members key, a singleton flag of false (so every
        // get call builds a new object) and the class that requires the binding.
        super("com.evsavel.app.model.PoiMapViewModel", "members/com.evsavel.app.model.PoiMapViewModel", false, PoiMapViewModel.class);
    }

    @Override
    public void attach(Linker linker) {
        distance = (Binding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        name = (Binding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        imageHashcode = (Binding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        id = (Binding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        latitude = (Binding<Float>)linker.requestBinding("java.lang.Float", PoiMapViewModel.class, getClass().getClassLoader());
        longitude = (Binding<Float>)linker.requestBinding("java.lang.Float", PoiMapViewModel.class, getClass().getClassLoader());
        type = (Binding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
        city = (Binding<String>)linker.requestBinding("java.lang.String", PoiMapViewModel.class, getClass().getClassLoader());
    }

    @Override
    public void getDependencies(Set<Binding<?>> getBindings, Set<Binding<?>> injectMembersBindings) {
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
        // Argument order must match the constructor's parameter list. latitude and longitude come
        // back as Float and are unboxed to float, so a null value from either binding throws
        // NullPointerException.
        return new PoiMapViewModel(distance.get(), name.get(), imageHashcode.get(), id.get(), latitude.get(), longitude.get(), type.get(), city.get());
    }

}
