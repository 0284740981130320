// Stand-in for androidx.compose.ui.text.AnnotatedString: text with styled and link ranges, shown
// as a Spannable (colour, size, weight, underline, clickable link).
package I0;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;
import android.view.View;

import java.util.List;

public final class f_2 {
    public final String text;
    public final List<b_2> ranges;

    public f_2(String text, List<b_2> ranges) {
        this.text = text;
        this.ranges = ranges;
    }

    public CharSequence spanned() {
        SpannableString s = new SpannableString(text);
        for (b_2 r : ranges) {
            int start = Math.max(0, r.start), end = Math.min(text.length(), r.end);
            if (end <= start) continue;
            z_2 style = null;
            if (r.item instanceof z_2) style = (z_2) r.item;
            if (r.item instanceof i_2) {
                i_2 link = (i_2) r.item;
                style = link.styles != null ? link.styles.style : null;
                s.setSpan(new ClickableSpan() {
                    @Override
                    public void onClick(View widget) {
                        if (link.listener != null) link.listener.openWeb(link);
                    }
                }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            if (style != null) {
                if (style.colorArgb != null) s.setSpan(new ForegroundColorSpan(style.colorArgb), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if ((style.b & 0xFF00000000L) != 0) s.setSpan(new AbsoluteSizeSpan(Math.round(Float.intBitsToFloat((int) style.b)), true), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (style.c != null && style.c.a >= 600) s.setSpan(new StyleSpan(Typeface.BOLD), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                if (style.m_3 == S0.g_2.c) s.setSpan(new UnderlineSpan(), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        return s;
    }
}
