// Stand-in for Material's dropdown end-icon delegate (obfuscated l5.i): d = the view it fades, u() = toggle the dropdown.
package l5;

import android.view.View;

public class i_2 {
    public View d;
    public boolean dropdownShown;

    public void u() {
        dropdownShown = !dropdownShown;
    }
}
