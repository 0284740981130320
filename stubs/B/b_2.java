// Stand-in for androidx.compose.foundation.layout.Arrangement.Horizontal/Vertical: a plain marker.
package B;

public class b_2 {
}
