/*
 * Provider that returns a new DataTask on every get. The task is built from sourceProvider's
 * current value and the Impl taken from implProvider, which must be an ImplModule.
 */
package app.render;

import javax.inject.Provider;

public final class DataFactory implements Provider {
    public final Provider sourceProvider;
    public final Provider implProvider;
    public DataFactory(Provider sourceProvider, Provider implProvider) {
        this.sourceProvider = sourceProvider;
        this.implProvider = implProvider;
    }

    @Override
    public final Object get() {
        Impl impl = ((ImplModule) this.implProvider).getImpl();
        return new DataTask((DataSource) this.sourceProvider.get(), impl);
    }
}
