/*
 * Pauses and resumes a ViewPager2 auto-scroll callback with the lifecycle of the owner it
 * observes.
 */
package app.main;

import androidx.viewpager2.widget.ViewPager2;

import app.pager.PagerCallback;

public final class PagerAutoScrollObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final ViewPager2 viewPager;
    public final PagerCallback autoScroll;

    public PagerAutoScrollObserver(ViewPager2 viewPager2, PagerCallback pagerCallback) {
        this.viewPager = viewPager2;
        this.autoScroll = pagerCallback;
    }

    @Override
    public final void onResume(androidx.lifecycle.LifecycleOwner owner) {
        // Each resume queues one run 3000 ms later; onPause removes every pending run of the same
        // callback, so none fires while paused.
        this.viewPager.postDelayed(this.autoScroll, 3000L);
    }

    @Override
    public final void onPause(androidx.lifecycle.LifecycleOwner owner) {
        this.viewPager.removeCallbacks(this.autoScroll);
    }
}
