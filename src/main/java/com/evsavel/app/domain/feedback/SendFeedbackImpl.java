package com.evsavel.app.domain.feedback;

import android.content.Context;

import com.evsavel.app.requests.ApiRequests;

import javax.inject.Inject;
import javax.inject.Named;
import com.evsavel.app.data.ApiException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ErrorLogger;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;

@Metadata(d1 = "\08\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\u00020\u00012\u00020\u0002B!\b\u0007\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u0012\u0006\u0010\u0005\u001a\u00020\u0006\u0012\b\b\u0001\u0010\u0007\u001a\u00020\b\u00a2\u0006\u0002\u0010\tJ*\u0010\u0010\u001a\u00020\u00112\u0006\u0010\u000f\u001a\u00020\u000b2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000b2\u0006\u0010\n\u001a\u00020\u000b2\u0006\u0010\f\u001a\u00020\rH\u0016J\b\u0010\u0012\u001a\u00020\u0011H\u0016R\u000e\u0010\u0007\u001a\u00020\bX\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\n\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\f\u001a\u00020\rX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082\u0004\u00a2\u0006\u0002\n\0R\u0010\u0010\u000e\u001a\u0004\u0018\u00010\u000bX\u0082\u000e\u00a2\u0006\u0002\n\0R\u000e\u0010\u000f\u001a\u00020\u000bX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0013", d2 = {"Lcom/evsavel/app/domain/feedback/SendFeedbackImpl;", "Lcom/evsavel/app/domain/feedback/SendFeedback;", "Lcom/evsavel/app/base/interactors/Interactor;", "executor", "Lcom/evsavel/app/base/executor/ThreadExecutor;", "mainThread", "Lcom/evsavel/app/base/executor/MainThread;", "context", "Landroid/content/Context;", "(Lcom/evsavel/app/base/executor/ThreadExecutor;Lcom/evsavel/app/base/executor/MainThread;Landroid/content/Context;)V", "feedback", "", "listener", "Lcom/evsavel/app/domain/feedback/SendFeedback$Listener;", "userEmail", "userId", "execute", "", "run", "ExampleApp_partnerRelease"})
public final class SendFeedbackImpl
        implements Interactor, SendFeedback {
    @Inject
    public SendFeedbackImpl(ThreadExecutor executor, MainThread mainThread, @Named(value = "ApplicationContext") Context context) {
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(mainThread, "mainThread");
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.executor = executor;
        this.mainThread = mainThread;
        this.context = context;
    }

    public static final SendFeedback.Listener getListener(SendFeedbackImpl sendFeedback) {
        SendFeedback.Listener listener = sendFeedback.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        return listener;
    }

    @Override
    public void execute(String userId, String userEmail, String feedback, Listener listener) {
        Intrinsics.checkParameterIsNotNull(userId, "userId");
        Intrinsics.checkParameterIsNotNull(feedback, "feedback");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.userId = userId;
        this.userEmail = userEmail;
        this.feedback = feedback;
        this.listener = listener;
        executor.execute(this);
    }

    @Override
    public void run() {
        try {
            if (userId == null) {
                Intrinsics.throwUninitializedPropertyAccessException("userId");
            }
            if (feedback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("feedback");
            }
            ApiRequests.sendFeedBack(this.context, userId, userEmail, feedback);
            mainThread.post(new Runnable(){

                @Override
                public final void run() {
                    SendFeedbackImpl.getListener(SendFeedbackImpl.this).onSuccess();
                }
            });
        } catch (ApiException e) {
            ErrorLogger.log(e);
            mainThread.post(new Runnable(){

                @Override
                public final void run() {
                    SendFeedbackImpl.getListener(SendFeedbackImpl.this).onError();
                }
            });
        }
    }

    private final ThreadExecutor executor;
    private final MainThread mainThread;
    private final Context context;
    private String userId;
    private String feedback;
    private String userEmail;
    private SendFeedback.Listener listener;
}
