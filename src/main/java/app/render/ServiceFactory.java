/*
 * Provider that builds a new ComponentBundle on each get from the shared result sink and the
 * components made by the second and third providers, which must be a PrimaryFactory and a
 * SecondaryFactory.
 */
package app.render;

import javax.inject.Provider;

public final class ServiceFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public ServiceFactory(Provider first, Provider second, Provider third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public final ComponentBundle get() {
        ResultSink sink = ResultSinks.shared;
        NullChecks.requireNonNull(sink);
        PrimaryComponent primary = (PrimaryComponent) ((PrimaryFactory) this.second).get();
        SecondaryComponent secondary = (SecondaryComponent) ((SecondaryFactory) this.third).get();
        return new ComponentBundle(sink, primary, secondary);
    }
}
