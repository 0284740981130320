/*
 * Carries a button's checked flag through state saving by appending it to the parent saved state
 * in a Parcel. writeToParcel writes the parent data and then one int, and the parcel constructor
 * reads them back in that same order.
 */
package app.ui.button;

import android.os.Parcel;
import android.os.Parcelable;

import savedstate.BaseSavedState;
import savedstate.SavedStateCreator;

public final class CheckableSavedState extends BaseSavedState {
   public static final Parcelable.Creator<CheckableSavedState> CREATOR = new SavedStateCreator(3);
   public boolean checked;

   public CheckableSavedState(Parcel parcel, ClassLoader loader) {
      super(parcel, loader);
      if (loader == null) {
         CheckableSavedState.class.getClassLoader();
      }
      // Must stay the first read after super, matching the int written last in writeToParcel; any
      // value other than 1 reads as unchecked.
      this.checked = parcel.readInt() == 1;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      super.writeToParcel(parcel, flags);
      parcel.writeInt(this.checked ? 1 : 0);
   }

   /**
    * Used when saving; checked stays false until the caller sets it before the state is written.
    */
   public CheckableSavedState(Parcelable superState) {
      super(superState);
   }
}
