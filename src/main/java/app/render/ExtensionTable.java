package app.render;

/**
 * The extensions a parser may meet. This runtime reads none.
 */
public class ExtensionTable {
}
