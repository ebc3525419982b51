/*
 * Component source whose create method builds a LocationInfo.
 */
package app.render;

public interface LocationInfoSource extends ComponentSource {
    LocationInfo create();
}
