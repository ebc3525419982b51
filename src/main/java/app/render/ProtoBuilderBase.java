package app.render;

/**
 * Builder of a LiteMessage. It starts on the default instance and copies it before the first
 * write, so the default is never changed.
 */
public abstract class ProtoBuilderBase {
    public LiteMessage instance;

    protected ProtoBuilderBase(LiteMessage defaultInstance) {
        this.instance = defaultInstance;
    }

    /**
     * Call before every field write; without it a write would change a shared immutable instance,
     * the default included.
     */
    public final void copyOnWrite() {
        if (!instance.isMutable()) {
            instance = instance.mutableCopy();
        }
    }

    /**
     * The message built so far, made immutable; a later write goes to a copy.
     */
    public LiteMessage buildPartial() {
        instance.makeImmutable();
        return instance;
    }
}
