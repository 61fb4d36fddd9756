package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;

import com.evsavel.app.utils.ImageLoader;

import javax.inject.Inject;

/**
 * The image loader under the name most screens inject: the graph's binding for
 * com.evsavel.app.utils.ImageLoader hands out one of these. The calls are ImageLoader's; here they
 * return this type so that chains keep it.
 */
public class ImageRequestBuilder extends ImageLoader {

    /** Callback of a bitmap request. */
    public interface Callback2 extends BitmapListener {
    }

    /** Callback of a bitmap request. */
    public interface BitmapCallback extends BitmapListener {
    }

    @Inject
    public ImageRequestBuilder() {
    }

    @Override
    public ImageRequestBuilder withContext(Context context) {
        super.withContext(context);
        return this;
    }

    @Override
    public ImageRequestBuilder with(Context context) {
        super.with(context);
        return this;
    }

    @Override
    public ImageRequestBuilder load(String url) {
        super.load(url);
        return this;
    }

    @Override
    public ImageRequestBuilder loadResource(int resourceId) {
        super.loadResource(resourceId);
        return this;
    }

    /** A bundled drawable, as loadResource. */
    public ImageRequestBuilder load(int resourceId) {
        return loadResource(resourceId);
    }

    @Override
    public ImageRequestBuilder loadAkamai(String url, Size size, ScaleType scaleType) {
        super.loadAkamai(url, size, scaleType);
        return this;
    }

    @Override
    public ImageRequestBuilder loadSized(String url, Size size, ScaleType scaleType) {
        super.loadSized(url, size, scaleType);
        return this;
    }

    @Override
    public ImageRequestBuilder loadScaled(String url, Size size, ScaleType scaleType) {
        super.loadScaled(url, size, scaleType);
        return this;
    }

    @Override
    public ImageRequestBuilder loadResized(String url, int width, int height, ScaleType scaleType) {
        super.loadResized(url, width, height, scaleType);
        return this;
    }

    @Override
    public ImageRequestBuilder resize(Size size) {
        super.resize(size);
        return this;
    }

    @Override
    public ImageRequestBuilder setScaleType(ScaleType scaleType) {
        super.setScaleType(scaleType);
        return this;
    }

    @Override
    public ImageRequestBuilder scaleType(ScaleType scaleType) {
        super.scaleType(scaleType);
        return this;
    }

    @Override
    public ImageRequestBuilder setPlaceholderResource(int resourceId) {
        super.setPlaceholderResource(resourceId);
        return this;
    }

    @Override
    public ImageRequestBuilder placeholder(int resourceId) {
        super.placeholder(resourceId);
        return this;
    }

    @Override
    public ImageRequestBuilder setPlaceholder(Drawable drawable) {
        super.setPlaceholder(drawable);
        return this;
    }

    @Override
    public ImageRequestBuilder setErrorResource(int resourceId) {
        super.setErrorResource(resourceId);
        return this;
    }

    @Override
    public ImageRequestBuilder addTransformation(TransformationType transformationType) {
        super.addTransformation(transformationType);
        return this;
    }

    @Override
    public ImageRequestBuilder transform(Transformation transformation) {
        super.transform(transformation);
        return this;
    }
}
