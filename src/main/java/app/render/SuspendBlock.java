package app.render;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * The body of a lazy sequence: a suspending block run with the sequence's iterator as its scope.
 * It hands values out through the scope's yieldValue and yieldAll, passing them its continuation,
 * and returns what they return.
 */
public interface SuspendBlock extends Function2<SequenceIterator, Continuation, Object> {
}
