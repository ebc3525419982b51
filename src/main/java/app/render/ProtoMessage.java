/*
 * A message type that can hand out a fresh ProtoBuilderBase for its own kind.
 */
package app.render;

public interface ProtoMessage {
    ProtoBuilderBase newBuilderForType();
}
