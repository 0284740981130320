// Stand-in for Compose's AndroidComposeViewAccessibilityDelegateCompat as its semantics-change check uses it.
package composeui;

public class SemanticsChecker {
    public ComposeHostView view;
    public boolean checkingForSemanticsChanges;

    public void checkForSemanticsChanges() {
    }
}
