package app.render;

/**
 * Builds a new DataTask on every get() from the source provider's instance and the module's Impl.
 */
public final class DataFactory implements InstanceFactory {
    public final InstanceProvider sourceProvider;
    public final InstanceProvider implProvider;
    public DataFactory(InstanceProvider sourceProvider, InstanceProvider implProvider) {
        this.sourceProvider = sourceProvider;
        this.implProvider = implProvider;
    }

    @Override
    public final Object get() {
        Object obj = this.sourceProvider.get();
        // implProvider must be an ImplModule; any other provider fails with ClassCastException.
        Impl impl = ((ImplModule) this.implProvider).getImpl();
        return new DataTask((DataSource)obj, impl);
    }
}
