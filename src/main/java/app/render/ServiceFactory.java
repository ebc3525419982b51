package app.render;

import javax.inject.Provider;

/**
 * Builds a ComponentBundle from the shared result sink and the components from the second and
 * third providers.
 */
public final class ServiceFactory implements Provider {
    public final Provider first;
    public final Provider second;
    public final Provider third;
    public ServiceFactory(Provider first, Provider two, Provider three) {
        this.first = first;
        this.second = two;
        this.third = three;
    }

    @Override
    public final ComponentBundle get() {
        ResultSink sink = ResultSinks.shared;
        NullChecks.requireNonNull(sink);
        // second and third must be a PrimaryFactory and a SecondaryFactory; other types fail with
        // ClassCastException.
        Object firstCast = ((PrimaryFactory) this.second).get();
        Object secondCast = ((SecondaryFactory) this.third).get();
        return new ComponentBundle(sink, (PrimaryComponent) firstCast, (SecondaryComponent) secondCast);
    }
}
