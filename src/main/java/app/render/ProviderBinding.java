/*
 * Provider that exposes the AdServiceImpl from the second provider as an AdService; the value is
 * cast, so it must be that implementation.
 */
package app.render;

import javax.inject.Provider;

public final class ProviderBinding implements Provider {
    public final AdModule first;
    public final Provider second;

    public ProviderBinding(AdModule module, Provider provider) {
        this.first = module;
        this.second = provider;
    }

    @Override
    public final AdService get() {
        AdServiceImpl service = (AdServiceImpl) this.second.get();
        NullChecks.requireNonNull(service);
        return service;
    }
}
