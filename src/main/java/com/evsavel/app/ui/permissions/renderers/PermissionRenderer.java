package com.evsavel.app.ui.permissions.renderers;

import android.support.v7.widget.AppCompatCheckBox;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.evsavel.app.data.permissions.model.Permission;

import com.pedrogomez.renderers.Renderer;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import unnamed.PermissionStatusParser;
import com.evsavel.app.R;
import unnamed.TextViewExtensionsKt;
import unnamed.ViewAnimationsKt;

@Metadata(
		d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\r\u0012\u0006\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\u0002\u0010\u0005J\u0010\u0010\u000e\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0014J\u0018\u0010\u0012\u001a\u00020\u00112\u0006\u0010\u0013\u001a\u00020\u00142\u0006\u0010\u0015\u001a\u00020\u0016H\u0014J\b\u0010\u0017\u001a\u00020\u000fH\u0016J\u0010\u0010\u0018\u001a\u00020\u000f2\u0006\u0010\u0010\u001a\u00020\u0011H\u0014R\u000e\u0010\u0006\u001a\u00020\u0007X\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\b\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R\u0011\u0010\u0003\u001a\u00020\u0004\u00a2\u0006\b\n\0\u001a\u0004\b\n\u0010\u000bR\u000e\u0010\f\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0R\u000e\u0010\r\u001a\u00020\tX\u0082.\u00a2\u0006\u0002\n\0\u00a8\u0006\u0019",
		d2 = {"Lcom/evsavel/app/ui/permissions/renderers/PermissionRenderer;", "Lcom/pedrogomez/renderers/Renderer;", "Lcom/evsavel/app/data/permissions/model/Permission;", "listener", "Lcom/evsavel/app/ui/permissions/renderers/Listener;", "(Lcom/evsavel/app/ui/permissions/renderers/Listener;)V", "checkBox", "Landroid/support/v7/widget/AppCompatCheckBox;", "error", "Landroid/widget/TextView;", "getListener", "()Lcom/evsavel/app/ui/permissions/renderers/Listener;", "subtitle", "title", "hookListeners", "", "rootView", "Landroid/view/View;", "inflate", "layoutInflater", "Landroid/view/LayoutInflater;", "parent", "Landroid/view/ViewGroup;", "render", "setUpView", "EvsavelApp_santanderRelease"}
)
public final class PermissionRenderer extends Renderer<Permission> {
	private AppCompatCheckBox checkBox;
	private TextView error;
	private TextView subtitle;
	private TextView title;
	private final Listener listener;
	private boolean rendering;

	public final Listener getListener() {
		return this.listener;
	}

	@Override
	protected void setUpView(View rootView) {
		Intrinsics.checkParameterIsNotNull(rootView, "rootView");
		TextView textView = (TextView) rootView.findViewById(R.id.title);
		Intrinsics.checkExpressionValueIsNotNull(textView, "rootView.title");
		this.title = textView;
		textView = (TextView) rootView.findViewById(R.id.subtitle);
		Intrinsics.checkExpressionValueIsNotNull(textView, "rootView.subtitle");
		this.subtitle = textView;
		textView = (TextView) rootView.findViewById(R.id.error);
		Intrinsics.checkExpressionValueIsNotNull(textView, "rootView.error");
		this.error = textView;
		AppCompatCheckBox checkBoxView = (AppCompatCheckBox) rootView.findViewById(R.id.checkBox);
		Intrinsics.checkExpressionValueIsNotNull(checkBoxView, "rootView.checkBox");
		this.checkBox = checkBoxView;
	}

	@Override
	protected void hookListeners(View rootView) {
		Intrinsics.checkParameterIsNotNull(rootView, "rootView");
		((AppCompatCheckBox) rootView.findViewById(R.id.checkBox)).setOnCheckedChangeListener((CompoundButton.OnCheckedChangeListener) (new CompoundButton.OnCheckedChangeListener() {
			@Override
			public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
				if (!PermissionRenderer.this.rendering) {
					PermissionRenderer.this.getListener().onCheckChange(isChecked, PermissionRenderer.this.getContent().getId());
				}
			}
		}));
	}

	@Override
	protected View inflate(LayoutInflater layoutInflater, ViewGroup parent) {
		Intrinsics.checkParameterIsNotNull(layoutInflater, "layoutInflater");
		Intrinsics.checkParameterIsNotNull(parent, "parent");
		// Permission row layout
		View view = layoutInflater.inflate(R.layout.item_permission_check, parent, false);
		Intrinsics.checkExpressionValueIsNotNull(view, "layoutInflater.inflate(R\u2026ck_layout, parent, false)");
		return view;
	}

	@Override
	public void render() {
		TextView textView = this.title;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("title");
		}

		textView.setText((CharSequence) this.getContent().getName());
		textView = this.subtitle;
		if (textView == null) {
			Intrinsics.throwUninitializedPropertyAccessException("subtitle");
		}

		TextViewExtensionsKt.setTextOrHide(textView, this.getContent().getDescription());
		AppCompatCheckBox box = this.checkBox;
		if (box == null) {
			Intrinsics.throwUninitializedPropertyAccessException("checkBox");
		}

		this.rendering = true;
		try {
			box.setChecked(PermissionStatusParser.parse(this.getContent().getStatus()));
		} finally {
			this.rendering = false;
		}
		if (this.getContent().getError()) {
			TextView errorView = this.error;
			if (errorView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("error");
			}

			ViewAnimationsKt.show((View) errorView);
		} else {
			TextView errorView = this.error;
			if (errorView == null) {
				Intrinsics.throwUninitializedPropertyAccessException("error");
			}

			ViewAnimationsKt.hide((View) errorView);
		}

	}

	public PermissionRenderer(Listener listener) {
		super();
		Intrinsics.checkParameterIsNotNull(listener, "listener");
		this.listener = listener;
	}
}
