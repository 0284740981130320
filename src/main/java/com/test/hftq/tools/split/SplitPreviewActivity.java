/*
 * Previews the pages chosen for a split before the user continues. It needs the int array extra
 * KEY_SPLIT_PAGES and closes at once without it. Otherwise it starts two coroutines in the
 * lifecycle scope, one built from the activity alone and one also given the page array, and
 * registers an activity-result handler. It then wires the back, reward tip and next buttons; the
 * result handler and the next button's listener both receive the page array. onDestroy closes the
 * PdfDocument field, if it is set, through the lazily created PdfiumCore.
 */
package com.test.hftq.tools.split;

import app.actions.ClickActionListener;
import app.main.PageAdapter;
import callbacks.ResultHandler;
import coroutines.CoroutineLauncher;
import app.docs.AppFlags;
import prefs.PreferenceStore;
import app.billing.ProviderFactory;
import androidx.activity.result.contract.ActivityResultContracts;
import app.split.PreviewClickListener;
import app.split.PreviewLoader;
import app.split.PreviewSetup;
import app.split.PreviewViewSupplier;
import app.split.SplitBaseActivity;
import util.LazyUtils;

import kotlin.Lazy;

import android.os.Bundle;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.test.hftq.R;

public final class SplitPreviewActivity extends SplitBaseActivity {
    public static final int defaultValue = 0;
    public final Lazy backButton = LazyUtils.lazy(new PreviewViewSupplier(this, 0));
    public final Lazy titleView = LazyUtils.lazy(new PreviewViewSupplier(this, 1));
    public final Lazy nextButton = LazyUtils.lazy(new PreviewViewSupplier(this, 2));
    public final Lazy pageView = LazyUtils.lazy(new PreviewViewSupplier(this, 3));
    public final Lazy rewardTipView = LazyUtils.lazy(new PreviewViewSupplier(this, 4));
    /**
     * PdfiumCore is created on first use; onDestroy uses it to close the document.
     */
    public final Lazy pdfiumCore = LazyUtils.lazy(new ProviderFactory(this, 25));
    /**
     * Null until assigned; onDestroy closes it only when non-null.
     */
    public PdfDocument pdfDocument;
    public PageAdapter previewAdapter;

    public final TextView getRewardTipView() {
        return (TextView) this.rewardTipView.getValue();
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_split_preview);
        ((ImageButton) this.backButton.getValue()).setOnClickListener(new PreviewClickListener(this, 0));
        // Declared final so the lambdas and handlers below can capture the page array.
        final int[] intArrayExtra = getIntent().getIntArrayExtra("KEY_SPLIT_PAGES");
        if (intArrayExtra == null) {
            // finish followed by return keeps the rest of setup from running without pages.
            finish();
            return;
        }
        // Both coroutines run in the lifecycle scope and are launched independently, so nothing
        // here orders one before the other.
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> new PreviewLoader(this).run((kotlin.coroutines.Continuation) continuation), 3);
        CoroutineLauncher.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, continuation) -> new PreviewSetup(this, intArrayExtra).run((kotlin.coroutines.Continuation) continuation), 3);
        // AndroidX requires activity-result callbacks to be registered before the activity is
        // started, which is why this happens in onCreate.
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultHandler(this, 18, intArrayExtra));
        // The tip shows only while its stored flag is still true (the default) and local mode is
        // on; the flag is cleared as soon as it is shown, so later launches hide it.
        getRewardTipView().setVisibility(PreferenceStore.getBoolean("KEY_REWARD_TIP_SplitPreviewActivity", true) && AppFlags.isLocalMode() ? 0 : 8);
        if (getRewardTipView().getVisibility() == 0) {
            PreferenceStore.putBoolean("KEY_REWARD_TIP_SplitPreviewActivity", false);
        }
        getRewardTipView().setOnClickListener(new PreviewClickListener(this, 1));
        ((Button) this.nextButton.getValue()).setOnClickListener(new ClickActionListener(this, 18, intArrayExtra));
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        PdfDocument document = this.pdfDocument;
        // Releases the document held by Pdfium; without this, an opened document would stay open
        // after the screen is gone.
        if (document != null) {
            ((PdfiumCore) this.pdfiumCore.getValue()).closeDocument(document);
        }
    }
}
