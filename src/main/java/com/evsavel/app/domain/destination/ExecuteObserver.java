package com.evsavel.app.domain.destination;

import com.evsavel.app.ui.destination.model.DestinationContent;
import io.reactivex.SingleObserver;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.ui.listener.DataListener;
import io.reactivex.disposables.Disposable;

@Metadata(d1 = "\0%\n\0\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\u0003\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003*\u0001\0\b\n\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001J\u0010\u0010\u0003\u001a\u00020\u00042\u0006\u0010\u0005\u001a\u00020\u0006H\u0016J\u0010\u0010\u0007\u001a\u00020\u00042\u0006\u0010\b\u001a\u00020\tH\u0016J\u0010\u0010\n\u001a\u00020\u00042\u0006\u0010\u000b\u001a\u00020\u0002H\u0016\u00a8\u0006\f", d2 = {"com/evsavel/app/domain/destination/GetDestinationContentBySection$execute$2", "Lio/reactivex/SingleObserver;", "Lcom/evsavel/app/ui/destination/model/DestinationContent;", "onError", "", "e", "", "onSubscribe", "disposable", "Lio/reactivex/disposables/Disposable;", "onSuccess", "value", "ExampleApp_partnerRelease"})
public final class ExecuteObserver implements SingleObserver {
    final DataListener $listener;

    ExecuteObserver(DataListener listener) {
        this.$listener = listener;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        Intrinsics.checkParameterIsNotNull(disposable, "disposable");
    }

    @Override
    public void onError(Throwable e) {
        Intrinsics.checkParameterIsNotNull(e, "e");
        this.$listener.onError();
    }

    @Override
    public void onSuccess(Object o) {
        handleValue((DestinationContent) o);
    }

    public void handleValue(DestinationContent value) {
        Intrinsics.checkParameterIsNotNull(value, "value");
        this.$listener.onSuccess(value);
    }
}
