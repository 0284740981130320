// Stand-in for an AppLovin SDK internal (written com.applovin.impl.p1_2): its a_2, whose f hands a flag to the object it is given.
package com.applovin.impl;

public final class p1_2 {
    public abstract static class a_2 {
        public static void f(a_2 target, boolean flag) {
            target.onFlag(flag);
        }

        protected abstract void onFlag(boolean flag);
    }
}
