/*
 * A float rectangle whose four edges can be shrunk in place by intersection and tested for
 * emptiness. The kind tag is fixed at construction, and toString prints the edges only for kind 3,
 * falling back to Object's default for every other kind.
 */
package app.layout.model;

import app.billing.flow.BillingFlows;

public final class MutableRect {
   public final int kind;
   public float left;
   public float top;
   public float right;
   public float bottom;

   public MutableRect(int kind) {
      this.kind = kind;
   }

   /**
    * The edge constructor always tags the rect with kind 1.
    */
   public MutableRect(float left, float top, float right, float bottom) {
      this.kind = 1;
      this.left = left;
      this.top = top;
      this.right = right;
      this.bottom = bottom;
   }

   /**
    * Keeps the larger left and top and the smaller right and bottom, so the rect shrinks to the
    * overlap; for example (0,0,10,10) with (5,5,20,20) becomes (5,5,10,10). Disjoint rects leave
    * left >= right or top >= bottom, which isEmpty reports.
    */
   public final void intersect(float left, float top, float right, float bottom) {
      this.left = Math.max(left, this.left);
      this.top = Math.max(top, this.top);
      this.right = Math.min(right, this.right);
      this.bottom = Math.min(bottom, this.bottom);
   }

   public final boolean isEmpty() {
      // Because the comparisons are >=, a zero-width or zero-height rect counts as empty.
      return this.left >= this.right || this.top >= this.bottom;
   }

   @Override
   public final String toString() {
      switch (this.kind) {
         case 3:
            float left = this.left;
            float top = this.top;
            float right = this.right;
            float bottom = this.bottom;
            return "MutableRect(" + BillingFlows.format(left) + ", " + BillingFlows.format(top) + ", " + BillingFlows.format(right) + ", " + BillingFlows.format(bottom) + ")";
         default:
            return super.toString();
      }
   }
}
