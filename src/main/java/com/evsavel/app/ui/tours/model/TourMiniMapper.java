/*
 * Maps compact API tours (TourMini) into TourMiniViewModel cards. The main step picks one category
 * to show: the first category without a parent wins, the first category with a parent is the
 * fallback, and an empty string is used when neither exists. The list overload maps each tour in
 * order and treats a null list as empty.
 */
package com.evsavel.app.ui.tours.model;

import com.evsavel.app.data.tours.model.api.Category;
import com.evsavel.app.data.tours.model.api.TourMini;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import javax.inject.Inject;

import kotlin.jvm.internal.Intrinsics;

public final class TourMiniMapper {

    @Inject public TourMiniMapper() {

    }

    /**
     * Throws if the tour is null. The rating, picture and provider are read without null checks,
     * and the average rating is narrowed from its source type to float.
     */
    public final TourMiniViewModel map(TourMini entryEntity) {
        Intrinsics.checkParameterIsNotNull(entryEntity, "entryEntity");
        // Top-level categories (without parent)
        List<Category> categoryFiltered = new ArrayList<>();
        for (Category category : entryEntity.getCategories()) {
            if (category.getParent() == null) {
                categoryFiltered.add(category);
            }
        }
        // Categories that have a parent
        List<Category> superCategoryFiltered = new ArrayList<>();
        // This second pass keeps the original order, so "first child category" means the earliest
        // one in the entity's list.
        for (Category category : entryEntity.getCategories()) {
            if (category.getParent() != null) {
                superCategoryFiltered.add(category);
            }
        }
        return new TourMiniViewModel(entryEntity.getId(),
                this.getCategoryName(categoryFiltered, superCategoryFiltered),
                this.getCategoryId(categoryFiltered, superCategoryFiltered), entryEntity.getTitle(),
                (float)entryEntity.getRating().getAverage(), entryEntity.getRating().getTotal(),
                entryEntity.getReferencePrice(), entryEntity.getReferenceCurrency(),
                entryEntity.getPicture().getUrl(), entryEntity.getUrl(),
                entryEntity.getProvider().getName(),
                entryEntity.getStatus());
    }

    /**
     * Example: categories [A(parent set), B(no parent)] give B's name; [A(parent set)] alone gives
     * A's name; an empty list gives "".
     */
    private final String getCategoryName(List<Category> categoryFiltered,
            List<Category> superCategoryFiltered) {
        return !categoryFiltered.isEmpty()?(categoryFiltered.get(0)).getName():
                (!superCategoryFiltered.isEmpty()?(superCategoryFiltered.get(0)).getName(): "");
    }

    /**
     * Uses the same precedence as getCategoryName, so the returned id always belongs to the same
     * category as the name.
     */
    private final String getCategoryId(List<Category> categoryFiltered,
            List<Category> superCategoryFiltered) {
        return !categoryFiltered.isEmpty()?(categoryFiltered.get(0)).getId():
                (!superCategoryFiltered.isEmpty()?(superCategoryFiltered.get(0)).getId(): "");
    }

    /**
     * Unlike TourMapper's list overload, a null list is allowed here and yields an empty list
     * instead of throwing.
     */
    public final List<TourMiniViewModel> map(List<TourMini> entryEntity) {
        Collection viewModels = new ArrayList();
        if (entryEntity != null) {
            Iterable tours = (Iterable)entryEntity;
            Iterator iterator = tours.iterator();

            while(iterator.hasNext()) {
                Object element = iterator.next();
                TourMini tour = (TourMini)element;
                TourMiniViewModel viewModel = this.map(tour);
                viewModels.add(viewModel);
            }
        }

        return (List)viewModels;
    }

}
