// Stand-in for androidx.compose.ui.text.AnnotatedString.Builder: b = text, c = ranges (and c(text)
// = append), g = open-range stack, d(index) = pop to index, e(link) = pushLink, f() = toAnnotatedString.
package I0;

import java.util.ArrayList;

public final class c_2 {
    public final StringBuilder b = new StringBuilder();
    public final ArrayList c = new ArrayList();
    public final ArrayList g = new ArrayList();

    public void c(CharSequence text) {
        b.append(text);
    }

    public void d(int index) {
        while (g.size() > index) {
            b_2 range = (b_2) g.remove(g.size() - 1);
            range.end = b.length();
        }
    }

    public int e(i_2 link) {
        b_2 range = new b_2(b.length(), 0, 4, link);
        g.add(range);
        c.add(range);
        return g.size() - 1;
    }

    public f_2 f() {
        ArrayList<b_2> closed = new ArrayList<>();
        for (Object o : c) {
            b_2 r = (b_2) o;
            if (r.end == Integer.MIN_VALUE) r.end = b.length();
            closed.add(r);
        }
        return new f_2(b.toString(), closed);
    }
}
