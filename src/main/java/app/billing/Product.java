/*
 * Immutable value for one purchasable offer: a type, a displayed price text, a price amount as a
 * long, and a free-trial flag. equals, hashCode and toString all draw on these same four fields,
 * so two instances built from equal arguments compare equal and hash alike.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;

public final class Product {
    public final int type;
    public final String formattedPrice;
    public final long priceAmountMicros;
    public final boolean freeTrial;

    /**
     * formattedPrice must be non-null; checkNotNullParameter throws before any field is set.
     */
    public Product(int type, long priceAmountMicros, String formattedPrice, boolean freeTrial) {
        Intrinsics.checkNotNullParameter(formattedPrice, "formattedPrice");
        this.type = type;
        this.formattedPrice = formattedPrice;
        this.priceAmountMicros = priceAmountMicros;
        this.freeTrial = freeTrial;
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) return true;
        if (!(object instanceof Product)) {
            return false;
        }
        Product other = (Product) object;
        // After the identity and class checks, fields are compared one by one, and the first
        // mismatch returns false.
        if (this.type != other.type) {
            return false;
        }
        if (!Intrinsics.areEqual(this.formattedPrice, other.formattedPrice)) {
            return false;
        }
        if (this.priceAmountMicros != other.priceAmountMicros) {
            return false;
        }
        return this.freeTrial == other.freeTrial;
    }

    @Override
    public final int hashCode() {
        // Starts from the hash of type times 31, passes that with 31 and formattedPrice to
        // X1.a_2.e, then with 31 and priceAmountMicros to X1.a_2.d, and adds the hash of freeTrial
        // last.
        int n = X1.a_2.d(X1.a_2.e(Integer.hashCode(this.type) * 31, 31, this.formattedPrice), 31, this.priceAmountMicros);
        return Boolean.hashCode(this.freeTrial) + n;
    }

    @Override
    public final String toString() {
        int n = this.type;
        String string = this.formattedPrice;
        long micros = this.priceAmountMicros;
        boolean trial = this.freeTrial;
        // Output reads like Product(type=1, formattedPrice=0.99, priceAmountMicros=990000,
        // freeTrial=false).
        StringBuilder stringBuilder = new StringBuilder().append("Product(type=").append(n).append(", formattedPrice=");
        stringBuilder = stringBuilder.append(string).append(", priceAmountMicros=").append(micros);
        return stringBuilder.append(", freeTrial=").append(trial).append(")").toString();
    }
}
