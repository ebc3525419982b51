package app.render;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

/**
 * Iterator of a lazy sequence, and the completion of its block: the block runs only while a value
 * is wanted, up to the point where it yields one.
 */
public class SequenceIterator implements Iterator, Continuation<Unit> {
    private Continuation nextStep;
    private Object nextValue;
    private boolean hasValue;
    private Iterator nextValues;
    private boolean done;

    public void setNextStep(Continuation nextStep) {
        this.nextStep = nextStep;
    }

    @Override
    public boolean hasNext() {
        // Loops because a resumed block may end, or hand out a batch, before a single value is
        // ready.
        while (!hasValue) {
            if (nextValues != null && nextValues.hasNext()) {
                nextValue = nextValues.next();
                hasValue = true;
            } else if (done) {
                return false;
            } else {
                nextValues = null;
                // Cleared before resuming; the block sets a new step if it suspends again.
                Continuation step = nextStep;
                nextStep = null;
                step.resumeWith(Unit.INSTANCE);
            }
        }
        return true;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        // Cleared so the next hasNext resumes the block for the value after this one.
        hasValue = false;
        return nextValue;
    }

    /**
     * Hands value out, then suspends the block until the value after it is wanted.
     */
    public Object yieldValue(Object value, Continuation continuation) {
        nextValue = value;
        hasValue = true;
        nextStep = continuation;
        // Returning the suspended marker stops the block here until hasNext resumes it.
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    /**
     * Hands out each of values, then suspends the block until a value after them is wanted.
     */
    public Object yieldAll(Iterator values, Continuation continuation) {
        // An empty iterator does not suspend; the block runs straight on.
        if (!values.hasNext()) {
            return Unit.INSTANCE;
        }
        nextValues = values;
        nextStep = continuation;
        return IntrinsicsKt.getCOROUTINE_SUSPENDED();
    }

    @Override
    public CoroutineContext getContext() {
        return EmptyCoroutineContext.INSTANCE;
    }

    /**
     * The block has ended; a failure it ended with is thrown to the reader.
     */
    @Override
    public void resumeWith(Object result) {
        // A failure is rethrown from inside resumeWith, so it surfaces from the hasNext that
        // resumed the block.
        ResultKt.throwOnFailure(result);
        done = true;
    }
}
