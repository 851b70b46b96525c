package com.lanlera.fifaalarmclock;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs the app's database writes one after another off the main thread.
 */
public class TaskExecutor {
    /**
     * A single thread: tasks run in submission order and never two at once.
     */
    private static final Executor executor = Executors.newSingleThreadExecutor();

    public static void execute(Runnable task) {
        executor.execute(task);
    }
}
