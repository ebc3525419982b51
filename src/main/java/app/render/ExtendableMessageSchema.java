/*
 * Message schema that splits each operation between unknownFieldAccess, which handles unknown
 * fields, and extensionAccess, which handles extensions. The message field serves as the prototype
 * for new instances, and newSchema is a plain factory for the constructor.
 */
package app.render;

public final class ExtendableMessageSchema implements ProtoSchema {
    public final UnknownFieldAccess unknownFieldAccess;
    /**
     * Computed once from the prototype; mergeFrom, messagesEqual, getSerializedSize and
     * computeHashCode look at extensions only when it is true.
     */
    public final boolean hasExtensions;
    public final ExtensionAccess extensionAccess;
    public final ProtoMessage message;

    public ExtendableMessageSchema(UnknownFieldAccess unknownFieldAccess, ExtensionAccess extensionAccess, ProtoMessage message) {
        this.unknownFieldAccess = unknownFieldAccess;
        this.hasExtensions = extensionAccess.hasExtensions(message);
        this.extensionAccess = extensionAccess;
        this.message = message;
    }

    public static ExtendableMessageSchema newSchema(UnknownFieldAccess unknownFieldAccess, ExtensionAccess extensionAccess, ProtoMessage message) {
        return new ExtendableMessageSchema(unknownFieldAccess, extensionAccess, message);
    }

    @Override
    public final void makeImmutable(Object message) {
        this.unknownFieldAccess.makeImmutable(message);
        this.extensionAccess.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionAccess.getExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Unknown fields from other are merged into message before any extension handling.
        SchemaHelpers.mergeUnknownFields(this.unknownFieldAccess, message, other);
        if (this.hasExtensions) {
            this.extensionAccess.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final boolean messagesEqual(Object message, Object other) {
        // Unknown-field stores are compared with equals, and any difference returns false before
        // extensions are looked at.
        if (!this.unknownFieldAccess.getUnknownFields(message).equals(this.unknownFieldAccess.getUnknownFields(other))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionAccess.getExtensions(message);
            this.extensionAccess.getExtensions(other);
            throw null;
        }
        return true;
    }

    @Override
    public final void writeTo(Object message, ProtoWriter writer) {
        this.extensionAccess.getExtensions(message);
        throw null;
    }

    @Override
    public final void parseInto(Object message, byte[] data, int offset, int limit, ParseState state) {
        LiteMessage generated = (LiteMessage) message;
        // A message that still shares the default unknown-field store gets its own fresh store
        // before parsing, so parsed fields are not written into the shared default instance.
        if (generated.unknownFields == UnknownFieldStore.getDefaultInstance()) {
            generated.unknownFields = UnknownFieldStore.newInstance();
        }
        NullCheck.checkNull(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        // The size starts as the serialized size of the unknown fields alone; without extensions
        // that is the whole answer.
        int size = this.unknownFieldAccess.getSerializedSize(this.unknownFieldAccess.getUnknownFields(message));
        if (this.hasExtensions) {
            this.extensionAccess.getExtensions(message);
            throw null;
        }
        return size;
    }

    @Override
    public final int computeHashCode(Object message) {
        // Without extensions the hash is just the unknown-field store's hashCode, which matches
        // messagesEqual comparing only those stores.
        int unknownFieldsHashCode = this.unknownFieldAccess.getUnknownFields(message).hashCode();
        if (this.hasExtensions) {
            this.extensionAccess.getExtensions(message);
            throw null;
        }
        return unknownFieldsHashCode;
    }

    @Override
    public final Object newInstance() {
        ProtoMessage message = this.message;
        // A lite prototype gives a mutable empty instance directly; any other type goes through a
        // new builder and its buildPartial.
        return message instanceof LiteMessage ? ((LiteMessage) message).newMutableInstance() : message.newBuilderForType().buildPartial();
    }
}
