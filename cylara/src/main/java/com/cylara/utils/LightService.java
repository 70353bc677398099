package com.cylara.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

@SuppressWarnings("unused")
public final class LightService {

    /**
     * Get instance of {@link LightService}
     * @return the single instance of LightService
     */
    public static LightService instance() {
        return LightService.Holder.getInstance();
    }

    private final Object lock = new Object();

    private ExecutorService executor;

    /**
     * Private constructor to prevent instantiation.
     */
    private LightService() {
        // A cached pool starts threads on demand and reuses idle ones.
        executor = Executors.newCachedThreadPool();
    }


    /**
     * Executes a task. Does nothing after {@link #shutdown()}.
     * @param command the runnable task
     * @throws RejectedExecutionException if the task cannot be accepted
     * @throws NullPointerException if command is null
     */
    public void execute(Runnable command) {
        synchronized (lock) {
            // After shutdown the command is dropped without error; the lock keeps a submit from
            // racing the executor being nulled.
            if (executor != null) executor.execute(command);
        }
    }


    /**
     * Shutdown the executor and release resources.
     */
    public void shutdown() {
        synchronized (lock) {
            if (executor != null) {
                executor.shutdown();
                // Shutdown is permanent for the singleton, because only the private constructor
                // creates an executor.
                executor = null;
            }
        }
        // Logged even when the executor was already shut down.
        LogUtils.info("LightService", "shutdown ExecutorService.");
    }


    /**
     * Mark initialization-on-demand holder.
     */
    public static class Holder {
        private static LightService instance = new LightService();

        public static LightService getInstance() {
            return instance;
        }

        private Holder() {
        }
    }


}
