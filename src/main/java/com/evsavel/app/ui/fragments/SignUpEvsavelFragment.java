/*
 * A sign-up screen that collects a name, email and password, checks them with Saripaar's
 * annotation rules, and passes them to the presenter when the button is pressed. onCreateView
 * binds the views. onViewCreated then registers with the host activity for picture results and
 * runs validation setup, toolbar setup and view defaults in that order. Validation reruns on focus
 * changes and while typing: success enables the ProgressButton, and failure disables it and marks
 * the fields in error. The presenter calls back through the SignUpEvsavelView methods to show
 * loading, errors, messages and the avatar, which ImageLoader draws as a small round crop.
 */
package com.evsavel.app.ui.fragments;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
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
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPFragment;
import com.evsavel.app.components.ProgressButton;
import com.evsavel.app.core.tracking.events.walkthrough.LoginFailTrack;
import com.evsavel.app.core.tracking.parameters.InitBy;
import com.evsavel.app.core.tracking.parameters.Section;
import com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelPresenter;
import com.evsavel.app.features.accounts.evsavel.signup.SignUpEvsavelView;
import com.evsavel.app.ui.activities.EvsavelAccountActivity;
import com.mobsandgeeks.saripaar.ValidationError;
import com.mobsandgeeks.saripaar.Validator;
import com.mobsandgeeks.saripaar.annotation.Email;
import com.mobsandgeeks.saripaar.annotation.Length;
import com.mobsandgeeks.saripaar.annotation.Password;

import java.util.List;

import javax.inject.Inject;

import com.evsavel.app.utils.ImageLoader;
import unnamed.KeyboardUtils;
import unnamed.PictureReceivedListener;

public class SignUpEvsavelFragment extends BaseMVPFragment<SignUpEvsavelView, SignUpEvsavelPresenter> implements SignUpEvsavelView, PictureReceivedListener {

    @Bind(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * The Saripaar annotations on these three fields are read by the Validator built on this
     * fragment: the name needs at least four characters, the email must be a valid address, and
     * the password needs at least five characters.
     */
    @Length(min = 4)
    @Bind(R.id.name_input)
    public EditText nameInput;

    @Email
    @Bind(R.id.email_input)
    public EditText emailInput;

    @Password(min = 5)
    @Bind(R.id.password_input)
    public EditText passwordInput;

    @Bind(R.id.image)
    public ImageView pictureImageView;

    @Bind(R.id.picture_text)
    public TextView yourPhotoText;

    @Bind(R.id.get_picture_button)
    public ImageView getPhotoButton;

    @Bind(R.id.button)
    public ProgressButton signupButton;

    @Bind(R.id.email_input_layout)
    TextInputLayout emailInputLayout;

    @Bind(R.id.name_input_layout)
    TextInputLayout nameInputLayout;

    @Bind(R.id.password_input_layout)
    TextInputLayout passwordInputLayout;

    /**
     * Created in setupValidation, so it is null until onViewCreated has run.
     */
    Validator validator;

    @Inject
    ImageLoader imageLoader;

    /**
     * Holds the last chooser shown so that its item handler can dismiss it.
     */
    Dialog photoDialog;

    @Override
    protected List<Object> getModules() {
        return null;
    }

    @Inject
    public SignUpEvsavelFragment() {
    }

    /**
     * The presenter is looked up from the graph that getScopedGraph returns, each time this method
     * is called.
     */
    public SignUpEvsavelPresenter getSignUpPresenter() {
        return getScopedGraph().get(SignUpEvsavelPresenter.class);
    }

    @Override
    public SignUpEvsavelPresenter createPresenter() {
        return this.getSignUpPresenter();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_sing_up_evsavel, null, false);
        ButterKnife.bind(this, root);
        // The fragment instance and its fields survive activity recreation, but onCreateView still
        // inflates and binds a new view each time.
        setRetainInstance(true);
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        ((EvsavelAccountActivity) getActivity()).setPictureReceivedListener(this);
        // setupValidation ends with a validate() call. initViews then runs after it, so its
        // disabled button and cleared error flags are the starting state.
        setupValidation();
        setupToolbar();
        initViews();
        KeyboardUtils.showKeyboard(nameInput);
    }

    private void initViews() {
        nameInputLayout.setErrorEnabled(false);
        emailInputLayout.setErrorEnabled(false);
        passwordInputLayout.setErrorEnabled(false);
        // The default typeface replaces the one a password input would otherwise get, and the
        // transformation still masks the characters.
        passwordInput.setTypeface(Typeface.DEFAULT);
        passwordInput.setTransformationMethod(new PasswordTransformationMethod());
        signupButton.setText(getString(R.string.signup));
        // The button stays disabled until a validation run succeeds.
        signupButton.setStateDisabled();
        signupButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                KeyboardUtils.hideKeyboard(passwordInput);
                // Only the email is trimmed, so the name and password are sent exactly as typed.
                // getArguments must be non-null. A missing key passes null for that tracking
                // value.
                presenter.signUp(
                        nameInput.getText().toString(),
                        emailInput.getText().toString().trim(),
                        passwordInput.getText().toString(),
                        (InitBy) getArguments().getSerializable("login_from_action"),
                        (Section) getArguments().getSerializable("login_from_section"));
            }
        });
    }

    /**
     * An error is shown only when the field has lost focus and holds text. The first error whose
     * view id matches this field sets the message, but only if the layout shows none yet. If the
     * field has focus or is empty, the error is cleared. For example, "ab" left in the email field
     * sets the email error, and focusing it again clears it. If no error in the list matches this
     * field, an error already on the layout is left as it is.
     */
    private void showFieldError(EditText editText, TextInputLayout layout, List<ValidationError> errors, String errorMessage) {
        if (!editText.hasFocus() && editText.getText().length() > 0) {
            for (ValidationError error : errors) {
                if (error.getView().getId() == editText.getId() && TextUtils.isEmpty(layout.getError())) {
                    layout.setErrorEnabled(true);
                    layout.setError(errorMessage);
                    return;
                }
            }
        } else {
            layout.setErrorEnabled(false);
            layout.setError(null);
        }
    }

    private boolean isFormFilled() {
        // The email is trimmed, so spaces alone count as empty. The name and password are not
        // trimmed.
        return emailInput.getText().toString().trim().length() > 0
                && nameInput.getText().toString().length() > 0
                && passwordInput.getText().toString().length() > 0;
    }

    private void setupValidation() {
        validator = new Validator(this);
        validator.setValidationListener(new Validator.ValidationListener() {
            @Override
            public void onValidationSucceeded() {
                // Clearing the error flags on success hides any message left by an earlier
                // failure.
                emailInputLayout.setErrorEnabled(false);
                passwordInputLayout.setErrorEnabled(false);
                nameInputLayout.setErrorEnabled(false);
                signupButton.setStateNormal();
            }

            @Override
            public void onValidationFailed(List<ValidationError> errors) {
                showFieldError(emailInput, emailInputLayout, errors, getString(R.string.valid_email_error));
                showFieldError(nameInput, nameInputLayout, errors, getString(R.string.valid_name_error));
                showFieldError(passwordInput, passwordInputLayout, errors, getString(R.string.valid_password_error));
                // Any failure, even one on a field whose error stays hidden, disables the button.
                signupButton.setStateDisabled();
            }
        });

        View.OnFocusChangeListener onFocusChangeListener = new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean focused) {
                // Validation runs whenever a field loses focus. When a field gains focus, it runs
                // only if all three fields are filled.
                if (!focused || isFormFilled()) {
                    validator.validate();
                }
            }
        };

        TextWatcher textWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // charSequence is the text of whichever field changed. For example, typing the
                // fourth character of a password while the name and email are filled triggers a
                // run. That run still fails because of the five-character password rule, so the
                // button stays disabled.
                if (isFormFilled() && charSequence.length() >= 4) {
                    validator.validate();
                }
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        };

        nameInput.setOnFocusChangeListener(onFocusChangeListener);
        passwordInput.setOnFocusChangeListener(onFocusChangeListener);
        emailInput.setOnFocusChangeListener(onFocusChangeListener);

        nameInput.addTextChangedListener(textWatcher);
        passwordInput.addTextChangedListener(textWatcher);
        emailInput.addTextChangedListener(textWatcher);

        // With all fields empty, this first run fails and disables the button. showFieldError
        // shows no messages because every field is empty.
        validator.validate();
    }

    @OnClick({R.id.get_picture_button, R.id.image, R.id.image_container})
    public void onTakePhotoClickListener(View v) {
        // The keyboard is hidden so it does not cover the dialog.
        KeyboardUtils.hideKeyboard(passwordInput);
        showPhotoChooser();
    }

    private void setupToolbar() {
        // The title string takes the app name as its format argument.
        toolbar.setTitle(getString(R.string.toolbar_sign_to, getString(R.string.app_name)));
        ((AppCompatActivity) getActivity())
                .setSupportActionBar(toolbar);
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .setDisplayHomeAsUpEnabled(true);
        ((AppCompatActivity) getActivity())
                .getSupportActionBar()
                .setDisplayShowTitleEnabled(true);
        // The up arrow enabled above is handled by this listener, which hides the keyboard before
        // calling the presenter.
        toolbar.setNavigationOnClickListener(view -> {
            KeyboardUtils.hideKeyboard(passwordInput);
            presenter.openPhotoPicker();
        });
    }

    @Override
    public void showMessage(String message) {
        Toast.makeText(getActivity(), message, Toast.LENGTH_LONG).show();
    }

    @Override
    public void showError(int error) {
        // This is null if the argument was never set, and it is passed to the tracking events as
        // is.
        Section section = (Section) getArguments().getSerializable("login_from_section");

        // Any code not listed in the switch keeps this generic message.
        String bodyMessage = getString(R.string.unknown_error);

        // Each listed code picks its own message. All of them except 8 also send a LoginFailTrack
        // carrying that message. For example, 19 shows signup_email_error filled in with the app
        // name and is tracked.
        switch (error) {
            case 1:
                bodyMessage = getString(R.string.signup_error);
                new LoginFailTrack("api_error", section, "evsavel",
                        bodyMessage).send();
                break;
            case 21:
                bodyMessage = getString(R.string.valid_name_error);
                new LoginFailTrack("facebook", section, "evsavel",
                        bodyMessage).send();
                break;
            case 20:
                bodyMessage = getString(R.string.valid_password_error);
                new LoginFailTrack("facebook", section, "evsavel",
                        bodyMessage).send();
                break;
            case 19:
                bodyMessage = getString(R.string.signup_email_error, getString(R.string.app_name));
                new LoginFailTrack("facebook", section, "evsavel",
                        bodyMessage).send();
                break;
            case 8:
                bodyMessage = getString(R.string.signup_server_error);
                break;
            case 5:
                bodyMessage = getString(R.string.signup_connection_error);
                new LoginFailTrack("api_error", section, "evsavel",
                        bodyMessage).send();
                break;
        }

        // The dialog is shown for every code. Its OK button has no handler, so it only closes the
        // dialog.
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity(), R.style.AlertDialogCustom);
        builder.setTitle(getString(R.string.error_title));
        builder.setMessage(bodyMessage);
        builder.setPositiveButton(getString(R.string.ok), null);
        AlertDialog dialog = builder.show();

        // When the dialog closes, the keyboard comes back on the password field so the user can
        // try again.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                KeyboardUtils.showKeyboard(passwordInput);
            }
        });
    }

    @Override
    public void showLoading() {
        // Loading and normal are ProgressButton states, so the button itself shows the request is
        // in progress.
        signupButton.setStateLoading();
    }

    @Override
    public void hideLoading() {
        signupButton.setStateNormal();
    }

    @Override
    public void showAvatar(String url) {
        pictureImageView.setVisibility(View.VISIBLE);
        // This cast requires the photo button's parent to be a RelativeLayout.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams)
                getPhotoButton.getLayoutParams();

        // Move the photo button next to the picture once one is shown
        layoutParams.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        layoutParams.addRule(RelativeLayout.LEFT_OF, R.id.image);
        getPhotoButton.setLayoutParams(layoutParams);

        // The URL is loaded at MINI size, cropped and circled, then drawn into pictureImageView,
        // which was made visible above.
        imageLoader.withContext(getActivity())
                .load(url)
                .resize(ImageLoader.Size.MINI)
                .setScaleType(ImageLoader.ScaleType.CROP)
                .addTransformation(ImageLoader.TransformationType.CIRCLE)
                .into(pictureImageView);
    }

    public void showPhotoChooser() {
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setItems(new CharSequence[]{
                getString(R.string.your_photo_text),
                getString(R.string.your_photo_facebook)},
                new DialogInterface.OnClickListener() {
                    // The tapped item's index picks the presenter call: 0 calls goBack and 1 calls
                    // openLogin. The dialog is dismissed in either case.
                    public void onClick(DialogInterface dialog, int which) {
                        if (which == 0) {
                            presenter.goBack();
                        } else if (which == 1) {
                            presenter.openLogin();
                        }

                        photoDialog.dismiss();
                    }
                });
        builder.setNegativeButton(getString(R.string.cancel), null);
        builder.setTitle(getString(R.string.your_photo_title));
        // show() returns before any item can be tapped, so photoDialog is set by the time the
        // click handler reads it.
        photoDialog = builder.show();
    }

    @Override
    public void showPhotoBitmap(Bitmap bitmap) {
        // The label changes before the bitmap goes to the presenter to be saved.
        yourPhotoText.setText(R.string.your_photo_edit_text);
        presenter.saveAvatar(bitmap);
    }

    @Override
    public void showPhotoError() {
        Toast.makeText(getActivity(), R.string.your_photo_get_error, Toast.LENGTH_SHORT).show();
    }

    @OnClick(R.id.open_tos)
    public void clickOnToSButton(View view){
        // The terms link comes from a string resource and is opened through the presenter.
        presenter.openLink(getString(R.string.tos_link));
    }
}
