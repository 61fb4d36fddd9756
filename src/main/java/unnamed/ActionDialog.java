/*
 * Shows a titled message dialog and reports whether the user confirmed or cancelled.
 */
package unnamed;

public interface ActionDialog {

    void showActionDialog(String title, String message, ActionDialogListener listener);

    interface ActionDialogListener {
        void onConfirm();

        void onCancel();
    }
}
