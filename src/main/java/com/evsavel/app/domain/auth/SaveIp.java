package com.evsavel.app.domain.auth;

import com.evsavel.app.utils.SharedPreferenceManager;

import javax.inject.Inject;
import kotlin.Metadata;
import kotlin.Unit;
import kotlin.concurrent.ThreadsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import com.evsavel.app.utils.EnviromentInfo;

@Metadata(d1 = "\0 \n\u0002\u0018\u0002\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\0 \t2\u00020\u0001:\u0001\tB\u0017\b\u0007\u0012\u0006\u0010\u0002\u001a\u00020\u0003\u0012\u0006\u0010\u0004\u001a\u00020\u0005\u00a2\u0006\u0002\u0010\u0006J\u0006\u0010\u0007\u001a\u00020\bR\u000e\u0010\u0002\u001a\u00020\u0003X\u0082\u0004\u00a2\u0006\u0002\n\0R\u000e\u0010\u0004\u001a\u00020\u0005X\u0082\u0004\u00a2\u0006\u0002\n\0\u00a8\u0006\n", d2 = {"Lcom/evsavel/app/domain/auth/SaveIp;", "", "enviromentInfo", "Lcom/evsavel/app/utils/EnviromentInfo;", "sharedPreferenceManager", "Lcom/evsavel/app/utils/SharedPreferenceManager;", "(Lcom/evsavel/app/utils/EnviromentInfo;Lcom/evsavel/app/utils/SharedPreferenceManager;)V", "saveCurrentIp", "", "Companion", "ExampleApp_partnerRelease"})
public final class SaveIp {
    public static final Companion Companion = new Companion(null);
    private final EnviromentInfo enviromentInfo;
    private final SharedPreferenceManager sharedPreferenceManager;

    @Metadata(d1 = "\0\u0012\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\u000e\n\0\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002R\u000e\u0010\u0003\u001a\u00020\u0004X\u0086T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0005", d2 = {"Lcom/evsavel/app/domain/auth/SaveIp$Companion;", "", "()V", "IP", "", "ExampleApp_partnerRelease"})
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker $constructor_marker) {
            this();
        }
    }

    @Inject
    public SaveIp(EnviromentInfo enviromentInfo, SharedPreferenceManager sharedPreferenceManager) {
        Intrinsics.checkParameterIsNotNull(enviromentInfo, "enviromentInfo");
        Intrinsics.checkParameterIsNotNull(sharedPreferenceManager, "sharedPreferenceManager");
        this.enviromentInfo = enviromentInfo;
        this.sharedPreferenceManager = sharedPreferenceManager;
    }

    public final void saveCurrentIp() {
        @Metadata(d1 = "\0\b\n\0\n\u0002\u0010\u0002\n\0\u0010\0\u001a\u00020\u0001H\n\u00a2\u0006\u0002\b\u0002", d2 = {"<anonymous>", "", "invoke"})
        final class SaveIpTask extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                saveIp();
                return Unit.INSTANCE;
            }

            public final void saveIp() {
                sharedPreferenceManager.put("ip", enviromentInfo.fetchPublicIp());
            }

            SaveIpTask() {
                super(0);
            }
        }
        // Runs the task on a new thread.
        ThreadsKt.thread(true, false, null, null, -1, (Function0) new SaveIpTask());
    }
}
