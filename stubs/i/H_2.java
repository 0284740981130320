// Stand-in for an unidentified library class under its R8 name i.H_2 (a holder of a view, field i).
// Only PDFEditSizeAnimator's mode 2 and above reads it, and no code builds that mode.
package i;

import android.view.View;

public class H_2 {
    public View i;
}
