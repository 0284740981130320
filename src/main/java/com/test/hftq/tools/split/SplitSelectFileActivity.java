/*
 * Lists PDF files from FileRepository.listeners, with placeholder entries mixed in, and starts the
 * next steps through three activity-result launchers. onCreate sets the layout and wires the back,
 * pick, confirm and empty-view clicks. The launchers' results go to RevenueListener variants. It
 * then fills the ItemActionHandler adapter and starts FileChooser in the lifecycle scope. When
 * storage access is missing, it shows the empty view and a StoragePermissionDialog whose message
 * highlights one word.
 */
package com.test.hftq.tools.split;

import kotlin.LazyKt;

import androidx.fragment.app.FragmentManager;
import androidx.activity.result.contract.ActivityResultContracts;

import kotlin.Pair;
import kotlin.Lazy;

import collections.ListUtils;

import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.text.style.TypefaceSpan;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.RecyclerView;

import app.filescan.FileRepository;
import app.list.ClickDispatcher;
import app.list.FilePickerClickHandler;
import app.split.FileChooser;
import splitui.LauncherClickListener;
import splitui.RevenueListener;
import app.split.SelectFileViewSupplier;
import app.split.SplitBaseActivity;
import app.tools.ItemActionHandler;

import files.FileUtils;

import com.test.hftq.bean.FileRecord;
import com.test.hftq.filesadapter.SafeLinearLayoutManager;

import androidx.activity.result.ActivityResultLauncher;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

import text.StringReplacer;
import text.StringUtils;

import coroutines.CoroutineLauncher;

import permission.StoragePermissionDialog;

public final class SplitSelectFileActivity extends SplitBaseActivity {
    public static final int ZERO = 0;
    /**
     * Each view comes from SelectFileViewSupplier on the first getValue, and onCreate only does
     * that after setContentView.
     */
    public final Lazy backButton = LazyKt.lazy(new SelectFileViewSupplier(this, 4));
    public final Lazy pickButton = LazyKt.lazy(new SelectFileViewSupplier(this, 5));
    public final Lazy recyclerView = LazyKt.lazy(new SelectFileViewSupplier(this, 0));
    public final Lazy confirmButton = LazyKt.lazy(new SelectFileViewSupplier(this, 1));
    public final Lazy emptyView = LazyKt.lazy(new SelectFileViewSupplier(this, 2));
    /**
     * Backs the recycler view, and its selected field decides whether confirm starts enabled.
     */
    public final ItemActionHandler adapter = new ItemActionHandler(1);

    public final Button getConfirmButton() {
        Object value = this.confirmButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (Button) value;
    }

    public final RecyclerView getRecyclerView() {
        Object value = this.recyclerView.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        return (RecyclerView) value;
    }

    // Drops existing ad placeholders, then inserts one placeholder per ten entries.
    public static ArrayList insertAdItems(ArrayList arrayList) {
        // Only reads the input. Every entry must be a Pair whose first element is a File, or the
        // casts throw ClassCastException.
        ArrayList filtered = new ArrayList<>();
        Iterator iterator = arrayList.iterator();
        while (iterator.hasNext()) {
            Object item = iterator.next();
            // Entries matched against the marker path are dropped, so an already interleaved list
            // passed back in does not get its placeholders doubled.
            if (!StringReplacer.contains(((File) ((Pair) item).getFirst()).getPath(), "AD_ITEM_PATH")) {
                filtered.add(item);
            }
        }
        ArrayList copyList = ListUtils.copyList(filtered);
        // This is the ceiling of size/10: 25 entries give (25+9)/10 = 3 placeholders, 20 give 2,
        // and an empty list gives none.
        int size = (copyList.size() + 9) / 10;
        for (int i = 0; i < size; i++) {
            File file = new File("AD_ITEM_PATH");
            FileRecord record = new FileRecord("AD_ITEM_PATH", 0L, 0L, 0, false, false, 0, 0L, 0L, "");
            // Each placeholder follows one real entry, and 10 more come before the next one. For
            // 25 entries the inserts land at 1, 12 and 23, and because 10i+1 never exceeds the
            // real count, the index stays in range.
            copyList.add((i * 11) + 1, new Pair(file, record));
        }
        return copyList;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        boolean zIsExternalStorageManager;
        super.onCreate(savedInstanceState);
        // Must come before the first read of any lazy view field below.
        setContentView(2131558458);
        Object value = this.backButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
        ((ImageButton) value).setOnClickListener(new ClickDispatcher(this, 27));
        // Launchers are registered here because AndroidX only allows registration before the
        // activity reaches STARTED.
        final ActivityResultLauncher resultLauncherRegisterForActivityResult = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RevenueListener(this, 0));
        Object value2 = this.pickButton.getValue();
        Intrinsics.checkNotNullExpressionValue(value2, "getValue(...)");
        ((ImageButton) value2).setOnClickListener(new LauncherClickListener(resultLauncherRegisterForActivityResult, this, 0));
        // A CopyOnWriteArrayList iterates over a snapshot, so additions made elsewhere during this
        // loop do not throw.
        CopyOnWriteArrayList files = FileRepository.listeners;
        ArrayList pdfFiles = new ArrayList<>();
        for (Object item : files) {
            if (FileUtils.getExtension((File) ((Pair) item).getFirst()).equalsIgnoreCase("pdf")) {
                pdfFiles.add(item);
            }
        }
        ItemActionHandler itemActionHandler = this.adapter;
        itemActionHandler.setItems(insertAdItems(ListUtils.copyList(pdfFiles)));
        // Confirm starts disabled unless the adapter already holds a selection.
        getConfirmButton().setEnabled(itemActionHandler.selected != null);
        getRecyclerView().setLayoutManager(new SafeLinearLayoutManager(1));
        getRecyclerView().setAdapter(itemActionHandler);
        itemActionHandler.listener = new SelectFileViewSupplier(this, 3);
        final ActivityResultLauncher resultLauncherRegisterForActivityResult2 = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new RevenueListener(this, 1));
        getConfirmButton().setOnClickListener(new LauncherClickListener(resultLauncherRegisterForActivityResult2, this, 1));
        // GetContent opens the system content picker, and its result goes to the third
        // RevenueListener variant. The empty view's click launches it.
        final ActivityResultLauncher resultLauncherRegisterForActivityResult3 = registerForActivityResult(new ActivityResultContracts.GetContent(), new RevenueListener(this, 2));
        Object value3 = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value3, "getValue(...)");
        ((View) value3).setOnClickListener(new FilePickerClickHandler(resultLauncherRegisterForActivityResult3, 6));
        // Running in the lifecycle scope ties FileChooser's work to this activity, so it is
        // cancelled when the activity is destroyed.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> new FileChooser(this).run((kotlin.coroutines.Continuation) continuation), 3);
        // On API 30 and up this checks all-files access. Older versions check the
        // WRITE_EXTERNAL_STORAGE runtime permission, where 0 is PERMISSION_GRANTED.
        if (Build.VERSION.SDK_INT >= 30) {
            zIsExternalStorageManager = Environment.isExternalStorageManager();
        } else {
            zIsExternalStorageManager = ContextCompat.checkSelfPermission(this, "android.permission.WRITE_EXTERNAL_STORAGE") == 0;
        }
        if (zIsExternalStorageManager) {
            return;
        }
        // Without access, the empty view, whose click opens the content picker, is made visible (0
        // is View.VISIBLE).
        Object value4 = this.emptyView.getValue();
        Intrinsics.checkNotNullExpressionValue(value4, "getValue(...)");
        ((View) value4).setVisibility(0);
        String string = getString(2131951723);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        // The trimmed text is put into the format string and then searched for so its position can
        // be styled. If it is not found, the message stays plain.
        String strTrim = StringUtils.trim(string).toString();
        String string2 = getString(2131952188, strTrim);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(...)");
        SpannableString spannableString = new SpannableString(string2);
        int iIndexOf$default = StringUtils.indexOf(string2, strTrim, 0, false, 6);
        if (iIndexOf$default != -1) {
            // Flag 33 is SPAN_EXCLUSIVE_EXCLUSIVE. A 6-character word found at index 10 gets the
            // color and medium typeface over 10 to 16.
            spannableString.setSpan(new ForegroundColorSpan(ContextCompat.getColor(this, 2131100458)), iIndexOf$default, strTrim.length() + iIndexOf$default, 33);
            spannableString.setSpan(new TypefaceSpan("sans-serif-medium"), iIndexOf$default, strTrim.length() + iIndexOf$default, 33);
        }
        StoragePermissionDialog messageDialog = new StoragePermissionDialog();
        Bundle bundle = new Bundle();
        // The dialog gets the styled text through its arguments under KEY_CONTENT, so it is kept
        // when the fragment is recreated.
        bundle.putCharSequence("KEY_CONTENT", spannableString);
        messageDialog.setArguments(bundle);
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        Intrinsics.checkNotNullExpressionValue(supportFragmentManager, "getSupportFragmentManager(...)");
        messageDialog.show(supportFragmentManager, null);
    }
}
