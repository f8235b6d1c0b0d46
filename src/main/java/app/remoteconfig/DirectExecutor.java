/*
 * An Executor that runs each task at once on the calling thread, with no queue and no change of
 * thread.
 */
package app.remoteconfig;

import java.util.concurrent.Executor;

public final class DirectExecutor implements Executor {
    public static final DirectExecutor INSTANCE = new DirectExecutor();

    @Override
    public final void execute(final Runnable runnable) {
        runnable.run();
    }
}
