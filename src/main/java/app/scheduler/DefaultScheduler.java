/*
 * Holds an Executor and four further collaborators, all set once through the constructor and kept
 * as final public fields. DefaultSchedulerFactory builds it from providers.
 */
package app.scheduler;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import na.j;
import na.s_2;

import oa.e_2;

import ua.d_2;

import va.c_2;

public final class DefaultScheduler implements Scheduler {
    /**
     * The logger is named after s_2 instead of this class, so its records appear under that
     * class's name.
     */
    public static final Logger logger = Logger.getLogger(s_2.class.getName());
    public final Executor executor;
    public final e_2 store;
    public final j initializer;
    public final d_2 synchronizer;
    public final c_2 guard;

    public DefaultScheduler(final Executor executor, final e_2 store, final j initializer, final d_2 synchronizer, final c_2 guard) {
        this.executor = executor;
        this.store = store;
        this.initializer = initializer;
        this.synchronizer = synchronizer;
        this.guard = guard;
    }
}
