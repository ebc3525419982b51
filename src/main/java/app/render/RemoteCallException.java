/*
 * A checked exception that carries only a message.
 */
package app.render;

public class RemoteCallException extends Exception {

    public RemoteCallException(String message) {
        super(message);
    }
}
