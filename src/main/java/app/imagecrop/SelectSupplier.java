/*
 * Supplies values on demand for the select screen. Kinds 0, 2, 3 and 4 each return one view found
 * by id. Kind 1 opens the camera or asks for permission, and every other kind rebuilds the scan
 * button and returns Unit.
 */
package app.imagecrop;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.test.hftq.tools.imagetopdf.ITPSelectActivity;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SelectSupplier implements Function0 {
    public final int kind;
    public final ITPSelectActivity activity;

    public SelectSupplier(ITPSelectActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        ITPSelectActivity itpSelectActivity = this.activity;
        switch (this.kind) {
            case 0: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // The view is returned as a plain View. It is null if the id is not in the current
                // layout.
                return itpSelectActivity.findViewById(2131361963);
            }
            case 1: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // Open the camera once the permission is granted, otherwise ask for it.
                if (ContextCompat.checkSelfPermission(itpSelectActivity, "android.permission.CAMERA") == 0) {
                    if (ContextCompat.checkSelfPermission(itpSelectActivity, "android.permission.CAMERA") == 0) {
                        ActivityResultLauncher activityLauncher = itpSelectActivity.cameraLauncher;
                        if (activityLauncher != null) {
                            activityLauncher.launch(unit);
                        }
                    } else {
                        itpSelectActivity.requestCameraPermission();
                    }
                } else {
                    itpSelectActivity.requestCameraPermission();
                }
                return unit;
            }
            case 2: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                View viewFindViewById = itpSelectActivity.findViewById(2131362526);
                // These casts throw if the view found for the id is another widget type.
                return (RecyclerView) viewFindViewById;
            }
            case 3: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                View viewFindViewById2 = itpSelectActivity.findViewById(2131361999);
                return (Button) viewFindViewById2;
            }
            case 4: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                View viewFindViewById3 = itpSelectActivity.findViewById(2131362058);
                return viewFindViewById3;
            }
            default: {
                int flag = ITPSelectActivity.DEFAULT_FLAG;
                // Uses the same text and enable rule as SelectResultHandler: the plain string for
                // no pages, otherwise the page count, and enabled only while the selection is
                // non-empty.
                TextView scanButton = itpSelectActivity.getScanButton();
                ArrayList pages = BaseAppActivity.pages;
                scanButton.setText(pages.isEmpty() ? itpSelectActivity.getString(2131951620) : itpSelectActivity.getString(2131951796, Integer.valueOf(pages.size())));
                itpSelectActivity.getScanButton().setEnabled(!itpSelectActivity.adapter.selectedItems.isEmpty());
                return unit;
            }
        }
    }
}
