package com.evsavel.app.ui.auth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.evsavel.app.base.BaseMVPActivity;

import java.util.List;

import kotlin.text.StringsKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import com.evsavel.app.R;
import kotlin.text.Regex;
import unnamed.TextViewExtensionsKt;

@Metadata(d1 = "\0H\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\u0018\0 \u001b2\u000e\u0012\u0004\u0012\u00020\u0002\u0012\u0004\u0012\u00020\u00030\u00012\u00020\u0003:\u0001\u001bB\u0005\u00a2\u0006\u0002\u0010\u0004J\b\u0010\u0005\u001a\u00020\u0002H\u0016J\u000e\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\b0\u0007H\u0014J\"\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\f2\u0006\u0010\r\u001a\u00020\f2\b\u0010\u000e\u001a\u0004\u0018\u00010\u000fH\u0014J\b\u0010\u0010\u001a\u00020\nH\u0016J\u0012\u0010\u0011\u001a\u00020\n2\b\u0010\u0012\u001a\u0004\u0018\u00010\u0013H\u0014J\u0012\u0010\u0014\u001a\u00020\u00152\b\u0010\u0016\u001a\u0004\u0018\u00010\u0017H\u0016J\b\u0010\u0018\u001a\u00020\nH\u0016J\b\u0010\u0019\u001a\u00020\nH\u0016J\b\u0010\u001a\u001a\u00020\nH\u0002\u00a8\u0006\u001c", d2 = {"Lcom/evsavel/app/ui/auth/DeleteUserActivity;", "Lcom/evsavel/app/base/BaseMVPActivity;", "Lcom/evsavel/app/ui/auth/DeleteUserPresenter;", "Lcom/evsavel/app/ui/auth/DeleteUserView;", "()V", "createPresenter", "getModules", "", "", "onActivityResult", "", "requestCode", "", "resultCode", "data", "Landroid/content/Intent;", "onConnectionError", "onCreate", "savedInstanceState", "Landroid/os/Bundle;", "onOptionsItemSelected", "", "item", "Landroid/view/MenuItem;", "onUnknownError", "onUserDontExistError", "setupViews", "Companion", "EvsavelApp_santanderRelease"})
public final class DeleteUserActivity extends BaseMVPActivity<DeleteUserPresenter, DeleteUserView> implements DeleteUserView {
    private static final int REQUEST_CODE = 3002;
    public static final DeleteUserActivity.Companion Companion = new DeleteUserActivity.Companion((DefaultConstructorMarker)null);
    private static final String USER_ID = "user_id";

    @Override
    public DeleteUserPresenter createPresenter() {
        Object instance = this.getActivityObjectGraph().get(DeleteUserPresenter.class);
        Intrinsics.checkExpressionValueIsNotNull(instance, "activityObjectGraph.get(\u2026serPresenter::class.java)");
        return (DeleteUserPresenter)instance;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.setContentView(R.layout.activity_delete_user);
        Toolbar toolbar = (Toolbar)this.findViewById(R.id.toolbar);
        Intrinsics.checkExpressionValueIsNotNull(toolbar, "toolbar");
        toolbar.setTitle((CharSequence)this.getString(R.string.delete_user_title));
        this.setSupportActionBar((Toolbar)this.findViewById(R.id.toolbar));
        this.setupViews();
        this.presenter.trackPageView();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == -1) {
            DeleteUserPresenter deleteUserPresenter = this.presenter;
            Intent intent = this.getIntent();
            Intrinsics.checkExpressionValueIsNotNull(intent, "intent");
            // the user id comes from the extras this screen was started with
            String userId = intent.getExtras().getString("user_id");
            String userIdOrEmpty = userId;
            if (userId == null) {
                userIdOrEmpty = "";
            }

            deleteUserPresenter.onActionAccepted(requestCode, userIdOrEmpty);
        } else {
            this.presenter.onActionCanceled(requestCode);
        }

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        this.finish();
        return true;
    }

    @Override
    protected List<Object> getModules() {
        return (List)CollectionsKt.mutableListOf(new Object[]{(new DeleteUserActivityModule())});
    }

    @Override
    public void onConnectionError() {
        Snackbar.make((RelativeLayout)this.findViewById(R.id.rootView), R.string.login_data_error, 0).show();
    }

    @Override
    public void onUnknownError() {
        Snackbar.make((RelativeLayout)this.findViewById(R.id.rootView), R.string.general_error, 0).show();
    }

    @Override
    public void onUserDontExistError() {
        Snackbar.make((RelativeLayout)this.findViewById(R.id.rootView), R.string.delete_user_deleted, 0).show();
    }

    private final void setupViews() {
        TextView deleteAccountView = (TextView)this.findViewById(R.id.deleteAccount);
        String text = StringsKt.replace(deleteAccountView.getText().toString(), "_SPAN_", "", false);
        CharSequence sequence = (CharSequence)deleteAccountView.getText().toString();
        // the text after the first "_SPAN_" marker is the part to highlight
        TextViewExtensionsKt.spanText(deleteAccountView, text, new Regex("_SPAN_").split(sequence, 0).get(1));
        deleteAccountView.setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DeleteUserActivity.this.presenter.openDeleteAccountDialog();
            }
        }));
        ((TextView)this.findViewById(R.id.deactivateButton)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DeleteUserActivity.this.presenter.openDeactivateUserAccountDialog();
            }
        }));
        ((TextView)this.findViewById(R.id.subtitle)).setOnClickListener((View.OnClickListener)(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                DeleteUserActivity.this.presenter.openMoreInfo();
            }
        }));
    }

    @Metadata(d1 = "\0&\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\b\u0002\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\b\u0086\u0003\u0018\u00002\u00020\u0001B\u0007\b\u0002\u00a2\u0006\u0002\u0010\u0002J\u0016\u0010\u0007\u001a\u00020\b2\u0006\u0010\t\u001a\u00020\n2\u0006\u0010\u000b\u001a\u00020\u0006R\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T\u00a2\u0006\u0002\n\0R\u000e\u0010\u0005\u001a\u00020\u0006X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\f", d2 = {"Lcom/evsavel/app/ui/auth/DeleteUserActivity$Companion;", "", "()V", "REQUEST_CODE", "", "USER_ID", "", "startActivity", "", "context", "Landroid/content/Context;", "userId", "EvsavelApp_santanderRelease"})
    public static final class Companion {
        public final void startActivity(Context context, String userId) {
            Intrinsics.checkParameterIsNotNull(context, "context");
            Intrinsics.checkParameterIsNotNull(userId, "userId");
            Intent intent = new Intent(context, (Class)DeleteUserActivity.class);
            intent.putExtra("user_id", userId);
            ((Activity)context).startActivityForResult(intent, 3002);
        }

        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
