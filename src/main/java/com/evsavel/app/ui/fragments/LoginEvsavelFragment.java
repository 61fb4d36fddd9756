/*
 * Runs the Evsavel login form. Its fields are bound by view injection and checked by an
 * annotation-driven validator, and the result drives both the field error messages and whether the
 * login button is enabled. The login button sends the typed credentials, plus the action and
 * section taken from the fragment arguments, to the presenter, which reports back through
 * showLoading, hideLoading and showError. onViewCreated sets up validation before the toolbar and
 * the form, and setupForm then resets the errors and disables the button whatever that first
 * validation produced.
 */
package com.evsavel.app.ui.fragments;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.design.widget.TextInputLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.PasswordTransformationMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.ProgressButton;
import com.evsavel.app.core.tracking.events.walkthrough.LoginFailTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelPresenter;
import com.evsavel.app.features.accounts.evsavel.login.LoginEvsavelView;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import javax.inject.Inject;

import unnamed.KeyboardUtils;

public class LoginEvsavelFragment extends BaseMVPFragment<LoginEvsavelView, LoginEvsavelPresenter> implements LoginEvsavelView {

    @Bind(R.id.login_form_email_text_input_layout) TextInputLayout emailInputLayout;
    @Bind(R.id.login_form_password_text_input_layout) TextInputLayout passwordInputLayout;
    @Bind(R.id.login_form_email_edit_text) @Email EditText emailEditText;
    @Bind(R.id.login_form_password_edit_text) @Password(min = 1) EditText passwordEditText;
    @Bind(R.id.login_form_toolbar) Toolbar toolbar;
    @Bind(R.id.login_form_login_button) ProgressButton loginButton;

    /**
     * Compared in onTextChanged with the length of the field being edited; at 1, any non-empty
     * change triggers validation.
     */
    private int minTextLength = 1;

    Validator validator;

    @Override public LoginEvsavelPresenter createPresenter() {
        return getLoginPresenter();
    }

    /**
     * The injectable constructor lets the dependency graph build this fragment.
     */
    @Inject
    public LoginEvsavelFragment() {
        super();
    }

    public LoginEvsavelPresenter getLoginPresenter() {
        // The presenter is resolved from the fragment's scoped graph on each call.
        return getScopedGraph().get(LoginEvsavelPresenter.class);
    }

    @Override protected List<Object> getModules() {
        return null;
    }

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_login_form_evsavel, null, false);
        // The layout is inflated without a parent and then bound, so every @Bind field is set
        // before onViewCreated uses it.
        ButterKnife.bind(this, view);

        return view;
    }

    @Override public void onViewCreated(final View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        setupValidation();

        setupToolbar();

        setupForm();

        KeyboardUtils.showKeyboard(emailInputLayout);
    }

    // Errors are shown once the field was left with content, or while both fields are filled
    private void updateFieldError(EditText editText, TextInputLayout textInputLayout, List<ValidationError> validationErrors,
                                  String message) {
        // && binds tighter than ||, so an error may show when the field is unfocused and
        // non-empty, or when both fields are filled. Example: typing "a" into email while it has
        // focus and the password is empty takes the else branch and clears the error; leaving the
        // field then makes the first part true.
        if (!editText.hasFocus() && editText.getText().length() > 0 || areCredentialsFilled()) {
            for (ValidationError error : validationErrors) {
                // Only an error reported for this field's view is applied, and only when the
                // layout shows none yet; return stops after the first match.
                if (error.getView().getId() == editText.getId() && TextUtils.isEmpty(textInputLayout.getError())) {
                    textInputLayout.setErrorEnabled(true);
                    textInputLayout.setError(message);
                    return;
                }
            }
        } else {
            textInputLayout.setErrorEnabled(false);
            textInputLayout.setError(null);
        }
    }

    private boolean areCredentialsFilled() {
        return emailEditText.getText().toString().length() > 0 && passwordEditText.getText().toString().length() > 0;
    }

    @SuppressWarnings("Annotator")
    private void setupValidation() {

        // Built from this fragment, so it checks the annotated EditText fields above.
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override public void onValidationSucceeded() {
                emailInputLayout.setErrorEnabled(false);
                passwordInputLayout.setErrorEnabled(false);

                loginButton.setStateNormal();
            }

            @Override public void onValidationFailed(List<ValidationError> errors) {
                updateFieldError(emailEditText, emailInputLayout, errors, getString(R.string.login_form_no_valid_email));
                updateFieldError(passwordEditText, passwordInputLayout, errors, getString(R.string.login_form_no_valid_password));

                // Any failing rule keeps the login button disabled; success re-enables it.
                loginButton.setStateDisabled();
            }
        });

        View.OnFocusChangeListener focusListener = new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View v, boolean hasFocus) {
                // Validates whenever a field loses focus, and on gaining focus only if both fields
                // already hold text.
                if (!hasFocus || areCredentialsFilled()) {
                    validator.validate();
                }
            }
        };

        TextWatcher textWatcher = new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                // No validation runs while either field is empty, so errors do not appear while
                // the user is still filling in the first field.
                if (!areCredentialsFilled()) {
                    return;
                }

                if (s.length() >= minTextLength)
                    validator.validate();
            }

            @Override public void afterTextChanged(Editable s) {

            }
        };

        passwordEditText.setOnFocusChangeListener(focusListener);
        emailEditText.setOnFocusChangeListener(focusListener);
        passwordEditText.addTextChangedListener(textWatcher);
        emailEditText.addTextChangedListener(textWatcher);

        // With both fields empty this first run fails: the button is disabled and updateFieldError
        // clears both errors, since neither field is filled.
        validator.validate();
    }

    private void setupForm() {

        emailInputLayout.setErrorEnabled(false);
        passwordInputLayout.setErrorEnabled(false);

        passwordEditText.setTypeface(Typeface.DEFAULT);
        passwordEditText.setTransformationMethod(new PasswordTransformationMethod());

        loginButton.setText(getString(R.string.login));
        // Starts disabled; only onValidationSucceeded enables it.
        loginButton.setStateDisabled();
        loginButton.setOnClickListener(view -> {
                    // The arguments bundle must be present and hold an InitBy under
                    // login_from_action and a Section under login_from_section; values of another
                    // type fail the casts.
                    presenter.login(emailEditText.getText().toString(), passwordEditText.getText().toString(),
                            (InitBy) getArguments().getSerializable("login_from_action"),
                            (Section) getArguments().getSerializable("login_from_section"));
                    KeyboardUtils.hideKeyboard(emailEditText);
                }
        );
    }

    private void setupToolbar() {

        // Enable toolbar
        ((AppCompatActivity) getActivity()).setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity()).getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Config navigation icon
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) {
                KeyboardUtils.hideKeyboard(passwordEditText);
                presenter.goBack();
            }
        });
    }

    @Override public void showError(String error) {
        Section section = (Section) getArguments()
                .getSerializable("login_from_section");

        // Each reported error is tracked as a login failure, with the section from the arguments,
        // before the dialog is shown.
        new LoginFailTrack("api_error", section, "evsavel", error).send();

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(),
                R.style.AlertDialogTheme);
        builder.setTitle(getString(R.string.generic_error));
        builder.setMessage(error);
        builder.setPositiveButton(getString(R.string.try_again), null);
        // Dismissing the dialog reopens the keyboard on the password field.
        builder.show().setOnDismissListener(dialog -> {
            KeyboardUtils.showKeyboard(passwordEditText);
        });
    }

    /**
     * Loading and normal states are shown on the login button itself.
     */
    @Override public void showLoading() {
        loginButton.setStateLoading();
    }

    @Override public void hideLoading() {
        loginButton.setStateNormal();
    }

    @OnClick(R.id.login_form_forgot_password_button)
    public void clickForgottenPasswordButton(View view) {
        // Invoked through the debounced click listener attached by the view binder; the presenter
        // receives the URL string resource.
        presenter.navigateTo(getString(R.string.url_forgotten_password));
    }
}
