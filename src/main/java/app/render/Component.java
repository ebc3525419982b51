/*
 * Declares no members; DefaultComponent implements it.
 */
package app.render;

public interface Component {
}
