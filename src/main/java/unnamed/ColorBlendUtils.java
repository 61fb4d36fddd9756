/*
 * Linearly blends two ARGB colors, each channel separately, by a percentage.
 */
package unnamed;

public class ColorBlendUtils {

    public static int blendColors(int color1, int color2, float percent)
    {
        // percent 0 gives color1 and 100 gives color2, with ratios clamped to [0,1]. At 25, a
        // channel of 255 against 0 gives 191.
        float ratio1 = percent/100.0f;
        float ratio2 = 1-ratio1;
        ratio1 = (ratio1 > 1 ? 1 : (ratio1 < 0 ? 0 : ratio1));
        ratio2 = (ratio2 > 1 ? 1 : (ratio2 < 0 ? 0 : ratio2));

        return ((int) ((color1&0xFF)*ratio2+(color2&0xFF)*ratio1)) |
                ((int) (((color1>>24)&0xFF)*ratio2+((color2>>24)&0xFF)*ratio1)<<24) |
                ((int) (((color1&0xFF0000)>>16)*ratio2+((color2&0xFF0000)>>16)*ratio1)<<16) |
                ((int) (((color1&0xFF00)>>8)*ratio2+((color2&0xFF00)>>8)*ratio1)<<8 );
    }

}
