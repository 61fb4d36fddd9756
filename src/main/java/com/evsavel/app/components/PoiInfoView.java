/*
 * A labelled info row with an icon, a text value and an optional divider, built by inflating a
 * layout into itself. Only the divider is bound once as a field; the icon, text and label views
 * are looked up by id on every call. The divider is bound only after inflation, so it is ready
 * once any constructor returns.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.support.annotation.DrawableRes;
import android.support.annotation.StringRes;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.evsavel.app.R;

public class PoiInfoView extends RelativeLayout {

    @Bind(R.id.divider)
    View divider;

    public PoiInfoView(Context context) {
        super(context);
        initView();
    }

    public PoiInfoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public PoiInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    public PoiInfoView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initView();
    }

    private void initView() {
        // The layout is inflated with no parent and then added as a child, so it sits nested
        // inside this RelativeLayout. Binding must come after this, because the divider exists
        // only once the layout is added.
        addView(inflate(getContext(), R.layout.view_poi_info, null));
        ButterKnife.bind(this, this);
    }

    /**
     * The icon view is found by id on each call rather than held in a bound field.
     */
    public void setIcon(@DrawableRes int resId) {
        ((ImageView) findViewById(R.id.icon)).setImageResource(resId);
    }

    public String getText() {
        return ((TextView) findViewById(R.id.text)).getText().toString();
    }

    public void setText(String text) {
        ((TextView) findViewById(R.id.text)).setText(text);
    }

    /**
     * The string resource is resolved here, so callers pass an id rather than text.
     */
    public void setLabel(@StringRes int resId) {
        ((TextView) findViewById(R.id.label)).setText(getResources().getString(resId));
    }

    public void showDivider() {
        divider.setVisibility(VISIBLE);
    }

    public void hideDivider() {
        divider.setVisibility(GONE);
    }

}
