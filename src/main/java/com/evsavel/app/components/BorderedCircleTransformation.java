/*
 * Glide bitmap transformation that crops the source to a centered square and draws it as a circle
 * through a clamped BitmapShader. It then copies that circle onto a larger bitmap with a stroked
 * ring around it. The square side is the smaller of the target width and height, and a target of
 * -1 falls back to the source's own dimension on each call.
 */
package com.evsavel.app.components;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapResource;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.Resource;
import com.bumptech.glide.load.Transformation;

public final class BorderedCircleTransformation implements Transformation<Bitmap> {

    private int targetWidth;
    private int targetHeight;
    private int borderColor = -1;
    private int borderWidth = 4;
    private com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool bitmapPool;

    public BorderedCircleTransformation(Context context) {
        super();
        this.bitmapPool = Glide.get(context).getBitmapPool();
        // -1 means "use the source size", resolved on each transform call.
        this.targetWidth = -1;
        this.targetHeight = -1;
    }

    /**
     * The argument order puts height before width, and both replace the source size as fixed
     * target dimensions.
     */
    public BorderedCircleTransformation(Context context, int resolvedColor, int strokeWidth, int height,
            int width) {
        super();
        this.borderColor = resolvedColor;
        this.borderWidth = strokeWidth;
        this.bitmapPool = Glide.get(context).getBitmapPool();
        this.targetWidth = width;
        this.targetHeight = height;
    }

    public BorderedCircleTransformation(BitmapPool pool) {
        super();
        this.bitmapPool = pool;
        this.targetWidth = -1;
        this.targetHeight = -1;
    }

    @Override
    public Resource<Bitmap> transform(Resource<Bitmap> resource, int outWidth, int outHeight) {
        Bitmap source = resource.get();
        // The resolved size is kept per call, so each bitmap uses its own dimensions.
        int width = this.targetWidth;
        int height = this.targetHeight;
        if(width == -1){
            width = source.getWidth();
        }
        if(height == -1){
            height = source.getHeight();
        }

        // For a 200x100 source with -1 targets, the side is 100 and the translation below is (-50,
        // 0), so source columns 50 to 149 fill the circle.
        int size = Math.min(width, height);
        // A pooled bitmap of the exact size is reused when the pool has one; otherwise a new one
        // is allocated.
        Bitmap result = bitmapPool.get(size, size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
        }

        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        Matrix matrix = new Matrix();
        // Shifting by half the surplus centers the sampled area on the source; with CLAMP, pixels
        // past the edge repeat the last column.
        matrix.setTranslate(-(source.getWidth() - size) / 2f, -(source.getHeight() - size) / 2f);
        paint.setShader(shader);
        paint.getShader().setLocalMatrix(matrix);
        paint.setAntiAlias(true);

        // The radius is half the side, so the circle touches all four edges of the square bitmap.
        float r = size / 2f;
        new Canvas(result).drawCircle(r, r, r, paint);

        Bitmap circle = BitmapResource.obtain(result, bitmapPool).get();
        // The circle bitmap goes through addFrameBorder, and the bordered copy is what Glide
        // receives.
        return (Resource<Bitmap>) BitmapResource.obtain(addFrameBorder(circle), bitmapPool);
    }

    /**
     * The output grows by borderWidth on each side. For a 100x100 input with the default width 4
     * it is 108x108, the ring is centered at (54, 54) with radius 50, and the 4-pixel stroke spans
     * radii 48 to 52.
     */
    private Bitmap addFrameBorder(Bitmap source) {
        int r = Math.min(source.getHeight() / 2, source.getWidth() / 2);
        Bitmap output = Bitmap.createBitmap(source.getWidth() + borderWidth * 2, source.getHeight() + borderWidth * 2, Bitmap.Config.ARGB_8888);
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        paint.setXfermode(null);
        paint.setStyle(Paint.Style.STROKE);
        paint.setColor(borderColor);
        paint.setStrokeWidth(borderWidth);
        Canvas canvas = new Canvas(output);
        canvas.drawARGB(0, 0, 0, 0);
        canvas.drawCircle((source.getWidth() / 2) + borderWidth, (source.getHeight() / 2) + borderWidth, r, paint);
        // The ring is drawn both before and after the bitmap, so the second pass lies over the
        // image's anti-aliased edge.
        canvas.drawBitmap(source, borderWidth, borderWidth, paint);
        canvas.drawCircle((source.getWidth() / 2) + borderWidth, (source.getHeight() / 2) + borderWidth, r, paint);
        return output;
    }

    @Override
    public String getId() {
        // Glide uses this id as a cache key, so it includes the color, width and size.
        return "BorderedCircleTransformation(" + borderColor + "," + borderWidth + ","
                + targetWidth + "," + targetHeight + ")";
    }
}
