/*
 * Wraps Glide bitmap requests behind a builder that can be changed. Calls follow a fixed order:
 * withContext resets every option and sets the context, a load call sets the source (a url string
 * or a resource id) and often a size and scale type, option calls add a placeholder, an error
 * image and effects, and into, intoTarget or a bitmap call turns the collected fields into one
 * Glide request through bitmapRequest. All options live in fields, so every new request must start
 * with withContext, or old options carry over. Many methods are aliases with the same effect.
 */
package com.evsavel.app.utils;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.Shader;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.BitmapRequestBuilder;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.evsavel.app.components.BorderedCircleTransformation;

import unnamed.ImageUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads images through Glide. A loader is a reusable request builder: {@link #withContext}
 * starts a new request, the load and option calls fill it in, and an into/loadBitmap call runs
 * it. The graph hands out a new one for each injection.
 */
public class ImageLoader {

    /** Requested image size: the longest side in pixels. */
    public enum Size {
        /**
         * A Size sets both the target width and height, so it asks for a square bound: MEDIUM
         * requests 640 by 640.
         */
        MINI(128), SMALL(320), MEDIUM(640), BIG(1280);

        public final int pixels;

        Size(int pixels) {
            this.pixels = pixels;
        }
    }

    public enum ScaleType {
        /**
         * CROP maps to CenterCrop and FIT to FitCenter in bitmapRequest; NONE adds no scaling
         * transformation of its own.
         */
        CROP, FIT, NONE
    }

    public enum TransformationType {
        BLUR, CIRCLE, GRAYSCALE
    }

    /**
     * Has the same constants as TransformationType; transform converts by name, so the two lists
     * must keep the same names.
     */
    public enum Transformation {
        BLUR, CIRCLE, GRAYSCALE
    }

    /** Receives a loaded bitmap, or hears that it could not be loaded. */
    public interface BitmapListener {
        void onBitmapReady(Bitmap bitmap);

        void onBitmapFailed();
    }

    /** Callback of a bitmap request. */
    public interface Callback2 extends BitmapListener {
    }

    /** Callback of a bitmap request. */
    public interface BitmapCallback extends BitmapListener {
    }

    protected Context context;
    /**
     * Holds either a String url or an Integer resource id; null means there is nothing to load.
     */
    protected Object source;
    protected Size size;
    /**
     * When positive, the explicit width and height take precedence over size.
     */
    protected int width;
    protected int height;
    protected ScaleType scaleType = ScaleType.NONE;
    protected int placeholderResource;
    protected Drawable placeholderDrawable;
    protected int errorResource;
    /**
     * Effects are applied in the order they were added, after any scaling.
     */
    protected final List<TransformationType> transformations = new ArrayList<>();
    /**
     * An extra Glide transformation that is applied after everything else.
     */
    protected com.bumptech.glide.load.Transformation<Bitmap> customTransformation;

    public ImageLoader() {
    }

    // ---- starting a request ----

    /** Starts a new request drawn with the given context. */
    public ImageLoader withContext(Context context) {
        // Every option is reset here, so options from an earlier request on a reused loader never
        // reach this one.
        this.context = context;
        this.source = null;
        this.size = null;
        this.width = 0;
        this.height = 0;
        this.scaleType = ScaleType.NONE;
        this.placeholderResource = 0;
        this.placeholderDrawable = null;
        this.errorResource = 0;
        this.transformations.clear();
        this.customTransformation = null;
        return this;
    }

    public ImageLoader with(Context context) {
        return withContext(context);
    }

    public ImageLoader load(String url) {
        this.source = url;
        return this;
    }

    public ImageLoader loadResource(int resourceId) {
        this.source = resourceId;
        return this;
    }

    /** A bundled drawable, as loadResource. */
    public ImageLoader load(int resourceId) {
        return loadResource(resourceId);
    }

    /** An image of the picture service at one of the standard sizes. */
    public ImageLoader loadAkamai(String url, Size size, ScaleType scaleType) {
        // A bare hashcode of the picture service becomes its address.
        return loadSized(ImageUtils.isAkamaiUrl(url) ? ImageUtils.buildUrl(url) : url, size, scaleType);
    }

    public ImageLoader loadSized(String url, Size size, ScaleType scaleType) {
        // load only replaces the source; size and scale type are then overwritten, but width and
        // height keep their earlier values and, if positive, still take precedence over size.
        load(url);
        this.size = size;
        this.scaleType = scaleType;
        return this;
    }

    public ImageLoader loadScaled(String url, Size size, ScaleType scaleType) {
        return loadSized(url, size, scaleType);
    }

    public ImageLoader loadResized(String url, int width, int height, ScaleType scaleType) {
        // Width and height are in pixels and used as given; when both are positive, Glide resizes
        // to exactly that.
        load(url);
        this.width = width;
        this.height = height;
        this.scaleType = scaleType;
        return this;
    }

    /** Loads the image cut to a circle with a border, and hands the bitmap to the callback. */
    public void loadBorderedCircle(String url, int borderColor, int borderWidth, int diameterDp,
                                   BitmapListener callback) {
        load(url);
        // The context must already be set by withContext, because there is no view to take one
        // from. The diameter is dp times density: 27 dp at density 3 gives 81 pixels for both
        // sides.
        int diameter = Math.round(diameterDp * context.getResources().getDisplayMetrics().density);
        this.width = diameter;
        this.height = diameter;
        // The bordered circle goes last in the transformation list, so it works on the already
        // scaled and processed bitmap.
        this.customTransformation = new BorderedCircleTransformation(context, borderColor, borderWidth,
                diameter, diameter);
        runBitmap(callback);
    }

    /** A small white-bordered circle of the picture service's image with the given hashcode. */
    public void loadBorderedCircleThumb(String hashcode, BitmapListener callback) {
        // Uses a fixed white border of width 4 and a diameter of 27 dp.
        loadBorderedCircle(ImageUtils.isAkamaiUrl(hashcode) ? ImageUtils.buildUrl(hashcode) : hashcode,
                0xFFFFFFFF, 4, 27, callback);
    }

    // ---- options ----

    public ImageLoader resize(Size size) {
        // Choosing a standard size clears the explicit width and height, which would otherwise
        // take precedence in targetWidth and targetHeight.
        this.size = size;
        this.width = 0;
        this.height = 0;
        return this;
    }

    public ImageLoader setScaleType(ScaleType scaleType) {
        this.scaleType = scaleType;
        return this;
    }

    public ImageLoader scaleType(ScaleType scaleType) {
        return setScaleType(scaleType);
    }

    public ImageLoader setPlaceholderResource(int resourceId) {
        this.placeholderResource = resourceId;
        // A placeholder resource and a placeholder drawable exclude each other, so setting one
        // clears the other.
        this.placeholderDrawable = null;
        return this;
    }

    public ImageLoader placeholder(int resourceId) {
        return setPlaceholderResource(resourceId);
    }

    public ImageLoader setPlaceholder(Drawable drawable) {
        this.placeholderDrawable = drawable;
        this.placeholderResource = 0;
        return this;
    }

    public ImageLoader setErrorResource(int resourceId) {
        this.errorResource = resourceId;
        return this;
    }

    public ImageLoader addTransformation(TransformationType transformationType) {
        this.transformations.add(transformationType);
        return this;
    }

    public ImageLoader transform(Transformation transformation) {
        // valueOf throws IllegalArgumentException when a Transformation constant has no
        // TransformationType of the same name.
        return addTransformation(TransformationType.valueOf(transformation.name()));
    }

    // ---- running it ----

    public void into(ImageView imageView) {
        // A loader that skipped withContext takes the context of the view.
        if (context == null) {
            context = imageView.getContext();
        }
        // With nothing to load, no request is made: the view shows the error image, else the
        // placeholder drawable, else the placeholder resource, and otherwise is left unchanged.
        if (source == null) {
            if (errorResource != 0) {
                imageView.setImageResource(errorResource);
            } else if (placeholderDrawable != null) {
                imageView.setImageDrawable(placeholderDrawable);
            } else if (placeholderResource != 0) {
                imageView.setImageResource(placeholderResource);
            }
            return;
        }
        bitmapRequest().into(imageView);
    }

    /** Runs the request into any Glide target (for example a widget's remote views). */
    public void intoTarget(Target<Bitmap> target) {
        // Unlike into, this needs the context to be set beforehand, because there is no view to
        // take it from.
        bitmapRequest().into(target);
    }

    public void intoBitmap(BitmapListener listener, ScaleType scaleType, Size size) {
        // The scale type is set directly; resize then replaces any explicit width and height with
        // the size.
        this.scaleType = scaleType;
        resize(size);
        runBitmap(listener);
    }

    public void loadBitmap(BitmapListener listener, ScaleType scaleType, Size size) {
        intoBitmap(listener, scaleType, size);
    }

    public void loadBitmap(BitmapListener listener) {
        runBitmap(listener);
    }

    /** Static shortcut: loads the url into the view with the view's context. */
    public static void load(ImageView imageView, String url) {
        // Uses a loader that is thrown away afterwards, so no options are shared with other
        // requests.
        new ImageLoader().withContext(imageView.getContext()).load(url).into(imageView);
    }

    protected void runBitmap(final BitmapListener listener) {
        // A missing source reports failure at once instead of starting a request.
        if (source == null) {
            listener.onBitmapFailed();
            return;
        }
        int targetWidth = targetWidth();
        int targetHeight = targetHeight();
        // Each side falls back to Target.SIZE_ORIGINAL when neither explicit pixels nor a size is
        // set, so the bitmap then arrives at its natural dimensions.
        SimpleTarget<Bitmap> target = new SimpleTarget<Bitmap>(
                targetWidth > 0 ? targetWidth : Target.SIZE_ORIGINAL,
                targetHeight > 0 ? targetHeight : Target.SIZE_ORIGINAL) {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                listener.onBitmapReady(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                listener.onBitmapFailed();
            }
        };
        bitmapRequest().into(target);
    }

    private int targetWidth() {
        // Width is taken from the explicit width if positive, else from size.pixels, else 0 for no
        // width: a width of 0 with SMALL gives 320.
        return width > 0 ? width : size != null ? size.pixels : 0;
    }

    private int targetHeight() {
        return height > 0 ? height : size != null ? size.pixels : 0;
    }

    @SuppressWarnings("unchecked")
    protected BitmapRequestBuilder<?, Bitmap> bitmapRequest() {
        // The type of the source picks the Glide load overload; anything that is not an Integer is
        // cast to String.
        BitmapRequestBuilder<?, Bitmap> request = source instanceof Integer
                ? Glide.with(context).load((Integer) source).asBitmap()
                : Glide.with(context).load((String) source).asBitmap();
        // A placeholder resource wins over a placeholder drawable, although the setters already
        // keep only one of them.
        if (placeholderResource != 0) {
            request = request.placeholder(placeholderResource);
        } else if (placeholderDrawable != null) {
            request = request.placeholder(placeholderDrawable);
        }
        if (errorResource != 0) {
            request = request.error(errorResource);
        }
        int targetWidth = targetWidth();
        int targetHeight = targetHeight();
        // override is used only when both sides are known; with just one positive side, the size
        // is left to the target.
        if (targetWidth > 0 && targetHeight > 0) {
            request = request.override(targetWidth, targetHeight);
        }
        // The list order is the order in which the transformations run: scale type first, then the
        // effects in the order they were added, then the custom transformation.
        List<com.bumptech.glide.load.Transformation<Bitmap>> all = new ArrayList<>();
        BitmapPool pool = Glide.get(context).getBitmapPool();
        if (scaleType == ScaleType.CROP) {
            all.add(new com.bumptech.glide.load.resource.bitmap.CenterCrop(pool));
        } else if (scaleType == ScaleType.FIT) {
            all.add(new com.bumptech.glide.load.resource.bitmap.FitCenter(pool));
        }
        for (TransformationType type : transformations) {
            all.add(new Effect(context, type));
        }
        if (customTransformation != null) {
            all.add(customTransformation);
        }
        if (!all.isEmpty()) {
            // All transformations go into a single transform call, so they are chained instead of
            // replacing one another.
            request = request.transform(all.toArray(new com.bumptech.glide.load.Transformation[0]));
        }
        return request;
    }

    /** Blur, circle crop or grayscale of a loaded bitmap. */
    static final class Effect extends BitmapTransformation {

        private final TransformationType type;

        Effect(Context context, TransformationType type) {
            super(context);
            this.type = type;
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap source, int outWidth, int outHeight) {
            // outWidth and outHeight are ignored, and the effect works on the bitmap it is given;
            // every type other than CIRCLE and GRAYSCALE falls through to blur.
            switch (type) {
                case CIRCLE:
                    return circle(source);
                case GRAYSCALE:
                    return grayscale(source);
                default:
                    return blur(source);
            }
        }

        private static Bitmap circle(Bitmap source) {
            // The diameter of the circle is the shorter side, so a 300x200 image gives a 200 pixel
            // circle.
            int side = Math.min(source.getWidth(), source.getHeight());
            Bitmap result = Bitmap.createBitmap(side, side, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            BitmapShader shader = new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            android.graphics.Matrix matrix = new android.graphics.Matrix();
            // Shifts the shader so the centre square is drawn: for 300x200 the image moves 50
            // pixels to the left and 0 pixels up.
            matrix.setTranslate(-(source.getWidth() - side) / 2f, -(source.getHeight() - side) / 2f);
            shader.setLocalMatrix(matrix);
            paint.setShader(shader);
            // Pixels outside the circle stay transparent, because a newly created ARGB_8888 bitmap
            // starts with every pixel cleared.
            new Canvas(result).drawCircle(side / 2f, side / 2f, side / 2f, paint);
            return result;
        }

        private static Bitmap grayscale(Bitmap source) {
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            ColorMatrix matrix = new ColorMatrix();
            // A saturation of 0 turns each pixel into its grey value and keeps its alpha.
            matrix.setSaturation(0f);
            Paint paint = new Paint();
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
            new Canvas(result).drawBitmap(source, 0, 0, paint);
            return result;
        }

        /** Blurs by shrinking to an eighth and scaling back up with filtering. */
        private static Bitmap blur(Bitmap source) {
            // Each side is divided by 8 with a floor of 1: 1000x600 shrinks to 125x75 and is then
            // scaled back to 1000x600, while a side under 8 pixels becomes 1.
            int smallWidth = Math.max(1, source.getWidth() / 8);
            int smallHeight = Math.max(1, source.getHeight() / 8);
            Bitmap small = Bitmap.createScaledBitmap(source, smallWidth, smallHeight, true);
            return Bitmap.createScaledBitmap(small, source.getWidth(), source.getHeight(), true);
        }

        @Override
        public String getId() {
            // Glide keys its cache on this id, so each effect type is cached separately; if an
            // effect's output changes, the id must change too.
            return "com.evsavel.app.utils.ImageLoader.Effect." + type.name();
        }
    }
}
