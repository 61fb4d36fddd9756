/*
 * Draws the place bubble with the injected renderer, fills the editor once from the intent, and
 * wires the save button to the presenter. The presenter talks back through showMessage for toasts
 * and through hideKeyboard for closing the soft keyboard over the editor.
 */
package com.evsavel.app.ui.activities;

import android.content.Context;
import android.os.Bundle;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.Toast;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.base.renderers.PoiBubbleContentRenderer;
import com.evsavel.app.features.experience.WriteExperienceActivityModule;
import com.evsavel.app.features.experience.WriteExperienceView;
import com.evsavel.app.features.experience.WriteTripPoiExperiencePresenter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.inject.Inject;

/**
 * Writing the experience of one place of a trip ("trip_id", the place's group "poi_id"): the
 * place's bubble ("poi_name") over the text, which starts as the one written before
 * ("experience"); saving hands the text to WriteTripPoiExperiencePresenter, which closes the
 * screen with result 3009 once it is kept.
 */
public class WriteExperienceActivity
        extends BaseMVPActivity<WriteTripPoiExperiencePresenter, WriteExperienceView>
        implements WriteExperienceView {

    /**
     * Used right after super.onCreate, so it must be injected by then.
     */
    @Inject PoiBubbleContentRenderer bubbleRenderer;

    private EditText experience;

    @Override
    public WriteTripPoiExperiencePresenter createPresenter() {
        return getActivityObjectGraph().get(WriteTripPoiExperiencePresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        // The module is built with this activity's layout inflater.
        return new ArrayList<Object>(Arrays.asList(new WriteExperienceActivityModule(getLayoutInflater())));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_write_experience);
        bubbleRenderer.render((ViewGroup) findViewById(R.id.write_experience_bubble),
                getIntent().getStringExtra("poi_name"));
        experience = (EditText) findViewById(R.id.write_experience_text);
        // Prefilled only on a fresh start: after recreation the EditText restores the user's own
        // edits, which this would otherwise overwrite.
        if (savedInstanceState == null) {
            experience.setText(getIntent().getStringExtra("experience"));
        }
        // The intent ids and the text are read at click time, so the current text is sent, even
        // when it is empty.
        findViewById(R.id.write_experience_save).setOnClickListener(v -> presenter.saveExperience(
                getIntent().getStringExtra("trip_id"), getIntent().getStringExtra("poi_id"),
                experience.getText().toString()));
    }

    @Override
    public void showMessage(int message) {
        Toast.makeText(this, message, Toast.LENGTH_SHORT).show();
    }

    @Override
    public void hideKeyboard() {
        InputMethodManager keyboard = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        // Needs the editor's window token, so onCreate must already have set experience.
        keyboard.hideSoftInputFromWindow(experience.getWindowToken(), 0);
    }
}
