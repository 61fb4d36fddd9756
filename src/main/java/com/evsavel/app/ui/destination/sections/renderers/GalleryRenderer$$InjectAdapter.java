package com.evsavel.app.ui.destination.sections.renderers;

import dagger.internal.Binding;

/**
 * A binding that creates {@link GalleryRenderer GalleryRenderer} through its {@code @Inject}-annotated constructor.
 */
public final class GalleryRenderer$$InjectAdapter extends Binding<GalleryRenderer> {

  public GalleryRenderer$$InjectAdapter() {
    // The key and members key both use the class name; false means no singleton scope, so every
    // get() makes a new renderer.
    super("com.evsavel.app.ui.destination.sections.renderers.GalleryRenderer", "members/com.evsavel.app.ui.destination.sections.renderers.GalleryRenderer", false, GalleryRenderer.class);
  }

  @Override
  public GalleryRenderer get() {
    // The constructor takes no arguments, so there is nothing to attach or list as a dependency.
    return new GalleryRenderer();
  }
}
