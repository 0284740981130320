/*
 * Runs one callback whose meaning is fixed by kind and applies it to the stored target. Kind 0
 * treats the value as a recommended RemoteFile shown in a MainActivity. It logs a "recommend"
 * analytics event, starts a coroutine on the activity's lifecycle scope to open the file, hides a
 * fixed set of views, and shows the list guide once, recording that in PreferenceStore. Kind 1
 * passes a page number to a PDFReaderActivity. Any other kind applies a Signature chosen in a
 * SignatureListFragment. Every branch returns Unit.INSTANCE, so callers get only the side effects.
 */
package app.main;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import app.analytics.AnalyticsLogger;
import kotlin.Lazy;
import kotlin.Unit;
import app.coroutines.CoroutineLauncher;
import app.functions.Callback;
import prefs.PreferenceStore;
import app.reader.ReaderHost;
import androidx.fragment.app.FragmentActivity;
import ga.SignatureListFragment;
import app.util.ArrayUtils2;
import app.util.CollectionUtils;

import com.github.barteksc.pdfviewer.model.Signature;
import com.test.hftq.R;
import com.test.hftq.main.MainActivity;
import com.test.hftq.reader.PDFReaderActivity;
import com.test.hftq.remotefiles.RemoteFile;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The target's runtime type must match kind; a mismatched pair fails with a ClassCastException at
 * the cast inside invoke.
 */
public final class ClickAction implements Callback {
    public final int kind;
    public final Object target;

    public ClickAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object value) {
        Object result = Unit.INSTANCE;
        Object target = this.target;
        // Only 0 and 1 are matched exactly; every other kind value falls through to the signature
        // branch.
        switch (this.kind) {
            case 0:
                RemoteFile recommended = (RemoteFile) value;
                int defaultRequestCode = MainActivity.DEFAULT_REQUEST_CODE;
                Lazy lazy = AnalyticsLogger.analytics;
                Bundle bundle = new Bundle();
                bundle.putString("file name", recommended.getName());
                AnalyticsLogger.logEvent(bundle, "recommend");
                MainActivity mainActivity = (MainActivity) target;
                // The open runs asynchronously on the activity's lifecycle scope, so the view
                // hiding below happens without waiting for the file to open.
                CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(mainActivity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> OpenFileLambdaKt.openFileLambda(mainActivity, recommended, (kotlin.coroutines.Continuation) cont), 3);
                Integer[] intArray = {Integer.valueOf(R.id.wcb_create_file), Integer.valueOf(R.id.wcb_create_file_new), Integer.valueOf(R.id.wcb_create_folder), Integer.valueOf(R.id.wcb_import_file), Integer.valueOf(R.id.wcb_import_folder), Integer.valueOf(R.id.wcb_icon_profile), Integer.valueOf(R.id.wcb_icon_search), Integer.valueOf(R.id.wcb_icon_add), Integer.valueOf(R.id.wcb_overlay_layout)};
                Iterable ids = (Iterable) ArrayUtils2.asList(intArray);
                // The list is pre-sized from the id collection, and ids and views stay in the same
                // order.
                List viewList = new ArrayList(CollectionUtils.collectionSizeOrDefault(ids));
                for (Number id : (Iterable<Number>) ids) {
                    viewList.add(mainActivity.findViewById(id.intValue()));
                }
                Iterator viewIterator = viewList.iterator();
                // The frame layout is looked up apart from the array and hidden after the loop, so
                // ten views end up GONE in all.
                View addButton = mainActivity.findViewById(R.id.wcb_icon_frameLayout);
                while (viewIterator.hasNext()) {
                    View view = (View) viewIterator.next();
                    view.setVisibility(View.GONE);
                }
                addButton.setVisibility(View.GONE);
                // The flag is written only after showListGuide returns, so the guide appears once
                // for as long as the stored preference stays true.
                if (!PreferenceStore.getBoolean("KEY_LIST_GUIDE_HAS_SHOWN", false)) {
                    mainActivity.showListGuide();
                    PreferenceStore.putBoolean("KEY_LIST_GUIDE_HAS_SHOWN", true);
                }
                return result;
            case 1:
                int page = ((Integer) value).intValue();
                PDFReaderActivity reader = (PDFReaderActivity) target;
                reader.onPageSelected(page);
                return result;
            default: {
                Signature it = (Signature) value;
                SignatureListFragment fragment = (SignatureListFragment) target;
                FragmentActivity activityRef = fragment.getActivity();
                // A null activity (fragment detached) or a host that is not a ReaderHost skips the
                // bitmap step, but the fragment is still dismissed below.
                if (!(activityRef instanceof ReaderHost)) {
                    activityRef = null;
                }
                ReaderHost readerHost = (ReaderHost) activityRef;
                if (readerHost != null) {
                    ((PDFReaderActivity) readerHost).getPdfView().setSignatureBitmap(it);
                }
                fragment.dismiss();
                return result;
            }
        }
    }
}
