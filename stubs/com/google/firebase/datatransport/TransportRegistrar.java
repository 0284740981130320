// Stand-in for com.google.firebase.datatransport.TransportRegistrar: a gives the transport factory for a container (none without Firebase).
package com.google.firebase.datatransport;

public final class TransportRegistrar {
    public static Object a(C5.t_2 container) {
        return null;
    }
}
