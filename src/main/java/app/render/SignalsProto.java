/*
 * A field-less lite message whose one shared default instance is registered when the class
 * initialises.
 */
package app.render;

/**
 * A message with no fields of its own.
 */
public final class SignalsProto extends LiteMessage {
    private static final SignalsProto DEFAULT_INSTANCE = new SignalsProto();

    static {
        LiteMessage.registerDefaultInstance(SignalsProto.class, DEFAULT_INSTANCE);
    }

    public static SignalsProto getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public Object dynamicMethod(int which, Object arg, Object arg2) {
        // Code 4 yields a fresh instance, code 6 the shared default, and any other code null.
        return which == 4 ? new SignalsProto() : which == 6 ? DEFAULT_INSTANCE : null;
    }
}
