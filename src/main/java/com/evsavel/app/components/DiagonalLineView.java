/*
 * Draws one filled triangle over the lower-right half of the view. Its color comes from the
 * lineColor attribute, or from the app background color when the attribute is unset.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.util.AttributeSet;
import android.view.View;

import com.evsavel.app.R;

/**
 * Custom View that fills the triangle below the diagonal running from its
 * bottom-left to its top-right corner.
 */
public class DiagonalLineView extends View {
    private int lineColor;

    public DiagonalLineView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(context, attrs);
    }

    public DiagonalLineView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    private void initAttributes(Context context, AttributeSet attrs) {
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.DiagonalLineView);
        // getInt reads the attribute as a raw color int, and the fallback is resolved from
        // resources when the attribute is absent.
        lineColor =
                typedArray.getInt(R.styleable.DiagonalLineView_lineColor, context.getResources().getColor(R.color.evsavel_background_color));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        Point bottomLeft = new Point(0, getHeight());
        Point topRight = new Point(getWidth(), 0);
        Point bottomRight = new Point(getWidth(), getHeight());

        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStrokeWidth(5f);

        // With no moveTo, the contour starts at (0,0). It runs to the top-right corner, and the
        // implicit closing edge at the end runs back along that same top edge. That zero-area
        // sliver leaves only the top-right, bottom-right, bottom-left triangle to be filled.
        Path path = new Path();
        path.setFillType(Path.FillType.EVEN_ODD);
        path.lineTo(topRight.x, topRight.y);
        path.lineTo(bottomRight.x, bottomRight.y);
        path.lineTo(bottomLeft.x, bottomLeft.y);
        path.lineTo(topRight.x, topRight.y);

        canvas.drawPath(path, paint);
    }
}
