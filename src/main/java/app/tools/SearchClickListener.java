/*
 * Click handler shared by several views of ToolsSearchActivity, where the action number picks the
 * behaviour. Action 0 closes the screen, and 1 clears the search box. Any other number sends the
 * adapter's selected file path back to the caller as an OK result, then closes.
 */
package app.tools;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.test.hftq.tools.select.ToolsSearchActivity;

import java.io.File;

import app.docs.AppLogger;

// ToolsSearchActivity 的点击处理：0 关闭，1 清空输入，其余返回所选文件路径
public final class SearchClickListener implements View.OnClickListener {

    public final ToolsSearchActivity activity;
    public final int action;

    public SearchClickListener(ToolsSearchActivity toolsSearchActivity, int i) {
        this.action = i;
        this.activity = toolsSearchActivity;
    }

    @Override
    public final void onClick(View view) {
        ToolsSearchActivity toolsSearchActivity = this.activity;
        switch (this.action) {
            case 0:
                int i = ToolsSearchActivity.defaultValue;
                toolsSearchActivity.finish();
                return;
            case 1:
                int i2 = ToolsSearchActivity.defaultValue;
                // searchInput is read through getValue, which must not be null, or
                // checkNotNullExpressionValue throws before setText runs.
                Object value = toolsSearchActivity.searchInput.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                ((EditText) value).setText("");
                return;
            default:
                int i3 = ToolsSearchActivity.defaultValue;
                kotlin.Pair selected = toolsSearchActivity.adapter.selected;
                File selectedFile;
                String absolutePath;
                // The path comes from the first value of the selected Pair; with no selection or a
                // null File it is null, so the log line reads btnContinue null.
                if (selected != null && (selectedFile = (File) selected.getFirst()) != null) {
                    absolutePath = selectedFile.getAbsolutePath();
                } else {
                    absolutePath = null;
                }
                AppLogger.logObject("btnContinue " + absolutePath);
                Intent intent = new Intent();
                String selectedAbsolutePath = null;
                // The path is read again for the result; when nothing is selected the extra holds
                // an empty string rather than being left out.
                kotlin.Pair selected2 = toolsSearchActivity.adapter.selected;
                if (selected2 != null) {
                    File selectedFile2 = (File) selected2.getFirst();
                    if (selectedFile2 != null) {
                        selectedAbsolutePath = selectedFile2.getAbsolutePath();
                    }
                }
                intent.putExtra("KEY_SEARCH_RESULT_FILE_PATH", selectedAbsolutePath != null ? selectedAbsolutePath : "");
                // Result code -1 is Activity.RESULT_OK, so the caller sees success even when the
                // path is empty.
                toolsSearchActivity.setResult(-1, intent);
                toolsSearchActivity.finish();
                return;
        }
    }
}
