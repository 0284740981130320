// Stand-in for androidx.activity.result.ActivityResultLauncher: launch() hands the contract's intent to
// the host's startActivityForResult (or requestPermissions); the host feeds the result back.
package androidx.activity.result;

public abstract class ActivityResultLauncher<I> {
    public abstract void launch(I input);
    public abstract void unregister();
}
