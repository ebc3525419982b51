package app.render;

/**
 * Builds a ComponentBundle from the shared result sink and the components from the second and
 * third providers.
 */
public final class ServiceFactory implements InstanceFactory {
    public final InstanceProvider first;
    public final InstanceProvider second;
    public final InstanceProvider third;
    public ServiceFactory(InstanceProvider first, InstanceProvider two, InstanceProvider three) {
        this.first = first;
        this.second = two;
        this.third = three;
    }

    @Override
    public final ComponentBundle get() {
        ResultSink sink = ResultSinks.shared;
        ProviderChecks.checkNotNull(sink);
        // second and third must be a PrimaryFactory and a SecondaryFactory; other types fail with
        // ClassCastException.
        Object firstCast = ((PrimaryFactory) this.second).get();
        Object secondCast = ((SecondaryFactory) this.third).get();
        return new ComponentBundle(sink, (PrimaryComponent) firstCast, (SecondaryComponent) secondCast);
    }
}
