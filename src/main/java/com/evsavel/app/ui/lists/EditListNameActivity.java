/*
 * Shows the list's current title in an edit field. On save, it hands the list id and the trimmed
 * name to the rename interactor together with a dialog listener. Confirming sets the result and
 * closes the screen. Cancelling leaves the screen open with an error toast, so the user can tap
 * save again.
 */
package com.evsavel.app.ui.lists;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseActivity;
import com.evsavel.app.features.savedtrips.interactors.ChangeListNameInteractorImpl;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

import unnamed.ActionDialog;

/**
 * Renames one of the user's lists (extras "id" and "title", Router.openEditListName): the new name
 * must not be empty; once the server has it, the screen ends with RESULT_OK, the list's "trip_id"
 * (and "id", which the profile's lists read) and its new "trip_name".
 */
public class EditListNameActivity extends BaseActivity {

    @Inject ChangeListNameInteractorImpl changeListName;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_list_name);
        // getStringExtra gives null when the caller left out "id", and that null is then what is
        // sent to the interactor and put into the result.
        final String listId = getIntent().getStringExtra("id");
        final EditText name = (EditText) findViewById(R.id.edit_list_name);
        name.setText(getIntent().getStringExtra("title"));
        findViewById(R.id.edit_list_name_save).setOnClickListener(v -> {
            // Trimming first means a name made only of spaces counts as empty, and the name sent
            // and returned has no outer spaces, e.g. "  Rome " becomes "Rome".
            final String newName = name.getText().toString().trim();
            if (TextUtils.isEmpty(newName)) {
                name.setError(getString(R.string.list_name_empty));
                return;
            }
            // the interactor's first argument is the list's id, its second the name
            changeListName.showActionDialog(listId, newName, new ActionDialog.ActionDialogListener() {
                @Override public void onConfirm() {
                    setResult(RESULT_OK, new Intent().putExtra("trip_id", listId).putExtra("trip_name", newName)
                            .putExtra("id", listId));
                    finish();
                }

                @Override public void onCancel() {
                    // Nothing is set or finished here, so the typed name stays in the field and
                    // the user can save again.
                    Toast.makeText(EditListNameActivity.this, R.string.ups_error, Toast.LENGTH_SHORT).show();
                }
            });
        });
    }

    @Override
    protected List getModules() {
        return new ArrayList<Object>(Arrays.asList(new EditListNameModule()));
    }
}
