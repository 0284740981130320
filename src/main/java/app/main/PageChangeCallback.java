/*
 * Responds to page selection in a ViewPager2 by rescheduling an auto-scroll callback and by
 * starting a coroutine that passes the selected index to pickIndexLambda along with the file list
 * adapter.
 */
package app.main;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import androidx.viewpager2.widget.ViewPager2;

import app.pager.PagerCallback;
import com.test.hftq.main.MainActivity;

public final class PageChangeCallback extends ViewPager2.OnPageChangeCallback {
    public final ViewPager2 viewPager;
    public final PagerCallback autoScroll;
    public final MainActivity activity;
    public final FileListAdapter fileListAdapter;

    public PageChangeCallback(ViewPager2 viewPager2, PagerCallback pagerCallback, MainActivity mainActivity, FileListAdapter fileListAdapter) {
        this.viewPager = viewPager2;
        this.autoScroll = pagerCallback;
        this.activity = mainActivity;
        this.fileListAdapter = fileListAdapter;
    }

    @Override
    public final void onPageSelected(int i) {
        View view = this.viewPager;
        PagerCallback pagerCallback = this.autoScroll;
        // Restart the auto-scroll timer whenever a page is selected.
        view.removeCallbacks(pagerCallback);
        // removeCallbacks runs first, so a pending run from an earlier post is replaced rather
        // than added to; the new run is due 3000 ms later.
        view.postDelayed(pagerCallback, 3000L);
        // Started in the activity's lifecycle scope, the coroutine is cancelled when the activity
        // is destroyed.
        pb.z_2.p(LifecycleOwnerKt.getLifecycleScope(this.activity), null, 0, (kotlin.jvm.functions.Function2) (scope, cont) -> PickIndexLambdaKt.pickIndexLambda(this.fileListAdapter, i, (kotlin.coroutines.Continuation) cont), 3);
    }
}
