/*
 * Builds a new DefaultScheduler on each get() call by asking five providers for its parts and
 * casting each result to the type the constructor expects.
 */
package app.scheduler;

import java.util.concurrent.Executor;

import fi.a_2;

import na.j;
import na.t_2;

import oa.e_2;

import pa.b_2;

import ua.d_2;

import va.c_2;

public final class DefaultSchedulerFactory
        implements b_2 {
    public final a_2 executorProvider;
    public final a_2 storeProvider;
    /**
     * The initializer comes from a t_2 provider, while the other four parts come from a_2
     * providers.
     */
    public final t_2 initializerProvider;
    public final a_2 synchronizerProvider;
    public final a_2 guardProvider;

    public DefaultSchedulerFactory(a_2 executorProvider, a_2 storeProvider, t_2 initializerProvider, a_2 synchronizerProvider, a_2 guardProvider) {
        this.executorProvider = executorProvider;
        this.storeProvider = storeProvider;
        this.initializerProvider = initializerProvider;
        this.synchronizerProvider = synchronizerProvider;
        this.guardProvider = guardProvider;
    }

    @Override
    public final Object get() {
        // Each call asks every provider again, in the order of the DefaultScheduler constructor's
        // parameters. A provider that returns an object of the wrong type makes this call throw
        // ClassCastException.
        return new DefaultScheduler((Executor) executorProvider.get(), (e_2) storeProvider.get(), (j) initializerProvider.get(), (d_2) synchronizerProvider.get(), (c_2) guardProvider.get());
    }
}
