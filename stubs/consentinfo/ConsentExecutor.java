// Stand-in for the consent SDK's background executor.
package consentinfo;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class ConsentExecutor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor();

    public void execute(Runnable task) {
        thread.execute(task);
    }
}
