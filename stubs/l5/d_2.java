// Stand-in for Material's clear-text end-icon delegate (obfuscated l5.d): field i = the edit text, q() = refresh the icon.
package l5;

import android.widget.EditText;

public class d_2 {
    public EditText i;
    public boolean iconVisible;

    public void q() {
        iconVisible = i != null && i.getText() != null && i.getText().length() > 0;
    }
}
