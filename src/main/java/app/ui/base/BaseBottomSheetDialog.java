/*
 * Base bottom-sheet fragment with three behaviours. Once its view is created, the sheet behavior
 * gets state 3 and the chosen draggability. Its dialog is a KeyboardDialog, which hides the soft
 * keyboard on cancel. invokeSafely throttles show calls and hands failed ones to a lifecycle
 * observer.
 */
package app.ui.base;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.fragment.app.FragmentManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import app.ui.util.SafeInvokeRunnable;

import androidx.lifecycle.Lifecycle;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

public abstract class BaseBottomSheetDialog extends BottomSheetDialogFragment
{
	/**
	 * Time of the last successful show; calls within 100 ms of it are ignored.
	 */
	public long lastActionTime;
	private boolean draggable = true;

	public BaseBottomSheetDialog(int themeRes)
	{
		super(themeRes);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		BottomSheetBehavior bottomSheetBehavior;
		Intrinsics.checkNotNullParameter(view, "view");
		// The behavior sits in the CoordinatorLayout params of the view's parent; any mismatch
		// along that path leaves it null and nothing is changed.
		ViewParent viewParent = view.getParent();
		View it = viewParent instanceof View ? (View) viewParent : null;
		ViewGroup.LayoutParams layoutParams2 = it != null ? it.getLayoutParams() : null;
		CoordinatorLayout.LayoutParams layoutParams3 = layoutParams2 instanceof CoordinatorLayout.LayoutParams ? (CoordinatorLayout.LayoutParams) layoutParams2 : null;
		CoordinatorLayout.Behavior bottomSheetBehavior2 = layoutParams3 != null ? layoutParams3.getBehavior() : null;
		if (bottomSheetBehavior2 instanceof BottomSheetBehavior) {
			bottomSheetBehavior = (BottomSheetBehavior) bottomSheetBehavior2;
		} else {
			bottomSheetBehavior = null;
		}
		if (bottomSheetBehavior != null) {
			bottomSheetBehavior.setState(3);
			bottomSheetBehavior.setDraggable(draggable);
		}
	}

	/** Read by onViewCreated; set it before calling super there. */
	public final void setDraggable(boolean draggable)
	{
		this.draggable = draggable;
	}

	@Override
	public final Dialog onCreateDialog(Bundle savedInstanceState)
	{
		return new KeyboardDialog(requireContext(), getTheme());
	}

	public final void invokeSafely(FragmentManager fragmentManager, Lifecycle lifecycleOwner)
	{
		if (System.currentTimeMillis() < this.lastActionTime + 100L) {
			return;
		}
		try {
			// The tag is the simple class name. lastActionTime is updated only after show returns,
			// so a failed show does not throttle the next call.
			show(fragmentManager, Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
			this.lastActionTime = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
			// On failure the fragment and manager go to an observer on the given lifecycle; with a
			// null lifecycle the failure is only printed.
			if (lifecycleOwner != null) {

				lifecycleOwner.addObserver(new SafeInvokeRunnable(this, 2, fragmentManager));
			}
		}
	}
}
