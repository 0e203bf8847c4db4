// Stand-in for shaded Guava MoreExecutors.directExecutor(): runs work at once on the calling thread.
package collect;

import java.util.concurrent.Executor;

public enum DirectExecutor implements Executor {
    INSTANCE;

    @Override
    public void execute(Runnable command) {
        command.run();
    }
}
