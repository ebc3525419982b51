/*
 * Holds six collaborators, from ad configuration through module store to analytics sink, in public
 * final fields. Code that holds one ModuleGraph can reach all of them together.
 */
package app.render;

public final class ModuleGraph {
    public final AdConfig config;
    public final UserInfo user;
    public final LocationInfo location;
    public final ContextInfo context;
    public final ModuleStore store;
    public final AnalyticsSink analytics;

    /**
     * No argument is checked, so a null is stored as given.
     */
    public ModuleGraph(AdConfig config, UserInfo user, LocationInfo location, ContextInfo context, ModuleStore store, AnalyticsSink analytics) {
        this.config = config;
        this.user = user;
        this.location = location;
        this.context = context;
        this.store = store;
        this.analytics = analytics;
    }
}
