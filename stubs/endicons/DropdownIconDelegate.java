// Stand-in for Material's DropdownMenuEndIconDelegate: its text view, checked state and popup flag.
package endicons;

import android.widget.AutoCompleteTextView;

public class DropdownIconDelegate {
    public AutoCompleteTextView textView;
    public boolean popupShowing;
    public boolean iconChecked;

    public void setIconChecked(boolean checked) {
        iconChecked = checked;
    }
}
