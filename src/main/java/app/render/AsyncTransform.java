/*
 * Turns an input object into a RenderResult through a single apply method.
 */
package app.render;

public interface AsyncTransform {
    RenderResult apply(Object input);
}
