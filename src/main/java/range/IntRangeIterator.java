/*
 * Walks from first to last by step, deciding up front whether the walk is empty and stopping on an
 * exact hit of last.
 */
package range;

import gb.a_2;

import java.util.Iterator;
import java.util.NoSuchElementException;

public final class IntRangeIterator implements Iterator, a_2 {
    public final int step;
    public boolean hasNext;
    public final int last;
    public int next;

    public IntRangeIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean z = false;
        if (this.step > 0) {
            if (first <= last) {
                z = true;
            }
        } else {
            if (first >= last) {
                z = true;
            }
        }
        this.hasNext = z;
        // An empty iterator parks next on last, so nextInt reaches the throw.
        this.next = !this.hasNext ? this.last : first;
    }

    public boolean hasNext() {
        return this.hasNext;
    }

    public final int nextInt() {
        int value = this.next;
        // Stopping needs next to land exactly on last: 1..5 with step 2 yields 1, 3, 5 and then
        // ends. A step that overshoots last never reaches this branch.
        if (value == this.last) {
            if (!this.hasNext) {
                throw new NoSuchElementException();
            }
            this.hasNext = false;
        } else {
            this.next += this.step;
        }
        return value;
    }

    public Object next() {
        return nextInt();
    }

    public void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }
}
