/*
 * Test that accepts or rejects an int value.
 */
package app.render;

public interface IntValidator {
    boolean isValid(int n);
}
