package search;

import androidx.fragment.app.Fragment;

/**
 * The fragment whose taps TouchListener's default kind times: lastTapTime is the time of the last
 * finger-up, doubleTap says whether the tap before it came within 300 ms. Nothing in the app shows
 * this fragment or says what a tap does on it, so handleTap has nothing to act on.
 */
public final class SearchFragment extends Fragment {
    public long lastTapTime;
    public boolean doubleTap;

    public final void handleTap() {
    }
}
