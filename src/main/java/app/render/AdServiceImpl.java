/*
 * Implements AdService, which declares nothing, so the class holds no code.
 */
package app.render;

public class AdServiceImpl implements AdService {
}
