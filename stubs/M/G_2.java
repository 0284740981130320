// Stand-in for androidx.compose.material3.TextKt: b = Text(text, modifier, color, fontSize, ...).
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
}
