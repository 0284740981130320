/*
 * Drives one looping ObjectAnimator from the host's lifecycle: it starts on onStart, resumes on
 * onResume and pauses on onPause. Kind 0 expects a ListActivity and uses its bannerAdView value.
 * Any other kind expects a MainActivity and uses badgeView, and a host of the wrong type fails the
 * cast.
 */
package app.listui;

import android.animation.ObjectAnimator;

import androidx.lifecycle.LifecycleOwner;

import app.ui.base.BaseActivity;

import com.test.hftq.list.ListActivity;
import com.test.hftq.main.MainActivity;

public final class PlaybackLifecycleObserver implements androidx.lifecycle.DefaultLifecycleObserver {
    public final BaseActivity host;
    public final int kind;

    public PlaybackLifecycleObserver(BaseActivity host, int kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final void onStart(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                ((ObjectAnimator) ((ListActivity) host).bannerAdView.getValue()).start();
                break;
            default:
                ((ObjectAnimator) ((MainActivity) host).badgeView.getValue()).start();
                break;
        }
    }

    @Override
    public final void onResume(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                ((ObjectAnimator) ((ListActivity) host).bannerAdView.getValue()).resume();
                break;
            default:
                ((ObjectAnimator) ((MainActivity) host).badgeView.getValue()).resume();
                break;
        }
    }

    /**
     * pause keeps the current position, so the next onResume continues from there.
     */
    @Override
    public final void onPause(LifecycleOwner owner) {
        switch (kind) {
            case 0:
                ((ObjectAnimator) ((ListActivity) host).bannerAdView.getValue()).pause();
                break;
            default:
                ((ObjectAnimator) ((MainActivity) host).badgeView.getValue()).pause();
                break;
        }
    }
}
