// Stand-in for androidx.activity.ComponentActivity: an Activity that is a LifecycleOwner (its
// LifecycleRegistry follows the real Activity callbacks) and hands out result launchers that work
// through startActivityForResult/requestPermissions and onActivityResult/onRequestPermissionsResult; it is
// also the ViewModelStoreOwner set on its view tree.
package androidx.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LifecycleRegistry;
import androidx.lifecycle.ViewModelStoreOwner;
import java.util.HashMap;
import java.util.Map;

public class ComponentActivity extends Activity implements LifecycleOwner, ViewModelStoreOwner, savedstate.SavedStateOwner {
    private final LifecycleRegistry lifecycleRegistry = new LifecycleRegistry(this);
    private final Map<Integer, Launcher<?, ?>> launchers = new HashMap<>();
    private int nextRequestCode = 0x1000;

    @Override public Lifecycle getLifecycle() { return lifecycleRegistry; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE);
    }

    @Override protected void onStart() {
        super.onStart();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_START);
    }

    @Override protected void onResume() {
        super.onResume();
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
    }

    @Override protected void onPause() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE);
        super.onPause();
    }

    @Override protected void onStop() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_STOP);
        super.onStop();
    }

    @Override protected void onDestroy() {
        lifecycleRegistry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        super.onDestroy();
    }

    public final <I, O> ActivityResultLauncher<I> registerForActivityResult(ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
        Launcher<I, O> launcher = new Launcher<>(this, nextRequestCode++, contract, callback);
        launchers.put(launcher.requestCode, launcher);
        return launcher;
    }

    /** Delivers a result to the launcher that asked for it; false if none did. */
    protected boolean dispatchLauncherResult(int requestCode, int resultCode, Intent data) {
        Launcher<?, ?> launcher = launchers.get(requestCode);
        if (launcher == null) return false;
        launcher.deliver(resultCode, data);
        return true;
    }

    @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (!dispatchLauncherResult(requestCode, resultCode, data)) super.onActivityResult(requestCode, resultCode, data);
    }

    @Override public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        Intent data = new Intent()
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS, permissions)
                .putExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSION_GRANT_RESULTS, grantResults);
        if (!dispatchLauncherResult(requestCode, RESULT_OK, data)) super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /** Launcher of one contract: starts the contract's intent with its own request code. */
    public static final class Launcher<I, O> extends ActivityResultLauncher<I> {
        final Activity starter;
        final int requestCode;
        final ActivityResultContract<I, O> contract;
        final ActivityResultCallback<O> callback;

        public Launcher(Activity starter, int requestCode, ActivityResultContract<I, O> contract, ActivityResultCallback<O> callback) {
            this.starter = starter;
            this.requestCode = requestCode;
            this.contract = contract;
            this.callback = callback;
        }

        @Override public void launch(I input) { launchFrom(starter, input); }

        public int getRequestCode() { return requestCode; }

        /** Starts the contract's intent from the given activity under this launcher's request code. */
        public void launchFrom(Activity starter, I input) {
            Intent intent = contract.createIntent(starter, input);
            if (ActivityResultContracts.RequestMultiplePermissions.ACTION_REQUEST_PERMISSIONS.equals(intent.getAction())) {
                starter.requestPermissions(intent.getStringArrayExtra(ActivityResultContracts.RequestMultiplePermissions.EXTRA_PERMISSIONS), requestCode);
            } else {
                starter.startActivityForResult(intent, requestCode);
            }
        }

        @Override public void unregister() {
            if (starter instanceof ComponentActivity) ((ComponentActivity) starter).launchers.remove(requestCode);
        }

        public void deliver(int resultCode, Intent data) { callback.onActivityResult(contract.parseResult(resultCode, data)); }
    }
}
