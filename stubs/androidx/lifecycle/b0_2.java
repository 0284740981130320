// Stand-in for androidx.lifecycle.ViewModelStoreOwner: a marker (no member is called).
package androidx.lifecycle;

public interface b0_2 {
}
