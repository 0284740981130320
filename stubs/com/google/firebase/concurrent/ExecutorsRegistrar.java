// Stand-in for com.google.firebase.concurrent.ExecutorsRegistrar: its lazily made background (a),
// lite (b) and blocking (c) scheduled executors.
package com.google.firebase.concurrent;

import C5.m_2;
import java.util.concurrent.Executors;

public final class ExecutorsRegistrar {
    public static final m_2 a = new m_2(() -> Executors.newScheduledThreadPool(1));
    public static final m_2 b = new m_2(() -> Executors.newScheduledThreadPool(1));
    public static final m_2 c = new m_2(() -> Executors.newScheduledThreadPool(1));
}
