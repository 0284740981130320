package app.pager;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Auto-advance of the home screen's remote-files carousel: moves the pager one page on, smoothly.
 * PagerAutoScrollObserver posts it 3 s after resume and PageChangeCallback posts it again after
 * every page change, so the carousel keeps turning while the screen shows.
 */
public final class PagerCallback implements Runnable {
    public final Object owner;
    public final int kind;
    public final ViewPager2 pager;

    public PagerCallback(Object owner, int kind, ViewPager2 pager) {
        this.owner = owner;
        this.kind = kind;
        this.pager = pager;
    }

    @Override
    public final void run() {
        pager.setCurrentItem(pager.getCurrentItem() + 1, true);
    }
}
