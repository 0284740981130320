package app.ui.base;

import app.coordinator.ChildLayoutParams;
import app.coordinator.ViewBehavior;
import app.fragment.DismissListener;
import app.fragment.ScreenManager;
import app.fragment.StateListener;
import app.ui.sheet.RewardedInterstitial;
import app.ui.task.SheetTask;
import app.ui.util.SafeInvokeRunnable;
import app.util.collect.ListBuilder;

import androidx.lifecycle.Lifecycle;

import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Reflection;

/**
 * Bottom sheet with a fixed theme. Its listeners and tasks are created in the constructor.
 */
public abstract class BaseBottomSheetDialog extends RewardedInterstitial
{
	public long lastActionTime;

	public BaseBottomSheetDialog(int themeRes)
	{
		super(0);
		this.themeRes = themeRes;

		dismissTask = new SheetTask(this, 16);
		dismissListener = new DismissListener(this, 0);
		stateListener = new StateListener(this);

		dismissMode = 0;
		showMode = 0;
		cancelable = true;
		canceledOnTouchOutside = true;
		windowGravity = -1;
		onShowRunnable = new ListBuilder(this, 21);
		shown = false;
	}

	/**
	 * Sets the behavior state to 3 only when the parent's layout params carry a
	 * BottomSheetBehavior. Other parents are left unchanged.
	 */
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		BottomSheetBehavior bottomSheetBehavior;
		Intrinsics.checkNotNullParameter(view, "view");
		ViewParent viewParent = view.getParent();
		View it = viewParent instanceof View ? (View) viewParent : null;
		ViewGroup.LayoutParams layoutParams2 = it != null ? it.getLayoutParams() : null;
		ChildLayoutParams layoutParams3 = layoutParams2 instanceof ChildLayoutParams ? (ChildLayoutParams) layoutParams2 : null;
		ViewBehavior bottomSheetBehavior2 = layoutParams3 != null ? layoutParams3.behavior : null;
		if (bottomSheetBehavior2 instanceof BottomSheetBehavior) {
			bottomSheetBehavior = (BottomSheetBehavior) bottomSheetBehavior2;
		} else {
			bottomSheetBehavior = null;
		}
		if (bottomSheetBehavior != null) {
			bottomSheetBehavior.setState(3);
		}
	}

	@Override
	public final Dialog onCreateDialog()
	{
		return new KeyboardDialog(requireContext(), getThemeRes());
	}

	/**
	 * Ignores calls within 100 ms of the last successful show, such as a double tap. The timestamp
	 * moves only on success. If show throws, it retries through an observer on the given
	 * lifecycle. With a null lifecycle, the failure is only printed.
	 */
	public final void invokeSafely(ScreenManager fragmentManager, Lifecycle lifecycleOwner)
	{
		if (System.currentTimeMillis() < this.lastActionTime + 100L) {
			return;
		}
		try {
			show(fragmentManager, Reflection.getOrCreateKotlinClass(getClass()).getSimpleName());
			this.lastActionTime = System.currentTimeMillis();
		} catch (Exception e) {
			e.printStackTrace();
			if (lifecycleOwner != null) {

				lifecycleOwner.addObserver(new SafeInvokeRunnable(this, 2, fragmentManager));
			}
		}
	}
}
