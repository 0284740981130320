/*
 * Runs the image-selection step of an image-to-PDF flow: it shows the shared BaseAppActivity.pages
 * list in a RecyclerView, wires add, edit and remove actions on the adapter, and registers result
 * launchers for picking, camera capture, camera permission and media picking. Every launcher is
 * registered in onCreate before any branch runs. When the intent asks for scan-to-PDF, the camera
 * opens at once if the permission is held; otherwise the activity checks storage access and, when
 * it is missing, shows a tip view and a dialog whose text highlights the permission name. In local
 * mode it also shows an interstitial ad.
 */
package com.test.hftq.tools.imagetopdf;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import L2.a_2;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;

import Sa.l_2;

import app.actions.ClickActionListener;

import app.consent.InterstitialAdHolder;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.list.ClickDispatcher;
import app.list.FilePickerClickHandler;

import com.test.hftq.R;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.ActivityResultLauncher;

import app.docs.AppFlags;

import androidx.core.app.ActivityCompat;

import androidx.core.content.ContextCompat;

import app.imagecrop.BaseAppActivity;
import app.imagecrop.CameraCaptureContract;
import app.imagecrop.ConfirmDialogFragment;
import app.imagecrop.ImageAdapter;
import app.imagecrop.ImageIntentLauncher;
import app.imagecrop.ImageSelectBackgroundJob;
import app.imagecrop.ImageSelectLaunchJob;
import app.imagecrop.ProcessWaitJob;
import app.imagecrop.SelectResultHandler;
import app.imagecrop.SelectSupplier;

import nb.d_2;

import pb.z_2;

import prefs.PreferenceStore;

import permission.StoragePermissionDialog;

public final class ITPSelectActivity extends BaseAppActivity {
    public static final int DEFAULT_FLAG;

    /**
     * Read from the KEY_SCAN_TO_PDF extra in onCreate (false when absent); true takes the camera
     * path there, false the storage-permission check.
     */
    public boolean scanToPdf;

    /**
     * Null until onCreate registers it, so every launch goes through a null check.
     */
    public ActivityResultLauncher cameraLauncher;

    /**
     * Also null until onCreate; if requestCameraPermission ran earlier, its request path would
     * launch nothing.
     */
    public ActivityResultLauncher permissionLauncher;

    public final l_2 backView = a_2.z(new SelectSupplier(this, 0));

    public final l_2 imageList = a_2.z(new SelectSupplier(this, 2));

    public final l_2 scanButton = a_2.z(new SelectSupplier(this, 3));

    /**
     * One adapter for the activity's lifetime; onCreate attaches it to the list and sets its
     * addAction, itemSelectAction and removeAction hooks.
     */
    public final ImageAdapter adapter = new ImageAdapter();

    public final l_2 permissionTip = a_2.z(new SelectSupplier(this, 4));

    static {
        DEFAULT_FLAG = 0;
    }

    public final Button getScanButton() {
        Object obj = this.scanButton.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        return (Button) obj;
    }

    // Requests the camera permission, or shows a dialog once the system no longer prompts for it.
    public final void requestCameraPermission() {
        // The stored flag defaults to true, so the first call always launches the system request
        // and sets it to false; later calls launch only while the system says a rationale should
        // be shown, and otherwise open ConfirmDialogFragment.
        if (PreferenceStore.getBoolean("android.permission.CAMERA", true) || ActivityCompat.shouldShowRequestPermissionRationale(this, "android.permission.CAMERA")) {
            PreferenceStore.putBoolean("android.permission.CAMERA", false);
            ActivityResultLauncher launcher = this.permissionLauncher;
            if (launcher != null) {
                launcher.launch("android.permission.CAMERA");
            }
        } else {
            ConfirmDialogFragment confirmDialogFragment = new ConfirmDialogFragment();
            FragmentManager fragmentManager = getSupportFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
            confirmDialogFragment.show(fragmentManager, null);
        }
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view suppliers behind backView, imageList, scanButton and permissionTip look up
        // views of this layout, so they are read only after setContentView.
        setContentView(R.layout.activity_in_action_select);
        this.scanToPdf = getIntent().getBooleanExtra("KEY_SCAN_TO_PDF", false);
        Object obj = this.backView.getValue();
        Intrinsics.checkNotNullExpressionValue(obj, "getValue(...)");
        ((View) obj).setOnClickListener(new ClickDispatcher(this, 25));
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ImageSelectLaunchJob(this), 3);
        z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ImageSelectBackgroundJob(this), 3);
        Object obj2 = this.imageList.getValue();
        Intrinsics.checkNotNullExpressionValue(obj2, "getValue(...)");
        RecyclerView recyclerView = (RecyclerView) obj2;
        ImageAdapter imageAdapter = this.adapter;
        recyclerView.setAdapter(imageAdapter);
        // The label depends on how many pages are already held: an empty list gives the plain
        // string, three pages give the formatted string with 3 as its argument.
        getScanButton().setText(BaseAppActivity.pages.isEmpty() ? getString(2131951620) : getString(2131951796, Integer.valueOf(BaseAppActivity.pages.size())));
        SelectSupplier selectSupplier = new SelectSupplier(this, 5);
        imageAdapter.getClass();
        imageAdapter.addAction = selectSupplier;
        // All registerForActivityResult calls sit in onCreate because androidx requires them
        // before the activity is started. Editing an item launches through this launcher, and its
        // result goes to SelectResultHandler case 5.
        ActivityResultLauncher editLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new SelectResultHandler(this, 5));
        imageAdapter.itemSelectAction = new ImageIntentLauncher((ActivityResultLauncher) editLauncher, this, 0);
        ActivityResultLauncher pickLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new SelectResultHandler(this, 0));
        // The scan button launches pickLauncher, whose result SelectResultHandler case 0 handles.
        getScanButton().setOnClickListener(new ClickActionListener((ActivityResultLauncher) pickLauncher, 13, this));
        this.cameraLauncher = (ActivityResultLauncher) registerForActivityResult(new CameraCaptureContract(), new SelectResultHandler(this, 1));
        this.permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.RequestPermission(), new SelectResultHandler(this, 2));
        imageAdapter.removeAction = new SelectSupplier(this, 1);
        // The permission tip opens the visual-media picker; its result goes to SelectResultHandler
        // case 3.
        ActivityResultLauncher settingsLauncher = registerForActivityResult(new ActivityResultContracts.PickVisualMedia(), new SelectResultHandler(this, 3));
        Object obj3 = this.permissionTip.getValue();
        Intrinsics.checkNotNullExpressionValue(obj3, "getValue(...)");
        ((View) obj3).setOnClickListener(new FilePickerClickHandler((ActivityResultLauncher) settingsLauncher, 3));
        registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult(), new SelectResultHandler(this, 4));
        if (this.scanToPdf) {
            // Camera capture starts straight from onCreate only when CAMERA is granted
            // (checkSelfPermission returns 0); otherwise requestCameraPermission decides between
            // the system prompt and the dialog.
            if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.CAMERA") == 0) {
                    ActivityResultLauncher launcher = this.cameraLauncher;
                    if (launcher != null) {
                        launcher.launch(Unit.INSTANCE);
                    }
                } else {
                    requestCameraPermission();
                }
            } else {
                requestCameraPermission();
            }
        } else {
            // On API 30 and above, storage access means all-files access; below that it means
            // WRITE_EXTERNAL_STORAGE is granted.
            boolean storageGranted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            boolean storageStillGranted = Build.VERSION.SDK_INT >= 30 ? Environment.isExternalStorageManager() : androidx.core.content.ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
            if (!storageGranted && !storageStillGranted) {
                Object obj4 = this.permissionTip.getValue();
                Intrinsics.checkNotNullExpressionValue(obj4, "getValue(...)");
                ((View) obj4).setVisibility(0);
                String string = getString(R.string.all_files_access_permission);
                Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
                String string2 = d_2.m0(string).toString();
                // The tip text is formatted with the permission name so that the name can be found
                // inside it and highlighted.
                String string3 = getString(R.string.storage_scan_tip, string2);
                Intrinsics.checkNotNullExpressionValue(string3, "getString(...)");
                SpannableString spannableString = new SpannableString(string3);
                int highlightStart = d_2.U(string3, string2, 0, false, 6);
                // Spans are set only when highlightStart is not -1; for highlightStart 12 and a
                // 20-character name they cover characters 12 to 32. Flag 33 is
                // SPAN_EXCLUSIVE_EXCLUSIVE, so text typed at either edge is not styled.
                if (highlightStart != -1) {
                    spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorAccent)), highlightStart, string2.length() + highlightStart, 33);
                    spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), highlightStart, string2.length() + highlightStart, 33);
                }
                z_2.p(LifecycleOwnerKt.getLifecycleScope(this), null, 0, new ProcessWaitJob(this), 3);
                StoragePermissionDialog contentDialogFragment = new StoragePermissionDialog();
                Bundle bundle2 = new Bundle();
                // The dialog gets its styled text through the KEY_CONTENT argument rather than a
                // constructor, so the text is kept in the fragment's arguments.
                bundle2.putCharSequence("KEY_CONTENT", spannableString);
                contentDialogFragment.setArguments(bundle2);
                FragmentManager fragmentManager = getSupportFragmentManager();
                Intrinsics.checkNotNullExpressionValue(fragmentManager, "getSupportFragmentManager(...)");
                contentDialogFragment.show(fragmentManager, null);
            }
        }
        // The interstitial is shown only in local mode, after all setup above.
        if (AppFlags.isLocalMode()) {
            InterstitialAdHolder interstitialAdHolder = InterstitialAdHolder.INSTANCE;
            InterstitialAdHolder.show(this, false, null, 6);
        }
    }
}
