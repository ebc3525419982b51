/*
 * Builds new androidx Predicates from existing ones. The returned lambdas call their inputs only
 * when they are tested.
 */
package app.render;

import androidx.core.util.Predicate;

/**
 * The combinations of predicates: both, either, and the opposite.
 */
public abstract class PredicateDefaults {

    public static Predicate and(Predicate first, Predicate second) {
        // Only second is checked now. The result short-circuits, testing second only when first
        // passes.
        NullChecks.requireNonNull(second);
        return value -> first.test(value) && second.test(value);
    }

    public static Predicate or(Predicate first, Predicate second) {
        // Here second is tested only when first fails.
        NullChecks.requireNonNull(second);
        return value -> first.test(value) || second.test(value);
    }

    public static Predicate negate(Predicate predicate) {
        return value -> !predicate.test(value);
    }
}
