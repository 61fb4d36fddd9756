/*
 * Lets the injection graph build a DeleteUserNavigator through its injectable constructor. Attach
 * looks up the Context named ActivityContext, getDependencies reports it, and each get call
 * creates a fresh navigator with it.
 */
package com.evsavel.app.ui.auth;

import android.content.Context;

import dagger.internal.Binding;
import dagger.internal.Linker;

import java.util.Set;

public final class DeleteUserNavigator$$InjectAdapter extends Binding<DeleteUserNavigator> {
   private Binding<Context> context;

   public DeleteUserNavigator$$InjectAdapter() {
      // The members-prefixed key is for members injection, and false makes the binding
      // non-singleton.
      super("com.evsavel.app.ui.auth.DeleteUserNavigator", "members/com.evsavel.app.ui.auth.DeleteUserNavigator", false, DeleteUserNavigator.class);
   }

   @Override
   public void attach(Linker linker) {
      this.context = (Binding<Context>)linker.requestBinding("@javax.inject.Named(value=ActivityContext)/android.content.Context", DeleteUserNavigator.class, this.getClass().getClassLoader());
   }

   @Override
   public void getDependencies(Set<Binding<?>> provisionBindings, Set<Binding<?>> membersBindings) {
      provisionBindings.add(this.context);
   }

   @Override
   public DeleteUserNavigator get() {
      return new DeleteUserNavigator((Context)this.context.get());
   }
}
