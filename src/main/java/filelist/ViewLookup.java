/*
 * Resolves a numbered kind to a findViewById call on the stored view. AdViewHolder uses kind 0 and
 * FileViewHolder uses kinds 1 to 6.
 */
package filelist;

import android.view.View;

/**
 * Looks up one child of {@code view}, chosen by {@code kind}; the view holders
 * wrap it in a lazy value.
 */
public final class ViewLookup implements eb.a_2 {
	public final int kind;
	public final View view;

	public ViewLookup(View view, int kind) {
		this.kind = kind;
		this.view = view;
	}

	@Override
	public final Object b() {
		// Several kinds share an id: 20 to 26 repeat 0 to 6, 13 matches 15, 14 matches 16, 28
		// repeats 2, and the fallback below matches 3.
		switch (kind) {
			case 0:
				return view.findViewById(2131362596);
			case 1:
				return view.findViewById(2131362574);
			case 2:
				return view.findViewById(2131362200);
			case 3:
				return view.findViewById(2131362141);
			case 4:
				return view.findViewById(2131362213);
			case 5:
				return view.findViewById(2131362360);
			case 6:
				return view.findViewById(2131361980);
			case 7:
				return view.findViewById(2131362498);
			case 8:
				return view.findViewById(2131362500);
			case 9:
				return view.findViewById(2131362499);
			case 10:
				return view.findViewById(2131362506);
			case 11:
				return view.findViewById(2131362505);
			case 12:
				return view.findViewById(2131362271);
			case 13:
				return view.findViewById(2131362590);
			case 14:
				return view.findViewById(2131362267);
			case 15:
				return view.findViewById(2131362590);
			case 16:
				return view.findViewById(2131362267);
			case 17:
				return view.findViewById(2131362252);
			case 18:
				return view.findViewById(2131362714);
			case 19:
				return view.findViewById(2131362737);
			case 20:
				return view.findViewById(2131362596);
			case 21:
				return view.findViewById(2131362574);
			case 22:
				return view.findViewById(2131362200);
			case 23:
				return view.findViewById(2131362141);
			case 24:
				return view.findViewById(2131362213);
			case 25:
				return view.findViewById(2131362360);
			case 26:
				return view.findViewById(2131361980);
			case 27:
				return view.findViewById(2131362508);
			case 28:
				return view.findViewById(2131362200);
		}
		// Any kind without a case, including negative values, lands here instead of failing. A
		// missing id yields null, which the not-null checks on getValue in the holders and adapter
		// reject.
		return view.findViewById(2131362141);
	}
}
