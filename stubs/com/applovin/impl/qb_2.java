// Stand-in for an AppLovin SDK internal (written com.applovin.impl.qb_2): its callback b_2, whose a receives a value.
package com.applovin.impl;

public final class qb_2 {
    public interface b_2 {
        void a(Object value);
    }
}
