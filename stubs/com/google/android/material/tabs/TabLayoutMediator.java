// Stand-in for com.google.android.material.tabs.TabLayoutMediator: keeps a TabLayout's tabs in step
// with a ViewPager2 (one tab per page, which its TabConfigurationStrategy titles; the page selects its
// tab). The app sets its fields and registers the page callback and the adapter observer itself.
package com.google.android.material.tabs;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

public final class TabLayoutMediator {
    public TabLayout tabLayout;
    public ViewPager2 viewPager;
    public boolean attached;
    public RecyclerView.Adapter adapter;
    public TabConfigurationStrategy tabConfigurationStrategy;

    /** Sets up the tab of each page (its title) as the tabs are made. */
    public interface TabConfigurationStrategy {
        void onConfigureTab(TabLayout.Tab tab, int position);
    }

    /** One tab per page of the adapter; the pager's current page gets the selected tab. */
    public void populateTabs() {
        tabLayout.removeAllTabs();
        if (adapter == null) {
            return;
        }
        int count = adapter.getItemCount();
        for (int i = 0; i < count; i++) {
            TabLayout.Tab tab = tabLayout.newTab();
            if (tabConfigurationStrategy != null) tabConfigurationStrategy.onConfigureTab(tab, i);
            tabLayout.addTab(tab);
        }
        if (count > 0) {
            int current = Math.min(viewPager.getCurrentItem(), tabLayout.getTabCount() - 1);
            TabLayout.Tab tab = tabLayout.getTabAt(current);
            if (tab != null && current != tabLayout.getSelectedTabPosition()) {
                tabLayout.selectTab(tab);
            }
        }
    }

    /** Selects the tab of the page the pager moves to. */
    public static class TabLayoutOnPageChangeCallback extends ViewPager2.OnPageChangeCallback {
        private final TabLayout tabLayout;

        public TabLayoutOnPageChangeCallback(TabLayout tabLayout) {
            this.tabLayout = tabLayout;
        }

        @Override
        public void onPageSelected(int position) {
            TabLayout.Tab tab = tabLayout.getTabAt(position);
            if (tab != null && tabLayout.getSelectedTabPosition() != position) {
                tabLayout.selectTab(tab);
            }
        }
    }

    /** Builds the tabs again whenever the pager's adapter changes. */
    public static class PagerAdapterObserver extends RecyclerView.AdapterDataObserver {
        private final TabLayoutMediator mediator;

        public PagerAdapterObserver(TabLayoutMediator mediator, int kind) {
            this.mediator = mediator;
        }

        @Override
        public void onChanged() {
            mediator.populateTabs();
        }
    }
}
