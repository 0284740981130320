/*
 * Checks, as a coroutine body, whether any entry in the second value of a kotlin.Pair names the
 * same path as a given RemoteFile.
 */
package app.main;

import kotlin.Unit;

import kotlin.jvm.internal.Intrinsics;

import com.test.hftq.remotefiles.RemoteFile;

import java.io.File;
import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;

/**
 * Answers whether remoteFile appears among the entries held by the kotlin.Pair passed in.
 */
public final class RemoteFileExistsCheck extends Ya.j implements eb.e_2 {
    public Object entry;
    public final RemoteFile remoteFile;

    public RemoteFileExistsCheck(RemoteFile remoteFile, Continuation continuation) {
        super(2, continuation);
        this.remoteFile = remoteFile;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        RemoteFileExistsCheck remoteFileExistsCheck = new RemoteFileExistsCheck(this.remoteFile, continuation);
        remoteFileExistsCheck.entry = obj;
        return remoteFileExistsCheck;
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        return ((RemoteFileExistsCheck) a((kotlin.Pair) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        // The second value must be an Iterable of kotlin.Pair whose first value is a File.
        Iterable iterable = (Iterable) ((kotlin.Pair) this.entry).getSecond();
        RemoteFile remoteFile = this.remoteFile;
        boolean found = false;
        // An empty Collection returns false without creating an iterator; an Iterable that is not
        // a Collection is always iterated.
        if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
            Iterator it = iterable.iterator();
            while (true) {
                if (it.hasNext()) {
                    // Paths are compared as plain strings and File.getPath() is not made absolute,
                    // so a File built from docs/a.pdf does not equal /storage/docs/a.pdf; the loop
                    // stops at the first match.
                    if (Intrinsics.areEqual(((File) ((kotlin.Pair) it.next()).getFirst()).getPath(), remoteFile.getAbsolutePath())) {
                        found = true;
                        break;
                    }
                } else {
                    break;
                }
            }
        }
        return Boolean.valueOf(found);
    }
}
