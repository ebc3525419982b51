/*
 * Holds a required owner plus a mutable index, payload and timestamp; a null owner throws
 * NullPointerException.
 */
package app.render;

public final class RequestState {

    public final RequestOwner owner;
    public int index;
    public Object payload;
    public long timestamp;

    public RequestState(RequestOwner owner) {
        if (owner == null) {
            throw new NullPointerException();
        }
        this.owner = owner;
    }
}
