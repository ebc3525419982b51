/*
 * Accepts an int when EnumLookup.lookup returns nonzero for it; INSTANCE is a shared instance.
 */
package app.render;

public final class EnumValidator implements IntValidator {
    public static final IntValidator INSTANCE = new EnumValidator();

    @Override
    public final boolean isValid(int n) {
        return EnumLookup.lookup(n) != 0;
    }
}
