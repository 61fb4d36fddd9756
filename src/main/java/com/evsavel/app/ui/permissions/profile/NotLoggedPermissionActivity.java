/*
 * Shows one permission checkbox, preloaded from the presenter's camera permission state, and saves
 * its value through the presenter when the button is pressed. While saving, the button's label is
 * cleared and a progress view is shown. The presenter answers through the view callbacks: onFinish
 * closes the screen, showError restores the button and toasts, and showPermissionError only
 * toasts. The explanation text hands a URL resource to the presenter to open.
 */
package com.evsavel.app.ui.permissions.profile;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.AppCompatCheckBox;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.evsavel.app.base.BaseMVPActivity;

import kotlin.collections.CollectionsKt;
import com.evsavel.app.R;
import unnamed.ViewAnimationsKt;

public final class NotLoggedPermissionActivity extends BaseMVPActivity implements com.evsavel.app.ui.permissions.profile.NotLoggedPermissionView {
    public static final com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity.Companion Companion = new com.evsavel.app.ui.permissions.profile.NotLoggedPermissionActivity.Companion();
    
    protected void onCreate(@org.jetbrains.annotations.Nullable()
    Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_not_logged_permission);
        // Setting the toolbar as the action bar routes its menu items to onOptionsItemSelected.
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        ((NotLoggedPermissionsPresenter) presenter).trackPageView();
        ((TextView) findViewById(R.id.explanation)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public void onClick(View view) {
                ((NotLoggedPermissionsPresenter) NotLoggedPermissionActivity.this.presenter)
                        .openWebView(NotLoggedPermissionActivity.this.getString(R.string.permissions_info_url));
            }
        });
        ((TextView) findViewById(R.id.button)).setOnClickListener(new View.OnClickListener() {
            @java.lang.Override()
            public void onClick(View view) {
                // Replace the button label with the progress indicator while saving
                ((TextView) NotLoggedPermissionActivity.this.findViewById(R.id.button)).setText("");
                ViewAnimationsKt.show(NotLoggedPermissionActivity.this.findViewById(R.id.progress));
                NotLoggedPermissionsPresenter permissionsPresenter = (NotLoggedPermissionsPresenter) NotLoggedPermissionActivity.this.presenter;
                // Reads the checkbox at click time, so the value sent is whatever the user left it
                // at, not the preloaded state.
                permissionsPresenter.setCameraPermission(
                        ((AppCompatCheckBox) NotLoggedPermissionActivity.this.findViewById(R.id.permissionCheck)).isChecked());
            }
        });
        ((AppCompatCheckBox) findViewById(R.id.permissionCheck))
                .setChecked(((NotLoggedPermissionsPresenter) presenter).isCameraPermissionEnabled());
    }
    
    @java.lang.Override()
    public boolean onOptionsItemSelected(@org.jetbrains.annotations.Nullable()
    MenuItem item) {
        // Every selected item finishes the screen, whichever it is, and the super call only
        // supplies the return value.
        finish();
        return super.onOptionsItemSelected(item);
    }
    
    @java.lang.Override()
    public com.evsavel.app.ui.permissions.profile.NotLoggedPermissionsPresenter createPresenter() {
        return getActivityObjectGraph().get(NotLoggedPermissionsPresenter.class);
    }
    
    @java.lang.Override()
    protected java.util.List<java.lang.Object> getModules() {
        // The only module listed for this screen; its injects cover the activity and
        // NotLoggedPermissionsPresenter.
        return (java.util.List) CollectionsKt.mutableListOf(new NotLoggedPermissionActivityModule[]{new NotLoggedPermissionActivityModule()});
    }
    
    @java.lang.Override()
    public void onFinish() {
        finish();
    }
    
    @java.lang.Override()
    public void showError() {
        ((TextView) findViewById(R.id.button)).setText(getString(R.string.permissions_save));
        ViewAnimationsKt.hide(findViewById(R.id.progress));
        Toast.makeText((Context) this, R.string.general_error, Toast.LENGTH_SHORT).show();
    }
    
    @java.lang.Override()
    public void showPermissionError() {
        // Unlike showError, this leaves the button label empty and the progress view shown.
        Toast.makeText((Context) this, R.string.permission_error, Toast.LENGTH_SHORT).show();
    }
    
    public NotLoggedPermissionActivity() {
        super();
    }
    
    public static final class Companion {
        
        public final void start(@org.jetbrains.annotations.NotNull()
        Context context) {
            // Uses a plain startActivity with no extras or request code, since onCreate reads
            // nothing from the intent.
            context.startActivity(new Intent(context, NotLoggedPermissionActivity.class));
        }
        
        private Companion() {
            super();
        }
    }
}
