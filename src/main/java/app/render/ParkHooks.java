/*
 * A single static method whose body is empty, so calling it has no effect.
 */
package app.render;

public abstract class ParkHooks {

    public static void beforeUnpark() {
    }
}
