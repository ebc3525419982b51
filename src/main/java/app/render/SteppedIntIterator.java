/*
 * Yields first, first+step and so on up to and including last; for example, first 1, last 7 and
 * step 3 yield 1, 4, 7.
 */
package app.render;

import java.util.NoSuchElementException;

public final class SteppedIntIterator extends PrimitiveIntIterator {
    public boolean hasMore;
    public final int last;
    public int next;
    public final int step;

    public SteppedIntIterator(int first, int last, int step) {
        this.step = step;
        this.last = last;
        boolean nonEmpty = true;
        // The range is empty when last lies against step's direction; next is then set to last, so
        // nextInt throws at once.
        if (step > 0 ? first > last : first < last) {
            nonEmpty = false;
        }
        this.hasMore = nonEmpty;
        this.next = !nonEmpty ? last : first;
    }

    @Override
    public boolean hasNext() {
        return this.hasMore;
    }

    @Override
    public int nextInt() {
        int value = this.next;
        // last must be first plus a whole number of steps, because the run ends only when next
        // equals last exactly.
        if (value == this.last) {
            if (this.hasMore) {
                this.hasMore = false;
            } else {
                throw new NoSuchElementException();
            }
        } else {
            this.next += this.step;
        }
        return value;
    }
}
