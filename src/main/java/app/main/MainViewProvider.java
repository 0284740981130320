/*
 * Looks up views and helpers for MainActivity on demand, with a viewKind fixed at construction
 * choosing what b returns. Most kinds return a single view found by id, some cast to ImageButton
 * or TextView; kind 20 builds an animator for historyView and kind 23 returns a list of views.
 * Each call repeats the lookup or construction, so callers wanting one shared result must keep it
 * themselves. Results come back as Object and must be cast by the caller.
 */
package app.main;

import kotlin.jvm.internal.Intrinsics;

import android.animation.ObjectAnimator;
import android.content.res.Resources;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.ImageButton;
import android.widget.TextView;

import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import remotefiles.RemoteFilesManager;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

public final class MainViewProvider implements eb.a_2 {
    /**
     * Chooses the branch in b; any value outside 0 to 27 returns btnMdToPdf.
     */
    public final int viewKind;
    public final MainActivity activity;

    public MainViewProvider(MainActivity mainActivity, int viewKind) {
        this.viewKind = viewKind;
        this.activity = mainActivity;
    }

    @Override
    public final Object b() {
        switch (this.viewKind) {
            // The ImageButton and TextView casts throw ClassCastException if the view with that id
            // has another type; kinds without a cast return a plain View.
            case 0:
                int i = MainActivity.DEFAULT_REQUEST_CODE;
                return (ImageButton) activity.findViewById(R.id.drawerButton);
            case 1:
                int i2 = MainActivity.DEFAULT_REQUEST_CODE;
                return (TextView) activity.findViewById(R.id.tvFileCountBottom);
            case 2:
                int i3 = MainActivity.DEFAULT_REQUEST_CODE;
                return (TextView) activity.findViewById(R.id.tvFileCountPdf);
            case 3:
                int i4 = MainActivity.DEFAULT_REQUEST_CODE;
                return (TextView) activity.findViewById(R.id.tvFileCountPpt);
            case 4:
                int i5 = MainActivity.DEFAULT_REQUEST_CODE;
                return (TextView) activity.findViewById(R.id.tvFileCountWord);
            case 5:
                int i6 = MainActivity.DEFAULT_REQUEST_CODE;
                // Kinds 5 to 16, 18, 19, 21, 22 and 24 to 27 return whatever findViewById gives,
                // which is null when the id is absent from the current layout.
                return activity.findViewById(R.id.btnTableImageToExcel);
            case 6:
                int i7 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnImageToExcel);
            case 7:
                int i8 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnWordToPdf);
            case 8:
                int i9 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnIdImagesToPdf);
            case 9:
                int i10 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnImageToPdf);
            case 10:
                int i11 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnTextToPdf);
            case 11:
                int i12 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.animatedItem);
            case 12:
                int i13 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnPdfToImage);
            case 13:
                int i14 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnPdfToWord);
            case 14:
                int i15 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnPdfToText);
            case 15:
                int i16 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnDocxToPdf);
            case 16:
                int i17 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnHtmlToPdf);
            case 17:
                int i18 = MainActivity.DEFAULT_REQUEST_CODE;
                return (ImageButton) activity.findViewById(R.id.settingsButton);
            case 18:
                int i19 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.shareButton);
            case 19:
                int i20 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.actionPanel);
            case 20:
                int i21 = MainActivity.DEFAULT_REQUEST_CODE;
                // historyView is read through its getValue, so the animator targets whatever view
                // that holder supplies; a null value fails the check below.
                Object value = activity.historyView.getValue();
                Intrinsics.checkNotNullExpressionValue(value, "getValue(...)");
                // Endless horizontal shake of the view, 20dp each way.
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat((View) value, "translationX", Resources.getSystem().getDisplayMetrics().density * (-20.0f), Resources.getSystem().getDisplayMetrics().density * (-20.0f), Resources.getSystem().getDisplayMetrics().density * 20.0f);
                // The three keyframes sit at fractions 0, 0.5 and 1 of each 1200 ms cycle; at a
                // density of 3.0 they are -60, -60 and 60 px, so the view holds at -60 for 600 ms,
                // slides to 60 over 600 ms, then restarts at -60. Density comes from
                // Resources.getSystem(), the system display metrics, not the activity's.
                ofFloat.setRepeatCount(-1);
                ofFloat.setInterpolator(new LinearInterpolator());
                ofFloat.setDuration(1200L);
                // The animator is returned unstarted; the caller decides when to start and cancel
                // it.
                return ofFloat;
            case 21:
                int i22 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.addMenu);
            case 22:
                int i23 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.areaPdfTools);
            case 23:
                int i24 = MainActivity.DEFAULT_REQUEST_CODE;
                MainActivity mainActivity = activity;
                // The last id, btnIdPhotoCrop, is included only when
                // RemoteFilesManager.getRemoteFiles() is non-empty; otherwise null takes its slot
                // in the array given to Ta.l_2.i0.
                ArrayList viewIds = Ta.l_2.i0(new Integer[]{Integer.valueOf((int) R.id.cardTableEdit), Integer.valueOf((int) R.id.cardImageToExcel), Integer.valueOf((int) R.id.cardWordToPdf), Integer.valueOf((int) R.id.cardIdImagesToPdf), Integer.valueOf((int) R.id.cardImageToPdf), Integer.valueOf((int) R.id.cardTextToPdf), Integer.valueOf((int) R.id.cardDocToPdf), Integer.valueOf((int) R.id.cardHtmlToPdf), !((Collection) RemoteFilesManager.getRemoteFiles()).isEmpty() ? Integer.valueOf((int) R.id.btnIdPhotoCrop) : null});
                ArrayList arrayList = new ArrayList(Ta.p_2.G(viewIds));
                // Views are collected in the order viewIds yields the ids; an id missing from the
                // layout adds a null entry.
                Iterator it = viewIds.iterator();
                while (it.hasNext()) {
                    arrayList.add(mainActivity.findViewById(((Number) it.next()).intValue()));
                }
                return arrayList;
            case 24:
                int i25 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnPdfToPpt);
            case 25:
                int i26 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnPptToPdf);
            case 26:
                int i27 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnExcelToPdf);
            case 27:
                int i28 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnExcelToCsv);
            default:
                // Kinds 28 and above, and any negative kind, return btnMdToPdf.
                int i29 = MainActivity.DEFAULT_REQUEST_CODE;
                return activity.findViewById(R.id.btnMdToPdf);
        }
    }
}
