/*
 * A frame that inflates its own layout, binds a text button and a progress bar, and switches
 * between a loading state and a ready state. In the loading state the spinner shows and the button
 * is blank and disabled. In the ready state the button shows the publish label. Click listeners
 * set on the frame are passed on to the inner button.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import com.evsavel.app.R;

public class UploadPoiButton extends FrameLayout {

	@Bind(R.id.approve_button) TextView button;
	@Bind(R.id.loading_gif) ProgressBar progress;
	private String text;

	public UploadPoiButton(Context context, AttributeSet attrs) {
		super(context, attrs);
		inflateView();
	}

	private void inflateView() {
		LayoutInflater inflater = (LayoutInflater) getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		// Passing true attaches the inflated views to this frame, so the binding in
		// onFinishInflate can find them as children.
		inflater.inflate(R.layout.view_upload_poi_button, this, true);
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Binding runs here rather than in the constructor, and the progress tint needs the bound
		// field, so it must come after bind.
		ButterKnife.bind(this);
		progress.getIndeterminateDrawable().setColorFilter(Color.parseColor("#73DBCD"), PorterDuff.Mode.SRC_IN);
	}

	public void setText(String text){
		this.text = text;
	}

	/**
	 * The outer frame stops taking clicks. The inner button keeps its listener but is
	 * disabled while the spinner shows.
	 */
	public void setStateLoading(){
		progress.setVisibility(VISIBLE);
		button.setText("");
		button.setEnabled(false);
		setClickable(false);
	}

	public void resetState(){
		progress.setVisibility(GONE);
		button.setText(R.string.upload_poi_publish);
		button.setEnabled(true);
		setClickable(true);
	}

	@Override
	public void setOnClickListener(final OnClickListener l) {
		// The listener goes on the inner button, so the frame's own clickable flag does not gate
		// it; only disabling the button does.
		button.setOnClickListener(l);
	}
}
