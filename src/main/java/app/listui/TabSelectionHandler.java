/*
 * Tab listener with two roles chosen by kind. Kind 0 treats the host as a ListActivity and keeps
 * its pager and tab colors in step with the selected tab. Any other kind treats the host as a
 * ViewPager2 and scrolls it to the tab's position with animation.
 */
package app.listui;

import android.view.KeyEvent;

import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.test.hftq.list.ListActivity;

import kotlin.jvm.internal.Intrinsics;

import androidx.core.content.ContextCompat;


public final class TabSelectionHandler implements TabLayout.OnTabSelectedListener {
    public final KeyEvent.Callback host;
    public final int kind;

    /**
     * Only kind 0 checks the tab for null; the call has no other effect.
     */
    @Override
    public final void onTabUnselected(TabLayout.Tab tab) {
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter(tab, "tab");
        }
    }

    private void discardTab(TabLayout.Tab tab) {
    }

    private void consumeTab(TabLayout.Tab tab) {
    }

    public TabSelectionHandler(KeyEvent.Callback host, int i) {
        this.kind = i;
        this.host = host;
    }

    @Override
    public final void onTabSelected(TabLayout.Tab tab) {
        final int position = tab.getPosition();

        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(tab, "tab");
                ListActivity listActivity = (ListActivity) this.host;

                ViewPager2 pager = listActivity.getViewPager();
                // The pager jumps, without animation, only when its scroll state is 0 (idle), so a
                // selection caused by a swipe in progress leaves the pager's own scroll alone.
                if (pager.getScrollState() == 0) {

                    listActivity.getViewPager().setCurrentItem(position, false);
                }

                TabLayout layout = listActivity.getTabLayout();
                // Color resource by position: positions 1 to 5 each map to their own resource,
                // while position 0 and any other value share one.
                layout.setSelectedTabIndicatorColor(ContextCompat.getColor(listActivity, position != 0 ? position != 1 ? position != 2 ? position != 3 ? position != 4 ? position != 5 ? 2131099745 : 2131099771 : 2131099768 : 2131099758 : 2131099772 : 2131099767 : 2131099745));

                TabLayout tabLayout = listActivity.getTabLayout();
                int defaultColor = 2131099738;
                // The selected text color repeats the indicator mapping, while unselected tabs
                // always use the fixed default color.
                int selectedColor = position != 0 ? position != 1 ? position != 2 ? position != 3 ? position != 4 ? position != 5 ? 2131099745 : 2131099771 : 2131099768 : 2131099758 : 2131099772 : 2131099767 : 2131099745;

                tabLayout.setTabTextColors(TabLayout.createColorStateList(ContextCompat.getColor(listActivity, defaultColor), ContextCompat.getColor(listActivity, selectedColor)));
                break;
            default:
                ((ViewPager2) this.host).setCurrentItem(position, true);
                break;
        }
    }

    @Override
    public final void onTabReselected(TabLayout.Tab tab) {
        if (this.kind == 0) {
            Intrinsics.checkNotNullParameter(tab, "tab");
        }
    }
}
