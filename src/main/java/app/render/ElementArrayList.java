/*
 * A list of strings stored as String or ByteChunk elements; a ByteChunk is decoded as UTF-8 on its
 * first get and replaced by the string. Changes in size bump modCount, so AbstractList iterators
 * fail fast.
 */
package app.render;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.RandomAccess;

/**
 * An ElementList over an array list. get decodes raw bytes once and keeps the string in their place.
 */
public class ElementArrayList extends AbstractList implements ElementList, RandomAccess {
    private final List elements = new ArrayList();

    @Override
    public String get(int index) {
        Object element = elements.get(index);
        if (element instanceof ByteChunk) {
            String text = ((ByteChunk) element).toStringUtf8();
            // Replacing the element in place does not change the size, so modCount stays as it is
            // and an open iterator keeps working; later get and getRaw calls return the String.
            elements.set(index, text);
            return text;
        }
        return (String) element;
    }

    @Override
    public int size() {
        return elements.size();
    }

    @Override
    public Object set(int index, Object element) {
        // set leaves modCount alone because the size does not change.
        return elements.set(index, element);
    }

    @Override
    public void add(int index, Object element) {
        elements.add(index, element);
        modCount++;
    }

    @Override
    public Object remove(int index) {
        modCount++;
        return elements.remove(index);
    }

    @Override
    public Object getRaw(int index) {
        return elements.get(index);
    }

    @Override
    public void addBytes(ByteChunk bytes) {
        elements.add(bytes);
        modCount++;
    }

    @Override
    public ElementList asReadOnly() {
        return new ReadOnlyList(this);
    }

    @Override
    public List getElements() {
        // The wrapper is a read-only view, so it reflects later changes made through this list.
        return Collections.unmodifiableList(elements);
    }
}
