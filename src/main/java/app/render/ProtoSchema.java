package app.render;

/**
 * How a message type is made immutable, merged, compared, written, parsed, sized and hashed.
 */
public interface ProtoSchema {
    Object newInstance();

    void makeImmutable(Object message);

    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    boolean messagesEqual(Object message, Object other);

    void writeTo(Object message, ProtoWriter writer);

    /**
     * Parses the bytes of data from offset up to limit into message.
     */
    void parseInto(Object message, byte[] data, int offset, int limit, ParseState state);

    int getSerializedSize(Object message);

    int computeHashCode(Object message);
}
