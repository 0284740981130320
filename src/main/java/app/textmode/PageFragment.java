/*
 * Fragment that shows one page's text in the text-mode reader. onCreateView inflates its layout,
 * and onViewCreated then finds the text view and wires its clicks. It also launches loadPageTitle
 * for the index passed in the arguments and applies the text size and colour held in its fields,
 * which ControlClickListener updates on pages that already exist.
 */
package app.textmode;

import android.content.Context;
import android.os.BaseBundle;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.list.ClickDispatcher;

import androidx.core.content.ContextCompat;

import coroutines.BuildersKt;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

public final class PageFragment extends Fragment {
    public TextView pageText;
    public boolean nightMode;
    /**
     * Defaults used until the reader pushes its own values; they are read each time the view is
     * created.
     */
    public float textSize = 14.0f;

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {

        Intrinsics.checkNotNullParameter(view, "view");
        this.pageText = (TextView) view.findViewById(2131362436);
        // Posted so the root view's height is read when the queued task runs, not inside this
        // callback.
        view.post(new HeightSyncTask(this, view, 0));
        View textView = this.pageText;
        if (textView != null) {
            textView.setOnClickListener(new ClickDispatcher(this, 16));
        }

        BaseBundle it = this.getArguments();
        // Missing arguments fall back to page index 0.
        int index = it != null ? it.getInt("EXTRA_PAGE_INDEX") : 0;
        // Launched in the fragment's lifecycle scope, so the work is cancelled when that lifecycle
        // is destroyed.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), null, 0, (scope, c) -> TextModeTitleCoroutineKt.loadPageTitle(this, index, (kotlin.coroutines.Continuation) c), 3);
        TextView sizedText = this.pageText;
        if (sizedText != null) {
            sizedText.setTextSize(this.textSize);
        }

        Context ctx = this.getContext();
        if (ctx == null) {
            return;
        }
        TextView coloredText = this.pageText;
        if (coloredText != null) {
            coloredText.setTextColor(ContextCompat.getColor(ctx, this.nightMode ? 2131099748 : 2131099733));
        }
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        return inflater.inflate(2131558522, container, false);
    }
}
