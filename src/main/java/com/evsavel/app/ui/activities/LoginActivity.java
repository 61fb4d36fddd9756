/*
 * Offers the sign-in choices and routes every successful login through a terms check before the
 * login completes. Facebook and Google logins come back from the presenter as onLoginSuceed(User,
 * provider). The app's own account comes back as an activity result, 1010 or 1056. In both cases
 * afterTerms stores the finishing step in loggedIn and asks the presenter to check the terms.
 * onPermissionsAccepted, or an OK result from PermissionDialog, runs that step, while
 * onPermissionsRejected skips it and moves to the next screen.
 */
package com.evsavel.app.ui.activities;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.design.widget.Snackbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.walkthrough.LoginPresenter;
import com.evsavel.app.features.walkthrough.LoginView;
import com.evsavel.app.features.walkthrough.WalkthroughActivityModule;
import com.evsavel.app.model.User;
import com.evsavel.app.ui.permissions.dialog.PermissionDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * Sign-in screen: Facebook, Google, or the app's own account (log in or sign up, on
 * EvsavelAccountActivity). It is started with the extras "title" and "detail" (string ids, 0 for
 * none), "init_by" and "section", and ends with RESULT_OK once the user is logged in.
 */
public class LoginActivity extends BaseMVPActivity<LoginPresenter, LoginView> implements LoginView {

    private ProgressDialog progressDialog;
    /** How the login ends once the terms are accepted. */
    private Runnable loggedIn;

    @Override
    public LoginPresenter createPresenter() {
        return getActivityObjectGraph().get(LoginPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new ArrayList<>();
        modules.add(new WalkthroughActivityModule(this));
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login);
        findViewById(R.id.login_facebook).setOnClickListener(v -> presenter.loginWithFacebook());
        // Google begins with the presenter's permission request rather than with the login itself.
        findViewById(R.id.login_google).setOnClickListener(v -> presenter.requestLoginPermissions());
        findViewById(R.id.login_email).setOnClickListener(v -> openEvsavelAccount(true));
        findViewById(R.id.signup_email).setOnClickListener(v -> openEvsavelAccount(false));
        // Closing ends the screen without setting a result, so the caller sees RESULT_CANCELED.
        findViewById(R.id.login_close).setOnClickListener(v -> finish());

        Intent intent = getIntent();
        InitBy initBy = (InitBy) intent.getSerializableExtra("init_by");
        Section section = (Section) intent.getSerializableExtra("section");
        int title = intent.getIntExtra("title", 0);
        int detail = intent.getIntExtra("detail", 0);
        if (detail != 0) {
            ((TextView) findViewById(R.id.login_detail)).setText(detail);
        }
        // A title id of 0 means no custom title: the presenter then gets a null message and a null
        // background. Any other id gives its string together with R.drawable.login_background.
        String message = title != 0 ? getString(title) : null;
        presenter.initialize(initBy, section, message, message != null ? R.drawable.login_background : null);
    }

    /** The app's own account: log in (request 1010) or sign up (request 1056). */
    private void openEvsavelAccount(boolean login) {
        Intent intent = new Intent(this, EvsavelAccountActivity.class);
        intent.putExtra("login", login);
        // The tracking extras are passed through unchanged so the account forms report the same
        // origin as this screen.
        intent.putExtra("init_by", getIntent().getSerializableExtra("init_by"));
        intent.putExtra("section", getIntent().getSerializableExtra("section"));
        startActivityForResult(intent, login ? 1010 : 1056);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The terms step answers under PermissionDialog.REQUEST_CODE. A cancel there does nothing
        // and leaves the stored step unrun.
        if (requestCode == PermissionDialog.REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                onPermissionsAccepted();
            }
        } else if ((requestCode == 1010 || requestCode == 1056) && resultCode == Activity.RESULT_OK) {
            // An OK account result is held back until the terms are accepted. Any other result,
            // including a cancelled account form, goes straight to the presenter.
            afterTerms(() -> presenter.handleActivityResult(requestCode, resultCode, data));
        } else {
            presenter.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Logged in: the account's terms are checked first (LoginPresenter.checkUserPermissions); the
     * login goes on once they are accepted, on the terms step if not yet.
     */
    private void afterTerms(Runnable next) {
        // Only the latest step is kept, so a second login before the terms answer replaces the
        // first.
        loggedIn = next;
        presenter.checkUserPermissions();
    }

    @Override
    public void showProgressDialog(int title, int description) {
        // Any dialog still shown is dismissed first, so only one is on screen and none is left
        // without a reference.
        hideProgressDialog();
        progressDialog = ProgressDialog.show(this, getString(title), getString(description), true);
    }

    @Override
    public void hideProgressDialog() {
        if (progressDialog != null) {
            // Clearing the field turns later calls into no-ops.
            progressDialog.dismiss();
            progressDialog = null;
        }
    }

    @Override
    public void onLoginSuceed(User user, String provider) {
        afterTerms(() -> presenter.handleLoginResult(user, provider));
    }

    /** Logged in with the app's own account: the user is read back from the account store. */
    @Override
    public void onLoginSuceed(String userName) {
        // Unlike the other overload, this path does not wait for the terms check.
        presenter.handleLoginResult(null, "evsavel");
    }

    @Override
    public void onPermissionsAccepted() {
        // The step is null when no login is waiting, for example an OK from the terms step with no
        // login before it; nothing happens then.
        if (loggedIn != null) {
            loggedIn.run();
        }
    }

    @Override
    public void onPermissionsRejected() {
        // The stored step is not run, so the login result is never handed to the presenter's
        // handlers; the presenter just moves on.
        presenter.openNextScreen();
    }

    @Override
    public void setCustomTitleAndBackground(String title, Integer backgroundId) {
        ((TextView) findViewById(R.id.login_title)).setText(title);
        ((ImageView) findViewById(R.id.login_background)).setImageResource(backgroundId);
    }

    @Override
    public void hideSkipCloudMessage() {
        findViewById(R.id.login_skip_message).setVisibility(View.GONE);
    }

    @Override
    public void showCloseButton() {
        findViewById(R.id.login_close).setVisibility(View.VISIBLE);
    }

    @Override
    public void finnishWithError() {
        // RESULT_CANCELED lets the caller tell this failure apart from a successful RESULT_OK.
        setResult(Activity.RESULT_CANCELED);
        finish();
    }

    @Override
    public void showPermissionMessage() {
        Snackbar.make(findViewById(R.id.login_title), R.string.login_permission_needed, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void showFacebookError() {
        Snackbar.make(findViewById(R.id.login_title), R.string.login_facebook_error, Snackbar.LENGTH_LONG).show();
    }

    @Override
    public void startImageAnimation() {
        // Fades the background in over one second; its starting alpha comes from the layout.
        findViewById(R.id.login_background).animate().alpha(1f).setDuration(1000).start();
    }
}
