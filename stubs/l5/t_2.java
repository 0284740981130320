// Stand-in for Material's password-toggle end-icon delegate (obfuscated l5.t): field f = the edit text, q() = refresh the icon.
package l5;

import android.text.method.PasswordTransformationMethod;
import android.widget.EditText;

public class t_2 {
    public EditText f;
    public boolean passwordShown;

    public void q() {
        passwordShown = f != null && !(f.getTransformationMethod() instanceof PasswordTransformationMethod);
    }
}
