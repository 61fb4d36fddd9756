/*
 * Chooses which renderer draws each destination category row and supplies the prototype renderers
 * used for that. getPrototypeClass maps the model's category level to a renderer class. The
 * constructor registers one prototype of each class, and both prototypes share the click listener
 * passed in.
 */
package com.evsavel.app.ui.tours.renderers;

import com.evsavel.app.ui.destination.model.DestinationCategoryLevel;
import com.evsavel.app.ui.tours.model.DestinationCategoryViewModel;

import java.util.Collection;
import java.util.LinkedList;
import java.util.List;

import com.pedrogomez.renderers.RendererBuilder;
import com.pedrogomez.renderers.Renderer;
import kotlin.jvm.internal.Intrinsics;

public final class DestinationCategoriesRendererBuilder
    extends RendererBuilder<DestinationCategoryViewModel> {

    private final DestinationCategoryClickListener destinationCategoryClickListener;

    @Override
    protected Class<?> getPrototypeClass(DestinationCategoryViewModel content) {
        Intrinsics.checkParameterIsNotNull(content, "content");
        // Only SUBCATEGORY gets the subcategory renderer; any other level resolved by fromValue
        // falls to the default branch and is drawn as a plain category.
        switch (DestinationCategoryLevel.Companion.fromValue(content.getCategoryLevel())) {
            case SUBCATEGORY:
                return DestinationSubcategoryRenderer.class;
            default:
                return DestinationCategoryRenderer.class;
        }
    }

    /**
     * Builds one prototype per class that getPrototypeClass can return, so every category level
     * has a matching prototype.
     */
    private final List<Renderer<DestinationCategoryViewModel>> getTourSectionPrototypes() {
        LinkedList prototypes = new LinkedList();
        prototypes.add(new DestinationCategoryRenderer(this.destinationCategoryClickListener));
        prototypes.add(new DestinationSubcategoryRenderer(this.destinationCategoryClickListener));
        return prototypes;
    }

    public DestinationCategoriesRendererBuilder(
            DestinationCategoryClickListener destinationCategoryClickListener) {
        Intrinsics.checkParameterIsNotNull(destinationCategoryClickListener,
                "destinationCategoryClickListener");
        // The listener must be stored before the prototypes are built, because the prototypes read
        // this field when they are created; in the other order they would receive null.
        this.destinationCategoryClickListener = destinationCategoryClickListener;
        this.setPrototypes((Collection)this.getTourSectionPrototypes());
    }
}
