// Stand-in for the badge library's BadgeShape (a small Android badge-drawing library that is not
// served; the code imports it as unnamed.BadgeShape). Only what CustomBadgeShape and the bottom bar
// use: the (size, aspect ratio, gravity) constructor and the onDraw hook.
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.Gravity;

public abstract class BadgeShape {

    private final float widthFraction;
    private final float aspectRatio;
    private final int gravity;
    private final Rect region = new Rect();

    /**
     * @param widthFraction the badge's width as a part (0..1) of the width of what it sits on
     * @param aspectRatio   width / height of the badge
     * @param gravity       where the badge sits (Gravity constants)
     */
    protected BadgeShape(float widthFraction, float aspectRatio, int gravity) {
        this.widthFraction = widthFraction;
        this.aspectRatio = aspectRatio;
        this.gravity = gravity;
    }

    /** Works out the badge's rectangle inside the given bounds and lets the shape draw there. */
    public void draw(Canvas canvas, Rect bounds, Paint paint) {
        Rect badge = badgeBounds(bounds);
        onDraw(canvas, badge, paint);
    }

    /** The rectangle the badge takes inside the given bounds. */
    public Rect badgeBounds(Rect bounds) {
        int width = Math.round(bounds.width() * widthFraction);
        int height = Math.round(width / aspectRatio);
        Gravity.apply(gravity, width, height, bounds, region);
        return region;
    }

    protected abstract void onDraw(Canvas canvas, Rect badgeBounds, Paint paint);
}
