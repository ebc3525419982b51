/*
 * Converts a value between two UnitKinds through their time units, after checking both unit
 * parameters.
 */
package app.render;

public abstract class UnitConverter {
  public static final double convert(double value, UnitKind inUnit, UnitKind outUnit) {
    NullChecks.checkParameter(inUnit, "sourceUnit");
    NullChecks.checkParameter(outUnit, "targetUnit");
    // For seconds to milliseconds the ratio is 1000, so 2 becomes 2000. For milliseconds to
    // seconds the ratio truncates to 0, so the value is divided by 1000 instead.
    long ratio = outUnit.toTimeUnit().convert(1L, inUnit.toTimeUnit());
    return (ratio > 0L) ? value * ratio : value / inUnit.toTimeUnit().convert(1L, outUnit.toTimeUnit());
  }
}
