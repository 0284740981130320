// Stand-in for androidx.compose.ui.unit.LayoutDirection.
package U0;

public enum j {
    Ltr, Rtl
}
