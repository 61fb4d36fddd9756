@file:JvmName("MapMarkerBitmaps")

package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import android.view.View

// Helpers of the map screens for Kotlin callers: a picture cut into a circle with a border (the
// markers of places), and the river card's slide in and out (ViewAnimationsKt holds the Java forms).

/**
 * The bitmap cut into a circle, with a ring of borderWidth pixels in borderColor around it (no ring
 * when the color is 0, fully transparent).
 */
fun Bitmap.createCircleBitmap(borderColor: Int, borderWidth: Int): Bitmap {
    val size = Math.min(width, height)
    val output = Bitmap.createBitmap(size + 2 * borderWidth, size + 2 * borderWidth, Bitmap.Config.ARGB_8888)
    val canvas = Canvas(output)
    val center = output.width / 2f
    if (borderColor != 0 && borderWidth > 0) {
        val ring = Paint(Paint.ANTI_ALIAS_FLAG)
        ring.color = borderColor
        canvas.drawCircle(center, center, center, ring)
    }
    val picture = Paint(Paint.ANTI_ALIAS_FLAG)
    val shader = BitmapShader(this, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
    val matrix = android.graphics.Matrix()
    matrix.setTranslate(borderWidth - (width - size) / 2f, borderWidth - (height - size) / 2f)
    shader.setLocalMatrix(matrix)
    picture.shader = shader
    canvas.drawCircle(center, center, size / 2f, picture)
    return output
}

fun enterRiverFromBottom(view: View) = ViewAnimationsKt.enterRiverFromBottom(view)

fun exitToBottom(view: View) = ViewAnimationsKt.exitToBottom(view)
