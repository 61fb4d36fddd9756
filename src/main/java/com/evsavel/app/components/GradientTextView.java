/*
 * A TextView whose text paint uses a horizontal linear gradient. The gradient runs between two
 * colour resources across the view's width.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.LinearGradient;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.widget.TextView;
import com.evsavel.app.R;

public class GradientTextView extends TextView {

  public GradientTextView(Context context) {
    super(context, null, -1);
  }

  public GradientTextView(Context context, AttributeSet attrs) {
    super(context, attrs, -1);
  }

  public GradientTextView(Context context, AttributeSet attrs, int defStyle) {
    super(context, attrs, defStyle);
  }

  @Override protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
    super.onLayout(changed, left, top, right, bottom);

    int startColor = getResources().getColor(R.color.discover_link);
    int endColor = getResources().getColor(R.color.gradient_text_end);

    // The shader is rebuilt only when the bounds change, so the gradient tracks the current width.
    // CLAMP repeats the end colours outside that span.
    if (changed) {
      getPaint().setShader(new LinearGradient(0, 0, getWidth(), 0, startColor, endColor, Shader.TileMode.CLAMP));
    }
  }
}
