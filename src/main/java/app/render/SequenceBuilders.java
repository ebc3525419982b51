/*
 * Builds sequences from a suspending block; buildIterator creates the coroutine, with the iterator
 * as its receiver and completion, as the iterator's next step.
 */
package app.render;

import java.util.Iterator;

public abstract class SequenceBuilders {
    public static final Iterator buildIterator(SuspendBlock block) {
        SequenceIterator iterator = new SequenceIterator();
        iterator.setNextStep(CoroutineStarter.createUnintercepted(block, iterator, iterator));
        return iterator;
    }

    public static final LazySequence buildSequence(final SuspendBlock block) {
        NullChecks.checkParameter(block, "block");
        return new LazySequence() {
            @Override
            public Iterator iterator() {
                // Every iteration gets a fresh iterator that runs the block from its start.
                return SequenceBuilders.buildIterator(block);
            }
        };
    }
}
