/*
 * Callers start the dialog through show or Companion.startForResult, which put the serializable
 * DialogState into the intent. onCreate reads it back, hides every view whose part is missing, and
 * wires each button to set its result code and finish. The caller's onActivityResult then receives
 * that code under its own request code.
 */
package com.evsavel.app.ui.components.dialogs;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;

/**
 * A dialog screen drawn from a DialogState (extra "dialog_state"): title, text, picture and up to
 * two buttons. The accept button ends it with RESULT_OK, the cancel button (or back) with
 * RESULT_CANCELED, both under the request code it was started with.
 */
public class DialogActivity extends AppCompatActivity {

    /**
     * The only Companion instance, since its constructor is private; show delegates to it.
     */
    public static final Companion Companion = new Companion();

    private static final String STATE = "dialog_state";

    public static void show(Activity activity, int requestCode, DialogState state) {
        Companion.startForResult(activity, requestCode, state);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_dialog);
        // A missing extra gives null, which the checks below turn into an empty dialog with no
        // buttons.
        DialogState state = (DialogState) getIntent().getSerializableExtra(STATE);
        TextView title = (TextView) findViewById(R.id.dialog_title);
        TextView subtitle = (TextView) findViewById(R.id.dialog_subtitle);
        ImageView image = (ImageView) findViewById(R.id.dialog_image);
        TextView accept = (TextView) findViewById(R.id.dialog_accept);
        TextView cancel = (TextView) findViewById(R.id.dialog_cancel);
        // Every level is null-checked from the state down to the text, so a missing level at any
        // depth just hides its view.
        ContentState content = state != null ? state.content : null;
        show(title, content != null && content.title != null ? content.title.text : null);
        show(subtitle, content != null && content.subTitle != null ? content.subTitle.text : null);
        if (content != null && content.image != null) {
            // The Integer is unboxed here, which is only reached after the null check.
            image.setImageResource(content.image);
        } else {
            image.setVisibility(View.GONE);
        }
        setUpButton(accept, state != null ? state.acceptButton : null, Activity.RESULT_OK);
        setUpButton(cancel, state != null ? state.cancelButton : null, Activity.RESULT_CANCELED);
    }

    /**
     * Only null hides the view; an empty string is still shown, as empty text.
     */
    private static void show(TextView view, String text) {
        if (text == null) {
            view.setVisibility(View.GONE);
        } else {
            view.setText(text);
        }
    }

    private void setUpButton(TextView view, ButtonState button, final int result) {
        // instanceof is false for null, so a missing button and any ButtonState other than
        // TextButton both hide the view.
        if (!(button instanceof TextButton)) {
            view.setVisibility(View.GONE);
            return;
        }
        TextButton textButton = (TextButton) button;
        view.setText(textButton.text);
        // The color is a resource id, resolved against this activity's theme through
        // ContextCompat.
        view.setTextColor(ContextCompat.getColor(this, textButton.color));
        // Both buttons share this handler and differ only in the captured result code, RESULT_OK
        // or RESULT_CANCELED.
        view.setOnClickListener(v -> {
            setResult(result);
            finish();
        });
    }

    public static final class Companion {

        private Companion() {
        }

        /**
         * The context must be an Activity, or the cast below throws ClassCastException; the result
         * returns to that activity under requestCode.
         */
        public void startForResult(Context context, int requestCode, DialogState state) {
            Intent intent = new Intent(context, DialogActivity.class);
            // The state is stored as a Serializable extra under the same key that onCreate reads.
            intent.putExtra(STATE, state);
            ((Activity) context).startActivityForResult(intent, requestCode);
        }
    }
}
