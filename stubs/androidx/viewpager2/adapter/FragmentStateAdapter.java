// Stand-in for androidx.viewpager2.adapter.FragmentStateAdapter: each page is a container into which the
// fragment from createFragment(position) is added through the host's FragmentManager; a page that goes
// away removes its fragment.
package androidx.viewpager2.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentStateAdapter extends RecyclerView.Adapter<FragmentStateAdapter.FragmentViewHolder> {
    private final FragmentManager fragmentManager;

    public FragmentStateAdapter(FragmentActivity activity) { this(activity.getSupportFragmentManager()); }

    public FragmentStateAdapter(Fragment fragment) { this(fragment.getChildFragmentManager()); }

    private FragmentStateAdapter(FragmentManager fragmentManager) { this.fragmentManager = fragmentManager; }

    public abstract Fragment createFragment(int position);

    @Override public final FragmentViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        FrameLayout container = new FrameLayout(parent.getContext());
        container.setId(View.generateViewId());
        container.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return new FragmentViewHolder(container);
    }

    @Override public final void onBindViewHolder(FragmentViewHolder holder, int position) {
        if (holder.fragment != null) fragmentManager.beginTransaction().remove(holder.fragment).commitNow();
        holder.fragment = createFragment(position);
        fragmentManager.beginTransaction().add((ViewGroup) holder.itemView, holder.fragment, "f" + position).commitNow();
    }

    @Override public final void onViewRecycled(FragmentViewHolder holder) {
        if (holder.fragment != null) fragmentManager.beginTransaction().remove(holder.fragment).commitNow();
        holder.fragment = null;
    }

    public static final class FragmentViewHolder extends RecyclerView.ViewHolder {
        Fragment fragment;

        FragmentViewHolder(FrameLayout container) { super(container); }
    }
}
