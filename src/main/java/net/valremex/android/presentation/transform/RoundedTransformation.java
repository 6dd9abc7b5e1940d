/*
 * Picasso transformation that draws the bitmap as a rounded rectangle inset by the margin on every
 * side, in a new ARGB_8888 bitmap of the same size, with the corners and margin left transparent.
 */
package net.valremex.android.presentation.transform;

import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

import com.squareup.picasso.Transformation;

public class RoundedTransformation implements Transformation {

    private final int radius;
    private final int margin;

    // radius is the corner radius, margin the inset on every side
    public RoundedTransformation(final int radius, final int margin) {
        this.radius = radius;
        this.margin = margin;
    }

    @Override
    public Bitmap transform(final Bitmap source) {
        final Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setShader(new BitmapShader(source, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP));

        final Bitmap output = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        final Canvas canvas = new Canvas(output);
        // A 100x80 source with margin 4 gives a rectangle from 4,4 to 96,76; the image is not
        // scaled, so its edges are cropped.
        canvas.drawRoundRect(new RectF(margin, margin, source.getWidth() - margin, source.getHeight() - margin), radius, radius, paint);

        if (source != output) {
            // Picasso expects a transformation that returns a new bitmap to recycle its input.
            source.recycle();
        }

        return output;
    }

    @Override
    public String key() {
        // The key includes both parameters, so results for different radius or margin values are
        // cached separately.
        return "rounded" + "(mRadius=" + radius + ", mMargin=" + margin + ")";
    }
}
