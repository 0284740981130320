// Stand-in for an unidentified library class under its R8 name S2.e_2 (a holder whose field c is read).
// Only PDFEditSizeAnimator's mode 2 and above reads it, and no code builds that mode.
package S2;

public class e_2 {
    public Object c;
}
