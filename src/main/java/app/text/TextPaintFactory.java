/*
 * Builds an anti-aliased Paint for a text span from the TextStyle its style reference resolves to.
 * Bold and italic are simulated with fake bold and a skew; strike-through and underline come from
 * the style; the size is scaled by display density. The Paint is taken from PaintPool and passed
 * to c_2.b before being returned. The shared lineBreaker is set once, in the static initializer.
 */
package app.text;

import app.theme.FallbackColor;

import app.paint.PaintPool;

import app.span.StyleResolver;
import app.span.TextSpan;

import app.display.DisplayDensity;

import android.graphics.Paint;
import android.graphics.Typeface;

import com.bumptech.glide.c_2;

import java.text.BreakIterator;

public final class TextPaintFactory {
    public static final TextPaintFactory INSTANCE = new TextPaintFactory();
    public BreakIterator lineBreaker;

    static {
        TextPaintFactory textPaintFactory = INSTANCE;
        textPaintFactory.lineBreaker = BreakIterator.getLineInstance();
    }

    public static Paint createPaint(TextSpan span, StyleResolver styleResolver, FallbackColor fallbackColor) {
        Paint paint = PaintPool.INSTANCE.obtain();
        paint.setAntiAlias(true);
        TextStyle style = styleResolver.resolveStyle(span.getStyleRef().styleId);

        boolean bold = style.bold;
        boolean italic = style.italic;
        // Styling is faked on a plain sans-serif typeface; italic is a horizontal skew of -0.2,
        // which leans the text to the right.
        if (bold && italic) {
            paint.setTextSkewX(-0.2f);
            paint.setFakeBoldText(true);
        } else if (bold) {
            paint.setFakeBoldText(true);
        } else if (italic) {
            paint.setTextSkewX(-0.2f);
        }
        if (style.strikeThrough) {
            paint.setStrikeThruText(true);
        }
        if (style.underlineStyle != 0) {
            paint.setUnderlineText(true);
        }
        paint.setTypeface(Typeface.create(Typeface.SANS_SERIF, 0));
        // The 0.5 is added before a float cast, not an integer cast, so textSize 12 at scale 2.0
        // becomes 24.5f.
        paint.setTextSize((float) ((style.textSize * DisplayDensity.scale) + 0.5d));

        int resolvedColor = styleResolver.resolveColor(style.colorRes);
        // Only the RGB bits are tested, so black (0xFF000000) and a zero value are both replaced
        // by the fallback when one is given; alpha plays no part.
        if ((resolvedColor & 0xFFFFFF) == 0 && fallbackColor != null) {
            resolvedColor = fallbackColor.color;
        }
        paint.setColor(resolvedColor);

        c_2.b(paint);
        return paint;
    }
}
