// Stand-in for androidx.lifecycle.ViewModelStoreOwner (lifecycle-viewmodel): the type an activity is
// registered under on its view tree (the code calls no member of it).
package androidx.lifecycle;

public interface ViewModelStoreOwner {
}
