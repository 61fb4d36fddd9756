/*
 * Declares ProfileActivity as an injection target in an incomplete library module.
 */
package com.evsavel.app.ui.profile;

import dagger.Module;

@Module(injects = ProfileActivity.class, complete = false, library = true)
public class ProfileActivityModule {
}
