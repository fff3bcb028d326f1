// Stand-in for the Nukkit server API, which cannot be had here: only what the plugin calls.
package cn.nukkit.scheduler;

import java.util.concurrent.Future;

public class TaskHandler {

    private final Future<?> future;

    public TaskHandler(Future<?> future) {
        this.future = future;
    }

    public void cancel() {
        future.cancel(false);
    }
}
