/*
 * Holds the suspended state of MultiCaseCollector.emit for one call: a label, the last result and
 * the collector to resume into.
 */
package app.tools;

import app.billing.MultiCaseCollector;

import kotlin.coroutines.Continuation;

// MultiCaseCollector.a 的续体
public final class FileSearchContinuation extends Ya.c_2 {

    public int label;
    public MultiCaseCollector owner;
    public Object result;
    public final MultiCaseCollector searcher;

    public FileSearchContinuation(MultiCaseCollector searcher, Continuation c) {
        super(c);
        this.searcher = searcher;
    }

    @Override
    public final Object l(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // On resumption the result is saved and the sign bit of label is set, then searcher.emit
        // is re-entered with this object.
        return searcher.emit(null, this);
    }
}
