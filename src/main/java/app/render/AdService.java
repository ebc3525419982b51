/*
 * Interface with no members; AdServiceImpl implements it.
 */
package app.render;

public interface AdService {
}
