package app.render;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class CoroutineStarter {

    /**
     * A continuation that, once resumed, runs block with receiver, and then resumes completion.
     */
    public static Continuation createUnintercepted(SuspendBlock block, SequenceIterator receiver, Continuation completion) {
        // Unintercepted, so the block runs on whichever thread resumes it, bypassing any
        // dispatcher in completion's context.
        return IntrinsicsKt.createCoroutineUnintercepted(block, receiver, completion);
    }
}
