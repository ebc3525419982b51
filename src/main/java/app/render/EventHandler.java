/*
 * Handler bound to a given Looper that passes every incoming message, together with its owner, to
 * HandlerOwner.dispatch.
 */
package app.render;

import android.os.Looper;
import android.os.Message;

public final class EventHandler extends LooperHandler {
   public final HandlerOwner owner;
    public EventHandler(HandlerOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
    }

    @Override
    public final void handleMessage(Message message) {
        HandlerOwner.dispatch(this.owner, message);
    }

}
