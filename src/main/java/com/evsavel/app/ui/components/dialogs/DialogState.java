/*
 * Built only through Builder, since the constructor is private. Each setter stores one part and
 * returns the builder for chaining, and build copies the current parts into a new DialogState.
 * Parts never set stay null, which DialogActivity shows as hidden views or buttons.
 */
package com.evsavel.app.ui.components.dialogs;

import java.io.Serializable;

/** Everything a DialogActivity shows: its content and its accept and cancel buttons. */
public class DialogState implements Serializable {
    public final ContentState content;
    public final ButtonState acceptButton;
    public final ButtonState cancelButton;

    private DialogState(ContentState content, ButtonState acceptButton, ButtonState cancelButton) {
        this.content = content;
        this.acceptButton = acceptButton;
        this.cancelButton = cancelButton;
    }

    public static class Builder {
        private ContentState content;
        private ButtonState acceptButton;
        private ButtonState cancelButton;

        public Builder setContent(ContentState content) {
            this.content = content;
            return this;
        }

        /**
         * withContent and withButton are aliases of setContent and setAcceptButton.
         */
        public Builder withContent(ContentState content) {
            return setContent(content);
        }

        public Builder setAcceptButton(ButtonState button) {
            this.acceptButton = button;
            return this;
        }

        /** The dialog's only (accept) button. */
        public Builder withButton(ButtonState button) {
            return setAcceptButton(button);
        }

        /**
         * The cancel button has no with-alias, so it can only be set here.
         */
        public Builder setCancelButton(ButtonState button) {
            this.cancelButton = button;
            return this;
        }

        /**
         * build can be called again after more setters; each call returns a separate DialogState
         * holding the builder's values at that moment.
         */
        public DialogState build() {
            return new DialogState(content, acceptButton, cancelButton);
        }
    }
}
