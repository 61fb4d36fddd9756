/*
 * Injectable holder whose constructor only creates an empty list of pending item updates of type
 * T.
 */
package com.evsavel.app.ui.base.lists;

import java.util.ArrayList;

import javax.inject.Inject;

public final class DiffUpdater<T> {
   private final ArrayList<T> itemsUpdates;

   @Inject
   public DiffUpdater() {
      this.itemsUpdates = new ArrayList();
   }
}
