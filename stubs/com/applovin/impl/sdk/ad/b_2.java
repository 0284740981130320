// Stand-in for an AppLovin SDK internal (written com.applovin.impl.sdk.ad.b_2): its static readers of an ad
// object (ql); without the SDK each hands the object back as it is.
package com.applovin.impl.sdk.ad;

import com.applovin.impl.ql;

public final class b_2 {
    public static Object y(ql value) {
        return value;
    }

    public static Object I(ql value) {
        return value;
    }

    public static Object O(ql value) {
        return value;
    }

    public static Object E(ql value) {
        return value;
    }

    public static Object R(ql value) {
        return value;
    }

    public static Object C(ql value) {
        return value;
    }

    public static Object S(ql value) {
        return value;
    }

    public static Object x(ql value) {
        return value;
    }

    public static Object H(ql value) {
        return value;
    }

    public static Object F(ql value) {
        return value;
    }
}
