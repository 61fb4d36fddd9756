package com.evsavel.app.domain.poi;

import android.content.Context;
import android.text.TextUtils;

import com.evsavel.app.model.apiresults.getuser.GetUserData;
import com.evsavel.app.model.apiresults.getuser.GetUserUser;
import com.evsavel.app.requests.RepositoryRequest;
import com.evsavel.app.requests.RetrofitUtils;
import com.evsavel.app.requests.controller.PoisController;

import javax.inject.Inject;
import javax.inject.Named;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import com.evsavel.app.base.interactors.Interactor;
import com.evsavel.app.ui.listener.Listener;
import unnamed.GenericException;
import com.evsavel.app.base.executor.MainThread;
import com.evsavel.app.base.executor.ThreadExecutor;
import com.evsavel.app.data.accounts.UserAccountsRepository;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u0002\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\u0018\u00002\u00020\u0001B1\b\u0007\u0012\b\b\u0001\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u0012\u0006\u0010\u0006\u001a\u00020\u0007\u0012\u0006\u0010\b\u001a\u00020\t\u0012\u0006\u0010\n\u001a\u00020\u000b\u00a2\u0006\u0002\u0010\fJ.\u0010\u001e\u001a\u00020\u001f2\u0006\u0010\u0017\u001a\u00020\u00122\u0006\u0010\u0011\u001a\u00020\u00122\u0006\u0010\u0019\u001a\u00020\u00122\u0006\u0010\u0018\u001a\u00020\u00122\u0006\u0010\u0013\u001a\u00020\u0014J\u0010\u0010 \u001a\u00020\u001f2\u0006\u0010!\u001a\u00020\"H\u0002J\b\u0010#\u001a\u00020\u001fH\u0002J\b\u0010$\u001a\u00020\u001fH\u0016R\u0011\u0010\u0002\u001a\u00020\u0003\u00a2\u0006\b\n\0\u001a\u0004\b\r\u0010\u000eR\u0011\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\b\n\0\u001a\u0004\b\u000f\u0010\u0010R\u000e\u0010\u0011\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0013\u001a\u00020\u0014X\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0006\u001a\u00020\u0007\u00a2\u0006\b\n\0\u001a\u0004\b\u0015\u0010\u0016R\u000e\u0010\u0017\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0018\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\u0019\u001a\u00020\u0012X\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\n\u001a\u00020\u000b\u00a2\u0006\b\n\0\u001a\u0004\b\u001a\u0010\u001bR\u0011\u0010\b\u001a\u00020\t\u00a2\u0006\b\n\0\u001a\u0004\b\u001c\u0010\u001d\u00a8\u0006%", d2 = {"Lcom/evsavel/app/domain/poi/ReportPoi;",
        "Lcom/evsavel/app/base/interactors/Interactor;", "context", "Landroid/content/Context;", "executor",
        "Lcom/evsavel/app/base/executor/ThreadExecutor;", "mainThread", "Lcom/evsavel/app/base/executor/MainThread;",
        "userAccountsRepository", "Lcom/evsavel/app/data/accounts/UserAccountsRepository;", "repository",
        "Lcom/evsavel/app/domain/poi/PoiRepository;",
        "(Landroid/content/Context;Lcom/evsavel/app/base/executor/ThreadExecutor;Lcom/evsavel/app/base/executor/MainThread;Lcom/evsavel/app/data/accounts/UserAccountsRepository;Lcom/evsavel/app/domain/poi/PoiRepository;)V",
        "getContext", "()Landroid/content/Context;", "getExecutor", "()Lcom/evsavel/app/base/executor/ThreadExecutor;",
        "experienceId", "", "listener", "Lcom/evsavel/app/ui/listener/Listener;", "getMainThread",
        "()Lcom/evsavel/app/base/executor/MainThread;", "poiId", "reportMode", "reportType", "getRepository",
        "()Lcom/evsavel/app/domain/poi/PoiRepository;", "getUserAccountsRepository",
        "()Lcom/evsavel/app/data/accounts/UserAccountsRepository;", "execute", "", "onError", "error", "", "onSuccess",
        "run", "EvsavelApp_santanderRelease"})
public final class ReportPoi implements Interactor {
    private String poiId;
    private String experienceId;
    private String reportType;
    private String reportMode;
    private Listener listener;
    private final Context context;
    private final ThreadExecutor executor;
    private final MainThread mainThread;
    private final UserAccountsRepository userAccountsRepository;
    private final PoiRepository repository;

    @Inject
    public ReportPoi(@Named(value = "ApplicationContext") Context context, ThreadExecutor executor, MainThread mainThread, UserAccountsRepository userAccountsRepository, PoiRepository repository) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(executor, "executor");
        Intrinsics.checkParameterIsNotNull(mainThread, "mainThread");
        Intrinsics.checkParameterIsNotNull(userAccountsRepository, "userAccountsRepository");
        Intrinsics.checkParameterIsNotNull(repository, "repository");
        this.context = context;
        this.executor = executor;
        this.mainThread = mainThread;
        this.userAccountsRepository = userAccountsRepository;
        this.repository = repository;
    }

    public static final Listener access$getListener$p(ReportPoi reportPoi) {
        Listener listener = reportPoi.listener;
        if (listener == null) {
            Intrinsics.throwUninitializedPropertyAccessException("listener");
        }
        return listener;
    }

    public final void execute(String poiId, String experienceId, String reportType, String reportMode, Listener listener) {
        Intrinsics.checkParameterIsNotNull(poiId, "poiId");
        Intrinsics.checkParameterIsNotNull(experienceId, "experienceId");
        Intrinsics.checkParameterIsNotNull(reportType, "reportType");
        Intrinsics.checkParameterIsNotNull(reportMode, "reportMode");
        Intrinsics.checkParameterIsNotNull(listener, "listener");
        this.poiId = poiId;
        this.experienceId = experienceId;
        this.reportType = reportType;
        this.reportMode = reportMode;
        this.listener = listener;
        this.executor.execute((Runnable) this);
    }

    @Override
    public void run() {
        String experienceId = this.experienceId;
        if (experienceId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("experienceId");
        }
        String auxParam = "";
        if (!TextUtils.isEmpty(experienceId)) {
            auxParam = new StringBuilder().append("aux_id=").append(experienceId).toString();
        }
        GetUserData userData = null;
        boolean userLogged = this.userAccountsRepository.isUserLogged();
        if (userLogged) {
            try {
                userData = this.userAccountsRepository.getUserData();
            } catch (GenericException e) {
                // A failure to load the user data is reported to the listener.
                onError(1);
                return;
            }
        }
        String poiId = this.poiId;
        if (poiId == null) {
            Intrinsics.throwUninitializedPropertyAccessException("poiId");
        }
        String userId = null;
        if (userData != null) {
            GetUserUser user = userData.user;
            if (user != null) {
                userId = user.id;
            }
        }
        String reportType = this.reportType;
        if (reportType == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportType");
        }
        String reportMode = this.reportMode;
        if (reportMode == null) {
            Intrinsics.throwUninitializedPropertyAccessException("reportMode");
        }
        // Query parameters of the report request
        String[] params = new String[5];
        params[0] = new StringBuilder().append("id=").append(poiId).toString();
        params[1] = new StringBuilder().append("user_id=").append(userId).toString();
        params[2] = new StringBuilder().append("report_type=").append(reportType).toString();
        params[3] = new StringBuilder().append("report_mode=").append(reportMode).toString();
        params[4] = auxParam;

        try {
            PoisController poisController = RetrofitUtils.createAdapterForApiV1(this.context, params).create(PoisController.class);
            RepositoryRequest request = new RepositoryRequest<>(0L, "", "", poisController);
            boolean reported = this.repository.reportPoi(request);
            if (reported) {
                onSuccess();
            } else {
                onError(1);
            }
        } catch (Exception exception) {
            onError(1);
        }
    }

    private final void onError(final int error) {
        MainThread thread = this.mainThread;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                ReportPoi.access$getListener$p(ReportPoi.this).onError(error);
            }
        };
        thread.post(task);
    }

    private final void onSuccess() {
        MainThread thread = this.mainThread;
        Runnable task = new Runnable() {
            @Override
            public final void run() {
                ReportPoi.access$getListener$p(ReportPoi.this).onSuccess();
            }
        };
        thread.post(task);
    }
}
