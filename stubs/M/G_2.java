// Stand-in for androidx.compose.material3.TextKt: b = Text(text, modifier, color, fontSize, ...),
// c = Text(annotatedString, ...) (styled spans, links clickable).
package M;

import android.util.TypedValue;
import android.widget.TextView;

public final class G_2 {
    public static void b(String text, b0.l_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style,
                         P.o_2 composer, int changed, int changed1, int defaults) {
        TextView view = new TextView(composer.context);
        view.setText(text);
        if ((color & 0x3FL) == 0 && color != 16L && color != 0L) view.setTextColor((int) (color >>> 32));
        if ((fontSize & 0xFF00000000L) != 0) view.setTextSize(TypedValue.COMPLEX_UNIT_SP, Float.intBitsToFloat((int) fontSize));
        if (maxLines > 0) view.setMaxLines(maxLines);
        composer.addView(view);
        if (modifier != null) modifier.apply(view);
    }

    public static void c(I0.f_2 text, b0.l_2 modifier, long color, long fontSize, Object fontStyle, Object fontWeight,
                         Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight,
                         int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout,
                         Object style, P.o_2 composer, int changed, int changed1, int defaults) {
        b(text.text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
        TextView view = (TextView) composer.currentNode().getChildAt(composer.currentNode().getChildCount() - 1);
        view.setText(text.spanned());
        view.setMovementMethod(android.text.method.LinkMovementMethod.getInstance());
    }
}
