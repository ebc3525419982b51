/*
 * A message holding one long and one string. It registers its shared default instance with
 * LiteMessage when the class loads. The static setters change whatever record they are given, so
 * they must be called on a copy, such as the one ProtoBuilderBase.copyOnWrite makes.
 */
package app.render;

/**
 * A message with a long and a string field; MessageBuilder builds it.
 */
public final class ProtoRecord extends LiteMessage {
    private static final ProtoRecord DEFAULT_INSTANCE = new ProtoRecord();

    static {
        // Static initialisers run in text order, so DEFAULT_INSTANCE is already set when it is
        // registered here.
        LiteMessage.registerDefaultInstance(ProtoRecord.class, DEFAULT_INSTANCE);
    }

    private long longValue;
    /**
     * Starts empty rather than null.
     */
    private String stringValue = "";

    public static ProtoRecord getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public long getLongValue() {
        return longValue;
    }

    public String getStringValue() {
        return stringValue;
    }

    public static void setLongValue(ProtoRecord record, long value) {
        record.longValue = value;
    }

    public static void setStringValue(ProtoRecord record, String value) {
        // getClass throws NullPointerException on a null value before the field changes.
        value.getClass();
        record.stringValue = value;
    }

    @Override
    public Object dynamicMethod(int which, Object arg, Object arg2) {
        switch (which) {
            case 4:
                return new ProtoRecord();
            case 5:
                return new MessageBuilder(null);
            case 6:
                return DEFAULT_INSTANCE;
        }
        return null;
    }
}
