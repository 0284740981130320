/*
 * Groups the four corner sizes of a shape, with a shared zero-size constant for corners that have
 * no rounding.
 */
package app.ui.button;

import shape.CornerSize;
import shape.FixedCornerSize;

public final class CornerSizeSet {

     public static final FixedCornerSize ZERO_CORNER_SIZE = new FixedCornerSize(0.0F);
     public final CornerSize topLeft;
     public final CornerSize topRight;
     public final CornerSize bottomLeft;
     public final CornerSize bottomRight;

     /**
      * Parameter order is top-left, bottom-right, top-right, bottom-left, unlike the field order,
      * so callers must pass arguments in this sequence.
      */
     public CornerSizeSet(CornerSize topLeft, CornerSize bottomRight, CornerSize topRight, CornerSize bottomLeft) {
          this.topLeft = topLeft;
          this.topRight = topRight;
          this.bottomLeft = bottomLeft;
          this.bottomRight = bottomRight;
     }
}
