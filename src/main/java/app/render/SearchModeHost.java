package app.render;

/**
 * An activity whose own menu hides while a search is on.
 */
public interface SearchModeHost {
    /**
     * True while a search is on, false once it ends.
     */
    void setSearchMode(boolean on);
}
