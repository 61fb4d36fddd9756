/*
 * Shows a permission prompt as an activity and reports acceptance through the presenter. The
 * prompt's title and subtitle depend on the permission id in its starting intent.
 * Companion.startActivity puts the id under PERMISSION_ID and starts the screen for a result with
 * REQUEST_CODE. dismiss and showError are the view callbacks, and dismiss closes the screen with
 * RESULT_OK.
 */
package com.evsavel.app.ui.permissions.dialog;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.base.BaseMVPActivity;

import java.util.HashMap;

import kotlin.collections.CollectionsKt;
import com.evsavel.app.R;

public final class PermissionDialog extends BaseMVPActivity implements com.evsavel.app.ui.permissions.dialog.PermissionDialogView {
    /**
     * Every read of the id goes through getIntent().getExtras(), so the screen must be started
     * with this extra, as Companion.startActivity does.
     */
    public static final String PERMISSION_ID = "permission_id";
    public static final int REQUEST_CODE = 1122;
    public static final com.evsavel.app.ui.permissions.dialog.PermissionDialog.Companion Companion = new com.evsavel.app.ui.permissions.dialog.PermissionDialog.Companion();

    protected void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_permission);
        setupContent();
        ((PermissionDialogPresenter) presenter).trackPageView(getIntent().getExtras().getString(PERMISSION_ID));
        ((TextView) findViewById(R.id.acceptButton)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public void onClick(View view) {
                // Builds a one-entry map from the id to true, for example id "5" gives {"5"=true},
                // and tracks the accept before sending the map.
                HashMap<String, Boolean> permissions = new HashMap<>();
                permissions.put(PermissionDialog.this.getIntent().getExtras().getString(PERMISSION_ID), true);
                ((PermissionDialogPresenter) PermissionDialog.this.presenter)
                        .trackPermissionAccept(PermissionDialog.this.getIntent().getExtras().getString(PERMISSION_ID));
                ((PermissionDialogPresenter) PermissionDialog.this.presenter).sendAcceptedPermission(permissions);
            }
        });
    }

    private final void setupContent() {
        // Id "5" selects the logged title and subtitle, and any other id falls to the general
        // strings. A null id also takes the general branch without throwing, because the constant
        // is the receiver of equals.
        if ("5".equals(getIntent().getExtras().getString(PERMISSION_ID))) {
            ((TextView) findViewById(R.id.permissionTitle)).setText(getString(R.string.permission_dialog_logged_title));
            ((TextView) findViewById(R.id.permissionSubtitle)).setText(getString(R.string.permission_dialog_logged_subtitle));
        } else {
            ((TextView) findViewById(R.id.permissionTitle)).setText(getString(R.string.permission_dialog_title));
            ((TextView) findViewById(R.id.permissionSubtitle)).setText(getString(R.string.permission_dialog_subtitle));
        }
    }

    @java.lang.Override()
    public void dismiss() {
        // -1 is Activity.RESULT_OK, which the caller receives together with REQUEST_CODE once
        // finish closes this screen.
        setResult(-1);
        finish();
    }

    @java.lang.Override()
    public void showError() {
        Toast.makeText((Context) this, R.string.general_error, Toast.LENGTH_SHORT).show();
    }

    @java.lang.Override()
    protected java.util.List<java.lang.Object> getModules() {
        return (java.util.List) CollectionsKt.mutableListOf(new Object[]{new PermissionDialogModule()});
    }

    @java.lang.Override()
    public com.evsavel.app.ui.permissions.dialog.PermissionDialogPresenter createPresenter() {
        // Looks the presenter up in the activity object graph instead of constructing it, so its
        // dependencies come from injection.
        return getActivityObjectGraph().get(PermissionDialogPresenter.class);
    }
    
    public PermissionDialog() {
        super();
    }
    
    public static final class Companion {
        
        /**
         * The context must be a BaseActivity, since it is cast to one to start this screen for a
         * result.
         */
        public final void startActivity(@org.jetbrains.annotations.NotNull()
        Context context, @org.jetbrains.annotations.NotNull()
        String permissionId) {
            Intent intent = new Intent(context, PermissionDialog.class);
            intent.putExtra(PERMISSION_ID, permissionId);
            ((BaseActivity) context).startActivityForResult(intent, REQUEST_CODE);
        }
        
        private Companion() {
            super();
        }
    }
}
