// Stand-in for the badge library's badge style and its Builder (not served; imported as
// unnamed.BadgeStyle): the shape, the badge colour and the text colour of a badge.
package unnamed;

import android.content.Context;
import android.graphics.Color;

public class BadgeStyle {

    private final BadgeShape shape;
    private final int badgeColor;
    private final int textColor;

    private BadgeStyle(Builder builder) {
        this.shape = builder.shape;
        this.badgeColor = builder.badgeColor;
        this.textColor = builder.textColor;
    }

    public BadgeShape getShape() {
        return shape;
    }

    public int getBadgeColor() {
        return badgeColor;
    }

    public int getTextColor() {
        return textColor;
    }

    public static class Builder {
        private final Context context;
        private final BadgeShape shape;
        private int badgeColor = Color.RED;
        private int textColor = Color.WHITE;

        public Builder(Context context, BadgeShape shape) {
            this.context = context;
            this.shape = shape;
        }

        public Builder badgeColor(int color) {
            this.badgeColor = color;
            return this;
        }

        public Builder textColor(int color) {
            this.textColor = color;
            return this;
        }

        public BadgeStyle build() {
            return new BadgeStyle(this);
        }
    }
}
