/*
 * Shows a confirmation that cannot be cancelled, built from the username and image arguments. The
 * message embeds the username with part of it in bold, and the image is loaded into userAvatar.
 * The accept button reports onWaitSelected to the listener before dismissing, while cancel only
 * dismisses.
 */
package com.evsavel.app.ui.dialogs;

import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.text.SpannableString;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.evsavel.app.R;

import de.hdodenhof.circleimageview.CircleImageView;

import javax.inject.Inject;

import unnamed.ImageManager;

public class UnfollowMessageDialog extends DialogFragment {

    private WaitListener listener;

    @Inject
    public UnfollowMessageDialog() {
    }

    @Bind(R.id.user_avatar)
    CircleImageView userAvatar;

    @Bind(R.id.text)
    TextView message;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_unfollow, container, false);
        ButterKnife.bind(this, view);

        getDialog().setCancelable(false);

        String username = getArguments().getString("username");
        String image = getArguments().getString("image");

        String text = getResources().getString(R.string.unfollow_message, username);
        SpannableString spannableString = new SpannableString(text);
        // The bold range assumes the formatted text ends with the username followed by exactly two
        // characters. With a 30-character text and a 5-character name, start is 30-5-3=22 and end
        // is 30-2=28, covering the name at 22..27 minus the first index, i.e. the name plus the
        // one character before it. A missing username argument throws NullPointerException at
        // username.length().
        spannableString.setSpan(new StyleSpan(Typeface.BOLD), text.length() - username.length() - 3, text.length() - 2, 0);

        ImageManager.with(getContext()).load(image)
                   .into(userAvatar);

        message.setText(spannableString);

        return view;
    }

    public void setListener(WaitListener listener) {
        this.listener = listener;
    }

    @OnClick(R.id.unfollow_accept)
    public void waitWiFi() {
        // listener is called without a null check, so setListener must be called before the accept
        // button is clicked.
        listener.onWaitSelected();
        dismiss();
    }

    @OnClick(R.id.unfollow_cancel)
    public void close() {
        this.dismiss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Runs the binder's unbind after the view is destroyed, clearing userAvatar and message.
        ButterKnife.unbind(this);
    }

    public interface WaitListener {

        void onWaitSelected();

    }
}
