package app.render;

import java.util.List;

/**
 * A list of strings that may hold some of them as raw bytes, decoded when read.
 */
public interface ElementList extends List {
    /**
     * Returns the element as it is held, which may be raw bytes not yet decoded.
     */
    Object getRaw(int index);

    /**
     * Adds one element that is held as raw bytes and decoded only when it is read.
     */
    void addBytes(ByteChunk bytes);

    ElementList asReadOnly();

    List getElements();
}
