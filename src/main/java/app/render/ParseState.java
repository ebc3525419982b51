/*
 * A marker type with no methods, taken by ProtoSchema.parseInto.
 */
package app.render;

public interface ParseState {
}
