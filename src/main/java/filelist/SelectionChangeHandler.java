/*
 * A two-argument callback that checks its inputs and returns Unit. FileListAdapter uses mode 0 as
 * its default selection listener, so selection reports do nothing until that listener is replaced.
 */
package filelist;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

public final class SelectionChangeHandler implements eb.e_2 {

	public final int mode;

	public SelectionChangeHandler(int mode) {
		this.mode = mode;
	}

	@Override
	public final Object i(Object arg1, Object arg2) {
		int i = this.mode;
		kotlin.Pair _unused = (kotlin.Pair) arg1;
		((Boolean) arg2).booleanValue();
		switch (i) {
			case 0:
				Intrinsics.checkNotNullParameter(_unused, "<unused var>");
				return Unit.INSTANCE;
		}
		Intrinsics.checkNotNullParameter(_unused, "<unused var>");
		return Unit.INSTANCE;
	}
}
