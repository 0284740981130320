// Stand-in for an AppLovin SDK internal (written com.applovin.impl.og): k hands a flag to the object it is given.
package com.applovin.impl;

public abstract class og {
    public static void k(og target, boolean flag) {
        target.onFlag(flag);
    }

    protected abstract void onFlag(boolean flag);
}
