package app.render;

/**
 * Returns the second provider's instance as an AdService. The module in first is not consulted.
 */
public final class ProviderBinding implements InstanceFactory {
    public final AdModule first;
    public final InstanceProvider second;

    public ProviderBinding(AdModule module, InstanceProvider provider) {
        this.first = module;
        this.second = provider;
    }

    @Override
    public final AdService get() {
        Object result = this.second.get();
        // Must be an AdServiceImpl; anything else throws ClassCastException before the null check.
        AdServiceImpl service = (AdServiceImpl)result;
        ProviderChecks.checkNotNull(service);
        return service;
    }
}
