// Stand-in for androidx.compose.ui.graphics.AndroidCanvas: a = the android.graphics.Canvas it draws on.
package androidx.compose.ui.graphics;

public final class AndroidCanvas implements graphics.o_2 {
    public android.graphics.Canvas a = new android.graphics.Canvas();
}
