// Stand-in for Material's ClearTextEndIconDelegate: animateIcon shows or hides the icon.
package endicons;

public class ClearIconDelegate {
    public android.view.View icon;

    public void animateIcon(boolean show) {
        if (icon != null) icon.setVisibility(show ? android.view.View.VISIBLE : android.view.View.GONE);
    }
}
