// Stand-in for androidx.compose.runtime.State: a value holder.
package P;

public interface K0_2 {
    Object getValue();
}
