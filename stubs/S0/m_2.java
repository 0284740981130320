// Stand-in for androidx.compose.ui.text.style.TextMotion: c = its default (no change to the text).
package S0;

public final class m_2 {
    public static final m_2 c = new m_2();
}
