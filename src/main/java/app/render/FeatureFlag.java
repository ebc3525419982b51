package app.render;

/**
 * A named flag with a default value, until the flag source sets another.
 */
public final class FeatureFlag implements Flag {
    public final String name;
    /**
     * Volatile, so a value set on one thread is seen by get() on every other thread.
     */
    private volatile Object value;

    private FeatureFlag(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public static FeatureFlag create(String name, Object defaultValue) {
        return new FeatureFlag(name, defaultValue);
    }

    @Override
    public Object get() {
        return value;
    }

    public void set(Object value) {
        this.value = value;
    }
}
