package com.evsavel.app.ui.tours.dialog;

import dagger.Module;

import kotlin.Metadata;

@Module(
   injects = {UnlockedToursActivity.class, UnlockedToursPresenter.class},
   complete = false,
   library = true
)
@Metadata(
   d1 = {"\u0000\f\n\u0002\u0018\u0002\n\u0002\u0010\u0000\n\u0002\b\u0002\b\u0007\u0018\u00002\u00020\u0001B\u0005¢\u0006\u0002\u0010\u0002¨\u0006\u0003"},
   d2 = {"Lcom/evsavel/app/ui/tours/dialog/UnlockedToursActivityModule;", "", "()V", "EvsavelApp_santanderRelease"}
)
public final class UnlockedToursActivityModule {
}
