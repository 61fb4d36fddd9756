package com.evsavel.app.tracking;

import com.evsavel.app.core.tracking.base.event.TrackingEvent;
import com.evsavel.app.core.tracking.behavior.IncreasePageViewTrackingBehavior;
import com.evsavel.app.core.tracking.behavior.ToursUnlockedDialogTrackBehavior;

import java.util.HashMap;

import javax.inject.Inject;

import kotlin.Metadata;
import com.evsavel.app.tracking.behavior.RatingBehavior;
import com.evsavel.app.base.callbacks.interfaces.SimpleDataListener;
import unnamed.SimpleDataListenerDefaults;

@Metadata(d1 = {"\0.\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u0018\u00002\u00020\u00012\b\u0012\u0004\u0012\u00020\u00030\u0002B\u001f\b\u0001\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u00a2\u0006\u0002\u0010\nJ\u0010\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\u0003H\u0016J\u0006\u0010\u000e\u001a\u00020\fR\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\u000f"}, d2 = {"Lcom/evsavel/app/tracking/HomeViewTrack;", "Lcom/evsavel/app/core/tracking/base/event/TrackingEvent;", "Lcom/evsavel/app/base/callbacks/interfaces/SimpleDataListener;", "", "increasePageViewTrackingBehavior", "Lcom/evsavel/app/core/tracking/behavior/IncreasePageViewTrackingBehavior;", "toursUnlockedDialogTrackBehavior", "Lcom/evsavel/app/core/tracking/behavior/ToursUnlockedDialogTrackBehavior;", "ratingBehavior", "Lcom/evsavel/app/tracking/behavior/RatingBehavior;", "(Lcom/evsavel/app/core/tracking/behavior/IncreasePageViewTrackingBehavior;Lcom/evsavel/app/core/tracking/behavior/ToursUnlockedDialogTrackBehavior;Lcom/evsavel/app/tracking/behavior/RatingBehavior;)V", "onSuccess", "", "occurrences", "send", "EvsavelApp_santanderRelease"})
public final class HomeViewTrack implements TrackingEvent, SimpleDataListener<Integer> {
    private final IncreasePageViewTrackingBehavior increasePageViewTrackingBehavior;
    private final ToursUnlockedDialogTrackBehavior toursUnlockedDialogTrackBehavior;
    private final RatingBehavior ratingBehavior;
    
    @Inject
    public HomeViewTrack(IncreasePageViewTrackingBehavior increasePageViewTrackingBehavior,
    ToursUnlockedDialogTrackBehavior toursUnlockedDialogTrackBehavior,
    RatingBehavior ratingBehavior) {
        this.increasePageViewTrackingBehavior = increasePageViewTrackingBehavior;
        this.toursUnlockedDialogTrackBehavior = toursUnlockedDialogTrackBehavior;
        this.ratingBehavior = ratingBehavior;
        this.increasePageViewTrackingBehavior.setClassEvent(getClass());
        this.increasePageViewTrackingBehavior.setListener(this);
        this.toursUnlockedDialogTrackBehavior.setClassEvent(getClass());
    }
    
    @Override
    public void onSuccess(Integer occurrences) {
        if (occurrences > 3 && occurrences != 10) {
            toursUnlockedDialogTrackBehavior.track(null, null);
        }
        if (occurrences == 2) {
            ratingBehavior.track("home_view", new HashMap<>());
        }
    }
    
    public final void send() {
        increasePageViewTrackingBehavior.track(null, null);
    }

    @Override
    public void onError(int code) {
        SimpleDataListenerDefaults.onError(this, code);
    }

    @Override
    public void onFinnish() {
        SimpleDataListenerDefaults.onFinnish(this);
    }
}
