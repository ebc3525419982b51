/*
 * Builds a ModuleGraph from six sources on each provide() call. Config, store and analytics come
 * from provide(). The user, location and context sources are cast to their specific source types
 * and asked to create() an instance. A source of the wrong type therefore fails with
 * ClassCastException when provide() runs, not when the provider is constructed.
 */
package app.render;

public final class ModuleProvider implements ComponentSource {

    public final ComponentSource configProvider;

    public final ComponentSource userProvider;

    public final ComponentSource locationProvider;

    public final ComponentSource contextProvider;

    public final ComponentSource storeProvider;

    public final ComponentSource analyticsProvider;

    public ModuleProvider(ComponentSource configProvider, ComponentSource userProvider, ComponentSource locationProvider, ComponentSource contextProvider, ComponentSource storeProvider, ComponentSource analyticsProvider) {

        this.configProvider = configProvider;
        this.userProvider = userProvider;
        this.locationProvider = locationProvider;
        this.contextProvider = contextProvider;
        this.storeProvider = storeProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public final Object provide() {
        AdConfig config = (AdConfig) this.configProvider.provide();
        UserInfo user = ((UserInfoSource) this.userProvider).create();
        LocationInfo location = ((LocationInfoSource) this.locationProvider).create();
        ContextInfo context = ((ContextInfoSource) this.contextProvider).create();
        ModuleStore store = (ModuleStore) this.storeProvider.provide();
        AnalyticsSink analytics = (AnalyticsSink) this.analyticsProvider.provide();

        // A new graph is built on every call, and nothing is cached here.
        return new ModuleGraph(config, user, location, context, store, analytics);
    }
}
