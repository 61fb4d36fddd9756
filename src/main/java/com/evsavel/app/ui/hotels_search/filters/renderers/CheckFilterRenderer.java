package com.evsavel.app.ui.hotels_search.filters.renderers;

import android.view.View;

import butterknife.ButterKnife;

import com.evsavel.app.R;

import com.evsavel.app.base.renderers.AbstractRenderer;
import kotlin.Metadata;
import unnamed.ViewAnimationsKt;

@Metadata(d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0002\n\u0002\b\u0002\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0018\u0010\u0012\u001a\u00020\u00132\u0006\u0010\u0014\u001a\u00020\u00152\u0006\u0010\u0016\u001a\u00020\u0017H\u0014J\b\u0010\u0018\u001a\u00020\u0019H\u0007J\b\u0010\u001a\u001a\u00020\u0019H\u0016R\u001e\u0010\u0006\u001a\u00020\u00078\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\b\u0010\t\"\u0004\b\n\u0010\u000bR\u000e\u0010\u0003\u001a\u00020\u0004X\u0082\u0004\u00a2\u0006\u0002\n\0R\u001e\u0010\f\u001a\u00020\r8\u0006@\u0006X\u0087.\u00a2\u0006\u000e\n\0\u001a\u0004\b\u000e\u0010\u000f\"\u0004\b\u0010\u0010\u0011\u00a8\u0006\u001b", d2 = {"Lcom/evsavel/app/ui/hotels_search/filters/renderers/CheckFilterRenderer;", "Lcom/evsavel/app/base/renderers/AbstractRenderer;", "Lcom/evsavel/app/ui/hotels_search/filters/model/Filters;", "listener", "Lcom/evsavel/app/ui/hotels_search/filters/renderers/FilterClickListener;", "(Lcom/evsavel/app/ui/hotels_search/filters/renderers/FilterClickListener;)V", "checkBox", "Landroid/support/v7/widget/AppCompatCheckBox;", "getCheckBox", "()Landroid/support/v7/widget/AppCompatCheckBox;", "setCheckBox", "(Landroid/support/v7/widget/AppCompatCheckBox;)V", "title", "Landroid/widget/TextView;", "getTitle", "()Landroid/widget/TextView;", "setTitle", "(Landroid/widget/TextView;)V", "inflate", "Landroid/view/View;", "inflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "onRootClick", "", "render", "TravelApp_partnerRelease"})
public final class CheckFilterRenderer extends AbstractRenderer<com.evsavel.app.ui.hotels_search.filters.model.Filters> {
    @butterknife.Bind(value = {R.id.title})
    public android.widget.TextView title;
    @butterknife.Bind(value = {R.id.checkbox})
    public android.support.v7.widget.AppCompatCheckBox checkBox;
    private final com.evsavel.app.ui.hotels_search.filters.renderers.FilterClickListener listener;

    @org.jetbrains.annotations.NotNull()
    public final android.widget.TextView getTitle() {
        return title;
    }

    public final void setTitle(@org.jetbrains.annotations.NotNull()
    android.widget.TextView title) {
        this.title = title;
    }

    @org.jetbrains.annotations.NotNull()
    public final android.support.v7.widget.AppCompatCheckBox getCheckBox() {
        return checkBox;
    }

    public final void setCheckBox(@org.jetbrains.annotations.NotNull()
    android.support.v7.widget.AppCompatCheckBox checkBox) {
        this.checkBox = checkBox;
    }

    @java.lang.Override()
    public void render() {
        title.setText(getContent().getTitle());
        if (!getContent().isFilter()) {
            ViewAnimationsKt.hide(checkBox);
        } else {
            ViewAnimationsKt.show(checkBox);
            checkBox.setChecked(getContent().getChecked());
        }
    }

    @butterknife.OnClick(value = {R.id.pictureRoot, R.id.checkbox})
    public final void onRootClick() {
        if (getContent().isFilter()) {
            getContent().setChecked(checkBox.isChecked());
            listener.onCheckClick(getContent().getSelectionId(), checkBox.isChecked());
        } else {
            listener.onOthersClick();
        }
    }

    @org.jetbrains.annotations.NotNull()
    @java.lang.Override()
    protected android.view.View inflate(@org.jetbrains.annotations.NotNull()
    android.view.LayoutInflater inflater, @org.jetbrains.annotations.NotNull()
    android.view.ViewGroup parent) {
        View view = inflater.inflate(R.layout.row_check_filter, parent, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public CheckFilterRenderer(@org.jetbrains.annotations.NotNull()
    com.evsavel.app.ui.hotels_search.filters.renderers.FilterClickListener listener) {
        super();
        this.listener = listener;
    }
}
