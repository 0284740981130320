package app.ui.files;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

/**
 * Pager adapter over a fixed array of fragments, one per page (text mode builds one PageFragment
 * per PDF page).
 */
public final class PageAdapter extends FragmentStateAdapter {
    public final Fragment[] fragments;

    public PageAdapter(FragmentActivity activity, Fragment[] fragments) {
        super(activity);
        this.fragments = fragments;
    }

    @Override
    public Fragment createFragment(int position) {
        return fragments[position];
    }

    @Override
    public int getItemCount() {
        return fragments.length;
    }
}
