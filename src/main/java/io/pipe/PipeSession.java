/*
 * Bundles one pipe's state with no behaviour of its own: a descriptor, a concurrent map of pending
 * entries, a position counter and an atomic closed flag.
 */
package io.pipe;

import android.os.ParcelFileDescriptor;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicBoolean;

public final class PipeSession {

    public ParcelFileDescriptor descriptor;
    public final ConcurrentHashMap pending = new ConcurrentHashMap();
    public long position;
    public final AtomicBoolean closed = new AtomicBoolean(false);
}
