/*
 * Three getters, each returning a raw Map of collected signals.
 */
package app.render;

import java.util.Map;

public interface SignalsSource {
    Map collectWithSession();

    Map collectWithApp();

    Map collectWithExtra();
}
