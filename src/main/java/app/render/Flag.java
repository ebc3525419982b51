package app.render;

import java.util.function.Supplier;

/**
 * A setting whose value get() reads.
 */
public interface Flag extends Supplier {
}
