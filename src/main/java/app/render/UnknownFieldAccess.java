package app.render;

/**
 * Reads and writes the unknown fields of messages.
 */
public interface UnknownFieldAccess {
    /**
     * Messages and field sets are untyped, so callers cast what they get.
     */
    Object getUnknownFields(Object message);

    void setUnknownFields(Object message, Object unknownFields);

    Object merge(Object unknownFields, Object otherUnknownFields);

    int getSerializedSize(Object unknownFields);

    void makeImmutable(Object message);
}
