/*
 * Coroutine body that returns files ordered according to FileRepository. When reversed is set, it
 * overrides sortMode, and the list goes through SortComparator(2) followed by W. Otherwise modes 1
 * to 6 select SortComparators 3 to 8, and modes 2, 3 and 6 also pass X's result through W.
 */
package app.filescan;

import kotlin.Unit;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.coroutines.Continuation;

import reporting.ErrorReporter;

import sort.SortComparator;

public final class SortedFileTask extends Ya.j implements eb.e_2 {
    public final CopyOnWriteArrayList files;

    public SortedFileTask(CopyOnWriteArrayList files, Continuation continuation) {
        super(2, continuation);
        this.files = files;
    }

    @Override
    public final Continuation a(Object value, Continuation continuation) {
        return new SortedFileTask(files, continuation);
    }

    @Override
    public final Object i(Object scope, Object continuation) {
        return ((SortedFileTask) a((kotlinx.coroutines.CoroutineScope) scope, (Continuation) continuation)).l(Unit.INSTANCE);
    }

    // Sorts by the stored sort mode; a failing sort is reported and the list is left as it was
    @Override
    public final Object l(Object result) {
        a.a_2.K(result);

        // This path has no try, so an exception from the sort leaves the coroutine.
        if (FileRepository.reversed) {
            return Ta.n_2.W((Iterable) Ta.n_2.X(new SortComparator(2), this.files));
        }

        List files = this.files;

        // Example: sortMode 4 gives X with SortComparator(6) alone, while sortMode 3 gives X with
        // SortComparator(5) and then W.
        switch (FileRepository.sortMode) {
            case 1:
                try {
                    files = Ta.n_2.X(new SortComparator(3), files);
                } catch (Exception e) {
                    // Modes 1 and 2 report "SortedByName", 3 and 4 report "SortedByModified", and
                    // 5 and 6 report "SortedBySize"; the caught exception itself is not passed on.
                    Sa.l_2 reporter = ErrorReporter.instance;
                    ErrorReporter.report(new Exception("SortedByName"));
                }
                break;
            case 2:
                try {
                    files = Ta.n_2.W((Iterable) Ta.n_2.X(new SortComparator(4), files));
                } catch (Exception e) {
                    Sa.l_2 reporter = ErrorReporter.instance;
                    ErrorReporter.report(new Exception("SortedByName"));
                }
                break;
            case 3:
                try {
                    files = Ta.n_2.W((Iterable) Ta.n_2.X(new SortComparator(5), files));
                } catch (Exception e) {
                    Sa.l_2 reporter = ErrorReporter.instance;
                    ErrorReporter.report(new Exception("SortedByModified"));
                }
                break;
            case 4:
                try {
                    files = Ta.n_2.X(new SortComparator(6), files);
                } catch (Exception e) {
                    Sa.l_2 reporter = ErrorReporter.instance;
                    ErrorReporter.report(new Exception("SortedByModified"));
                }
                break;
            case 5:
                try {
                    files = Ta.n_2.X(new SortComparator(7), files);
                } catch (Exception e) {
                    Sa.l_2 reporter = ErrorReporter.instance;
                    ErrorReporter.report(new Exception("SortedBySize"));
                }
                break;
            case 6:
                try {
                    files = Ta.n_2.W((Iterable) Ta.n_2.X(new SortComparator(8), files));
                } catch (Exception e) {
                    Sa.l_2 reporter = ErrorReporter.instance;
                    ErrorReporter.report(new Exception("SortedBySize"));
                }
                break;
            // Mode 0, negative modes and modes above 6 return the same CopyOnWriteArrayList object
            // that was passed in.
            default:
                break;
        }

        // The result is either what X or W returned or the input list, so callers get a List that
        // need not be a CopyOnWriteArrayList.
        return files;
    }
}
