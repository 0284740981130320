// Stand-in for androidx.compose.ui.input.pointer.PointerIcon (the interface that the app's
// PointerIcon implements): a marker.
package ui.pointer;

public interface PointerIconSpec {
}
