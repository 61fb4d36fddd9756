package com.evsavel.app.ui.lists;

/** The rename screen's graph: it only lets the screen be injected (BaseActivity injects every screen). */
@dagger.Module(injects = {EditListNameActivity.class}, complete = false, library = true)
public class EditListNameModule {
}
