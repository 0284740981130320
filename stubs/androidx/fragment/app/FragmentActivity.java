// Stand-in for androidx.fragment.app.FragmentActivity: a ComponentActivity with one FragmentManager
// whose fragments follow the activity's lifecycle.
package androidx.fragment.app;

import android.content.Intent;
import android.os.Bundle;
import androidx.activity.ComponentActivity;

public class FragmentActivity extends ComponentActivity {
    final FragmentManager fragments = new FragmentManager(this, null);

    public FragmentManager getSupportFragmentManager() { return fragments; }

    @Override protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fragments.dispatchState(Fragment.CREATED);
    }

    @Override protected void onStart() {
        super.onStart();
        fragments.stateSaved = false;
        fragments.dispatchState(Fragment.STARTED);
    }

    @Override protected void onResume() {
        super.onResume();
        fragments.dispatchState(Fragment.RESUMED);
    }

    @Override protected void onPause() {
        fragments.dispatchState(Fragment.STARTED);
        super.onPause();
    }

    @Override protected void onSaveInstanceState(Bundle outState) {
        fragments.stateSaved = true;
        super.onSaveInstanceState(outState);
    }

    @Override protected void onStop() {
        fragments.stateSaved = true;
        fragments.dispatchState(Fragment.CREATED);
        super.onStop();
    }

    @Override protected void onDestroy() {
        fragments.dispatchState(Fragment.INITIALIZING);
        super.onDestroy();
    }

    @Override protected boolean dispatchLauncherResult(int requestCode, int resultCode, Intent data) {
        return super.dispatchLauncherResult(requestCode, resultCode, data) || fragments.dispatchActivityResult(requestCode, resultCode, data);
    }
}
