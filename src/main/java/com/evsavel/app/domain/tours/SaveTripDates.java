/*
 * Writes a start and an end date string to shared preferences under trip_start_date and
 * trip_end_date. setTripDates must be called before run; a date still null at run time makes
 * Intrinsics throw an uninitialized property exception. The start date is written first, so when
 * only the end date is null, the start is saved and then run throws.
 */
package com.evsavel.app.domain.tours;

import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.ThreadExecutor;

public final class SaveTripDates implements Interactor {
    private String endDate;
    private final ThreadExecutor threadExecutor;
    private final SharedPreferenceManager sharedPreferenceManager;
    private String startDate;

    @Inject
    public SaveTripDates(ThreadExecutor threadExecutor, SharedPreferenceManager sharedPreferenceManager) {
        Intrinsics.checkParameterIsNotNull(threadExecutor, "threadExecutor");
        Intrinsics.checkParameterIsNotNull(sharedPreferenceManager, "sharedPreferenceManager");
        this.threadExecutor = threadExecutor;
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    /**
     * No validation or format check here; nulls are accepted and only fail later in run.
     */
    public void setTripDates(String startDate, String endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
    }

    @Override
    public void run() {
        SharedPreferenceManager sharedPreferenceManager = this.sharedPreferenceManager;
        String startDate = this.startDate;
        // A null start throws before anything is written.
        if (startDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("startDate");
        }
        sharedPreferenceManager.putString("trip_start_date", startDate);
        SharedPreferenceManager sharedPreferenceManager2 = this.sharedPreferenceManager;
        String endDate = this.endDate;
        // By this point trip_start_date has already been stored.
        if (endDate == null) {
            Intrinsics.throwUninitializedPropertyAccessException("endDate");
        }
        sharedPreferenceManager2.putString("trip_end_date", endDate);
    }
}
