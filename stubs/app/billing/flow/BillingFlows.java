// Stand-in for Compose geometry's float formatting (toStringAsFixed with one decimal, under the
// name app.billing.flow.BillingFlows.format) that app/layout/model/MutableRect.toString uses.
package app.billing.flow;

public final class BillingFlows {
    private BillingFlows() {
    }

    /** The value rounded to one decimal, e.g. 1.25f gives "1.3", 2f gives "2.0"; NaN and infinities as Float prints them. */
    public static String format(float value) {
        if (Float.isNaN(value) || Float.isInfinite(value)) {
            return String.valueOf(value);
        }
        return String.valueOf(Math.round(value * 10.0) / 10.0);
    }
}
