/*
 * Coroutine block that returns a new list holding the FileRepository.listeners pairs whose File,
 * passed to cb.a_2.g0, gives a string equal to pdf in any letter case.
 */
package app.tools;

import kotlin.Unit;

import java.io.File;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import app.filescan.FileRepository;

public final class PdfFilterSuspend extends Ya.j implements eb.e_2 {

    public PdfFilterSuspend(int arity, Continuation continuation) {
        super(arity, continuation);
    }

    @Override
    public final Object l(Object obj) {
        a.a_2.K(obj);
        List list = FileRepository.documentExtensions;
        Iterable iterable3 = FileRepository.listeners;
        // A new ArrayList is filled, so the shared listeners collection is not changed; an empty
        // source gives an empty list.
        Collection arrayList = new ArrayList();
        for (Object element : iterable3) {
            // Each element must be a Pair whose first value is a File, or the casts throw; PDF and
            // pdf both match.
            if (cb.a_2.g0((File) ((kotlin.Pair) element).getFirst()).equalsIgnoreCase("pdf")) {
                arrayList.add(element);
            }
        }
        return arrayList;
    }

    @Override
    public final Continuation a(Object obj, Continuation continuation) {
        return new PdfFilterSuspend(2, continuation);
    }

    @Override
    public final Object i(Object obj, Object obj2) {
        // i casts its first argument to CoroutineScope, builds a fresh instance and runs l
        // straight away with Unit.
        return ((PdfFilterSuspend) a((CoroutineScope) obj, (Continuation) obj2)).l(Unit.INSTANCE);
    }
}
