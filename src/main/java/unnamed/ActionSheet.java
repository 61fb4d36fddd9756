/*
 * Builds a dialog from a menu resource in steps. The builder inflates items into its own
 * MenuBuilder, lets callers drop items and set the click listener, and show() turns the visible
 * items into a list dialog. The ActionSheet it returns only wraps that dialog so callers can close
 * it later. Calls must come in order: setMenu before removeOption, and both before show.
 */
package unnamed;

import android.content.Context;
import android.content.DialogInterface;
import android.support.v7.app.AlertDialog;
import android.support.v7.view.menu.MenuBuilder;
import android.view.MenuInflater;
import android.view.MenuItem;

import java.util.ArrayList;
import java.util.List;

/**
 * A sheet of actions read from a menu resource: the visible items are listed in a dialog, and a
 * click hands the chosen item's id to the listener and closes the sheet.
 */
public class ActionSheet {

    public interface OnItemClickListener {
        void onItemClick(DialogInterface sheet, int itemId);
    }

    private final AlertDialog dialog;

    ActionSheet(AlertDialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public static class ActionSheetBuilder {
        private final Context context;
        private final MenuBuilder menu;
        private OnItemClickListener listener;

        public ActionSheetBuilder(Context context) {
            this.context = context;
            this.menu = new MenuBuilder(context);
        }

        /** The actions are the items of this menu resource. */
        public ActionSheetBuilder setMenu(int menuResource) {
            // Inflates into the builder's single menu, so calling this twice appends the second
            // resource's items after the first.
            new MenuInflater(context).inflate(menuResource, menu);
            return this;
        }

        /** Same as {@link #setMenu(int)}: the sheet is titled by its menu of actions. */
        public ActionSheetBuilder setTitle(int menuResource) {
            return setMenu(menuResource);
        }

        public ActionSheetBuilder removeOption(int itemId) {
            // Acts only on items already inflated, so removing an item before setMenu leaves the
            // later-inflated item in place. An id that is not in the menu changes nothing.
            menu.removeItem(itemId);
            return this;
        }

        public ActionSheetBuilder setListener(OnItemClickListener listener) {
            this.listener = listener;
            return this;
        }

        public ActionSheetBuilder setOnItemClickListener(OnItemClickListener listener) {
            return setListener(listener);
        }

        public ActionSheetBuilder setItemClickListener(OnItemClickListener listener) {
            return setListener(listener);
        }

        public ActionSheet show() {
            // Only visible items go into the dialog, and items keeps them so a click position maps
            // back to the right item even when hidden items sit in between. Example: A visible, B
            // hidden and C visible give the titles [A, C], and a click at position 1 reports C's
            // id.
            final List<MenuItem> items = new ArrayList<>();
            for (int i = 0; i < menu.size(); i++) {
                if (menu.getItem(i).isVisible()) items.add(menu.getItem(i));
            }
            CharSequence[] titles = new CharSequence[items.size()];
            for (int i = 0; i < titles.length; i++) titles[i] = items.get(i).getTitle();
            AlertDialog dialog = new AlertDialog.Builder(context)
                    .setItems(titles, (sheet, which) -> {
                        sheet.dismiss();
                        // The sheet is closed before the listener runs. The listener field is read
                        // at click time, so a listener set on the builder after show still
                        // receives the click; with none set, the click only closes the sheet.
                        if (listener != null) listener.onItemClick(sheet, items.get(which).getItemId());
                    })
                    .create();
            dialog.show();
            return new ActionSheet(dialog);
        }
    }
}
