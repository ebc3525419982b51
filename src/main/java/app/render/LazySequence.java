package app.render;

/**
 * A sequence whose elements are made only as they are read.
 */
public interface LazySequence extends Iterable {
}
