/*
 * Shows one news item. onCreate binds the three views, reads the id extra and, when it is present,
 * hands it to the presenter taken from the activity graph built with NewDetailModule. The
 * presenter answers through showNewInfo or showError. The views are looked up before any presenter
 * call because both answers write to them.
 */
package com.evsavel.app.ui.news.detail;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.evsavel.app.R;
import com.evsavel.app.base.BaseMVPActivity;
import com.evsavel.app.data.news.model.NewsModel;

import java.util.LinkedList;
import java.util.List;

import com.evsavel.app.utils.ImageLoader;
import com.evsavel.app.utils.EvsavelMarkdown;

/**
 * One piece of news, by the "id" extra: its image, title and text.
 */
public class NewDetailActivity extends BaseMVPActivity<NewDetailPresenter, NewDetailView> implements NewDetailView {

    /**
     * Intent extra key for the news id; without it the screen shows the error at once.
     */
    public static final String ID = "id";

    private ImageView image;
    private TextView title;
    private TextView content;

    @Override
    public NewDetailPresenter createPresenter() {
        return getActivityObjectGraph().get(NewDetailPresenter.class);
    }

    @Override
    protected List<Object> getModules() {
        List<Object> modules = new LinkedList<>();
        modules.add(new NewDetailModule());
        return modules;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_new_detail);
        image = (ImageView) findViewById(R.id.new_detail_image);
        title = (TextView) findViewById(R.id.new_detail_title);
        content = (TextView) findViewById(R.id.new_detail_content);
        // Links in the rendered markdown only respond to taps once a movement method is set.
        content.setMovementMethod(LinkMovementMethod.getInstance());

        String id = getIntent().getStringExtra(ID);
        // A missing id never reaches the presenter; the error state is shown instead.
        if (id == null) {
            showError();
            return;
        }
        // The presenter gets the id in two calls, this one first and then the load of the item.
        presenter.onCreate$EvsavelApp_santanderRelease(id);
        presenter.getNewIfo$EvsavelApp_santanderRelease(id);
    }

    @Override
    public void showNewInfo(NewsModel data) {
        title.setText(data.getTitle());
        content.setText(new EvsavelMarkdown(this).render(data.getContent()));
        // A null or empty image URL hides the view so no blank slot is left; otherwise the loader
        // fills it and it is made visible.
        if (data.getImage() != null && !data.getImage().isEmpty()) {
            new ImageLoader().withContext(this).load(data.getImage()).into(image);
            image.setVisibility(View.VISIBLE);
        } else {
            image.setVisibility(View.GONE);
        }
    }

    @Override
    public void showError() {
        // Clears the text and hides the image so no part of an earlier item stays on screen.
        title.setText(R.string.news_error);
        content.setText("");
        image.setVisibility(View.GONE);
    }
}
