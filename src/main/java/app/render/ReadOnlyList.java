/*
 * A read-only view of an ElementList. Size, element reads, raw reads and getElements all go to the
 * delegate, so later changes to the delegate show through. Attempts to add bytes throw
 * UnsupportedOperationException.
 */
package app.render;

import java.util.AbstractList;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class ReadOnlyList extends AbstractList
    implements RandomAccess, ElementList {

  /**
   * The wrapped list is shared, not copied.
   */
  public final ElementList delegate;

  public ReadOnlyList(ElementList delegate) {
    this.delegate = delegate;
  }

  public static ElementList getDelegate(ReadOnlyList list) {
    return list.delegate;
  }

  @Override
  public final int size() {
    return this.delegate.size();
  }

  @Override
  public final Object get(int index) {
    return this.delegate.get(index);
  }

  @Override
  public final ListIterator listIterator(int startIndex) {
    // Both iterator types receive this wrapper rather than the delegate, so iteration goes through
    // the same read-only view.
    return new ReadOnlyListIterator(this, startIndex);
  }

  @Override
  public final Iterator iterator() {
    return new ReadOnlyIterator(this);
  }

  @Override
  public final Object getRaw(int index) {
    return this.delegate.getRaw(index);
  }

  /**
   * Throwing here, together with AbstractList's default add and set, which also throw
   * UnsupportedOperationException, keeps the view unchangeable through its own methods.
   */
  @Override
  public final void addBytes(ByteChunk bytes) {
    throw new UnsupportedOperationException();
  }

  /**
   * Returns itself because the list is already a read-only view.
   */
  @Override
  public final ElementList asReadOnly() {
    return this;
  }

  @Override
  public final List getElements() {
    return this.delegate.getElements();
  }
}
