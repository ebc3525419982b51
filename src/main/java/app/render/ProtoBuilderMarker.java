/*
 * An empty interface with no methods, used purely as a marker type.
 */
package app.render;

public interface ProtoBuilderMarker {
}
