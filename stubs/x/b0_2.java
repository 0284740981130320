// Stand-in for androidx.compose.foundation.Indication: a marker (no member is called).
package x;

public interface b0_2 {
}
