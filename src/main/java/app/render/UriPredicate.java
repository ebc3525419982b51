package app.render;

import android.net.Uri;

import androidx.core.util.Predicate;

/**
 * Predicate over Uri values. and, or and negate delegate to PredicateDefaults.
 */
public final class UriPredicate implements Predicate {
   @Override
   public Predicate and(Predicate predicate) {
      return PredicateDefaults.and(this, predicate);
   }

   @Override
   public Predicate negate() {
      return PredicateDefaults.negate(this);
   }

   @Override
   public Predicate or(Predicate predicate) {
      return PredicateDefaults.or(this, predicate);
   }

   @Override
   public final boolean test(Object value) {
      // Non-Uri input throws ClassCastException. Like the sanitizer builder's default Uri
      // predicate, it allows no Uri.
      Uri uri = (Uri) value;
      return false;
   }
}
