/*
 * Shows the result of a tool run. The title comes from KEY_TITLE and the file from KEY_FILE_PATH,
 * and a missing extra is read as an empty string. An empty path shows a placeholder name with no
 * path line, and the button gets the R.string.nxt text with its own listener. A real path shows
 * the file name underlined and the absolute path, starts a scan of that path on
 * Dispatchers2.scope, and attaches listeners to the name and the button.
 */
package com.test.hftq.tools;

import app.result.PathScanTaskKt;
import toolresult.ResultClickListener;
import toolresult.ResultLazyCreator;

import app.ui.base.BaseActivity;
import app.ui.dialog.ResultHost;

import kotlin.Lazy;

import kotlin.LazyKt;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import kotlin.jvm.internal.Intrinsics;

import com.test.hftq.R;

import java.io.File;

import coroutines.CoroutineLauncher;
import coroutines.Dispatchers2;

public final class ToolsResultActivity extends BaseActivity implements ResultHost {
    public static final int DEFAULT_CODE = 0;

    /**
     * Stays File("") when no path is passed. The non-empty branch replaces it before its listeners
     * are attached.
     */
    public File file = new File("");
    public final Lazy closeButtonLazy = LazyKt.lazy(new ResultLazyCreator(this, 0));
    public final Lazy titleViewLazy = LazyKt.lazy(new ResultLazyCreator(this, 1));
    public final Lazy fileNameViewLazy = LazyKt.lazy(new ResultLazyCreator(this, 2));
    public final Lazy pathViewLazy = LazyKt.lazy(new ResultLazyCreator(this, 3));
    public final Lazy actionButtonLazy = LazyKt.lazy(new ResultLazyCreator(this, 4));

    /**
     * The view resolves on first use, and checkNotNullExpressionValue throws if the lazy yields
     * null.
     */
    public final TextView getFileNameView() {
        Object valueObj = fileNameViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(valueObj, "getValue(...)");
        return (TextView) valueObj;
    }

    @Override
    public final void onCreate(Bundle savedState) {
        super.onCreate(savedState);
        setContentView(R.layout.activity_tools_result);

        Object closeButtonObj = closeButtonLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(closeButtonObj, "getValue(...)");
        ((ImageButton) closeButtonObj).setOnClickListener(new ResultClickListener(this, 0));

        Object titleViewObj = titleViewLazy.getValue();
        Intrinsics.checkNotNullExpressionValue(titleViewObj, "getValue(...)");
        TextView titleView = (TextView) titleViewObj;

        String resultTitle = getIntent().getStringExtra("KEY_TITLE");
        if (resultTitle == null) {
            resultTitle = "";
        }
        titleView.setText(resultTitle);

        String resultFilePath = getIntent().getStringExtra("KEY_FILE_PATH");
        if (resultFilePath == null) {
            resultFilePath = "";
        }

        int pathLength = resultFilePath.length();
        // Empty or missing path: the drawables are removed and the path line is set to GONE (8).
        if (pathLength == 0) {
            getFileNameView().setText(getString(R.string.nontitle));
            getFileNameView().setCompoundDrawables(null, null, null, null);

            Object pathViewObj0 = pathViewLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(pathViewObj0, "getValue(...)");
            ((TextView) pathViewObj0).setVisibility(8);

            Object actionButtonObj0 = actionButtonLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(actionButtonObj0, "getValue(...)");
            ((Button) actionButtonObj0).setText(getString(R.string.nxt));

            Object actionButtonObj1 = actionButtonLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(actionButtonObj1, "getValue(...)");
            ((Button) actionButtonObj1).setOnClickListener(new ResultClickListener(this, 1));

        } else {
            int fileNameFlags = getFileNameView().getPaintFlags();
            // ORs in the underline paint flag (8), keeping the existing flags.
            getFileNameView().setPaintFlags(fileNameFlags | 8);

            final String scanPath = resultFilePath;
            // Scans the same path string in a coroutine; onCreate does not wait for it.
            CoroutineLauncher.launch(Dispatchers2.scope, null, 0, (scope, continuation) -> PathScanTaskKt.pathScanTask(scanPath, (kotlin.coroutines.Continuation) continuation), 3);

            file = new File(resultFilePath);
            // getName keeps only the last segment: /storage/emulated/0/out.pdf shows out.pdf,
            // while the path line gets the full absolute path.
            getFileNameView().setText(file.getName());

            Object pathViewObj1 = pathViewLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(pathViewObj1, "getValue(...)");
            ((TextView) pathViewObj1).setText(file.getAbsolutePath());

            getFileNameView().setOnClickListener(new ResultClickListener(this, 2));

            Object actionButtonObj2 = actionButtonLazy.getValue();
            Intrinsics.checkNotNullExpressionValue(actionButtonObj2, "getValue(...)");
            ((Button) actionButtonObj2).setOnClickListener(new ResultClickListener(this, 3));
        }
    }
}
