package app.render;

/**
 * Reads the extensions of messages.
 */
public interface ExtensionAccess {
    /**
     * Takes a ProtoMessage, while the other two methods accept any object.
     */
    boolean hasExtensions(ProtoMessage message);

    Object getExtensions(Object message);

    void makeImmutable(Object message);
}
