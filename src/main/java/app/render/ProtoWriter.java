/*
 * Declares no methods; ProtoSchema.writeTo takes it as the destination.
 */
package app.render;

public interface ProtoWriter {
}
