package filelist;

import Sa.o_2;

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
				fb.i_2.e(_unused, "<unused var>");
				return o_2.a;
		}
		fb.i_2.e(_unused, "<unused var>");
		return o_2.a;
	}
}
