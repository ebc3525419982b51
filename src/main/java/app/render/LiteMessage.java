package app.render;

/**
 * Base of the protobuf-lite messages. This runtime asks dynamicMethod for 4, a new instance, and
 * 5, a new builder.
 * Default instances are immutable; builders copy them before a write.
 */
public abstract class LiteMessage implements ProtoMessage, Cloneable {
    /**
     * Starts as the shared default store; parseFrom gives each parsed message a fresh one.
     */
    public UnknownFieldStore unknownFields = UnknownFieldStore.getDefaultInstance();
    /**
     * New instances start mutable; makeImmutable clears this and mutableCopy sets it again.
     */
    private boolean mutable = true;

    /**
     * A message's schema as its generated code gives it: the info string and the objects it names.
     */
    public static final class MessageInfo {
        public final LiteMessage defaultInstance;
        public final String info;
        public final Object[] objects;

        MessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
            this.defaultInstance = defaultInstance;
            this.info = info;
            this.objects = objects;
        }
    }

    public abstract Object dynamicMethod(int which, Object arg, Object arg2);

    public static Object newMessageInfo(LiteMessage defaultInstance, String info, Object[] objects) {
        return new MessageInfo(defaultInstance, info, objects);
    }

    /**
     * Makes the type's default instance immutable, as every default instance is.
     */
    public static void registerDefaultInstance(Class type, LiteMessage defaultInstance) {
        defaultInstance.makeImmutable();
    }

    public final ProtoBuilderBase createBuilder() {
        return (ProtoBuilderBase) dynamicMethod(5, null, null);
    }

    @Override
    public ProtoBuilderBase newBuilderForType() {
        return createBuilder();
    }

    public LiteMessage newMutableInstance() {
        return (LiteMessage) dynamicMethod(4, null, null);
    }

    public final boolean isMutable() {
        return mutable;
    }

    public void makeImmutable() {
        mutable = false;
        // Freezes the unknown fields too, so they cannot change while the message stays frozen.
        unknownFields.makeImmutable();
    }

    /**
     * A mutable shallow copy, sharing the immutable field values.
     */
    public final LiteMessage mutableCopy() {
        try {
            // clone copies field references, so unknownFields is shared with the original.
            LiteMessage copy = (LiteMessage) clone();
            copy.mutable = true;
            return copy;
        } catch (CloneNotSupportedException e) {
            // Cannot happen, since this class implements Cloneable.
            throw new AssertionError(e);
        }
    }

    /**
     * A new message of the default instance's type from wire-format data. The message info that
     * the generated code gives names no fields this runtime can read, so every field read is kept
     * as an unknown field; data that is not wire format is refused.
     */
    public static LiteMessage parseFrom(LiteMessage defaultInstance, ByteData data, ExtensionTable extensionRegistry) {
        LiteMessage message = defaultInstance.newMutableInstance();
        UnknownFieldStore fields = UnknownFieldStore.newInstance();
        byte[] bytes = data.toByteArray();
        int position = 0;
        while (position < bytes.length) {
            int start = position;
            // A tag is the field number shifted left by 3 with the wire type in its low bits; 0x0A
            // is field 1, type 2.
            long tag = ByteData.readVarint(bytes, position);
            position += ByteData.varintSize(tag);
            switch ((int) (tag & 7)) {
                case 0:
                    // Varint: its bytes are skipped, and its value is not kept.
                    position += ByteData.varintSize(ByteData.readVarint(bytes, position));
                    break;
                case 1:
                    // Type 1 is a fixed 64-bit value and type 5 a fixed 32-bit one, so they take 8
                    // and 4 bytes.
                    position += 8;
                    break;
                case 2:
                    // Length-delimited: a varint length, then that many bytes.
                    long length = ByteData.readVarint(bytes, position);
                    position += ByteData.varintSize(length);
                    // Compared unsigned as a long: a length past the data moves past its end.
                    position = Long.compareUnsigned(length, bytes.length - position) > 0
                            ? bytes.length + 1 : position + (int) length;
                    break;
                case 5:
                    position += 4;
                    break;
                default:
                    // Groups (types 3 and 4) and types 6 and 7 are refused.
                    throw new IllegalArgumentException("unsupported wire type in tag " + tag);
            }
            // Truncated fields and field number 0 are refused; a fixed64 with only 3 bytes left
            // puts position past the end.
            if (position > bytes.length || tag >>> 3 == 0) {
                throw new IllegalArgumentException("malformed field at " + start);
            }
            // Each field is kept whole, its tag included, in input order.
            fields.add(java.util.Arrays.copyOfRange(bytes, start, position));
        }
        message.unknownFields = fields;
        // Frozen once parsed, like default instances.
        message.makeImmutable();
        return message;
    }
}
