/*
 * Supplies RelatedToursRenderer instances to Dagger by calling its no-argument constructor.
 */
package com.evsavel.app.ui.tours.renderers;

import dagger.internal.Binding;

public final class RelatedToursRenderer$$InjectAdapter extends Binding<RelatedToursRenderer> {
  public RelatedToursRenderer$$InjectAdapter() {
    // The false flag marks the binding as not a singleton, so each get returns a new renderer.
    super("com.evsavel.app.ui.tours.renderers.RelatedToursRenderer", "members/com.evsavel.app.ui.tours.renderers.RelatedToursRenderer", false, RelatedToursRenderer.class);
  }

  @Override public RelatedToursRenderer get() {
    return new RelatedToursRenderer();
  }
}
