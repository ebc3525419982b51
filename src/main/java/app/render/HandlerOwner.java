/*
 * Handles Android messages; dispatch passes a message to the given owner.
 */
package app.render;

import android.os.Message;

public interface HandlerOwner {
    void handle(Message message);

    static void dispatch(HandlerOwner owner, Message message) {
        owner.handle(message);
    }
}
