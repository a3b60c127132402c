/*
 * Stand-in for android.arch.core:runtime's ArchTaskExecutor, which no registry serves: the calls
 * Room makes, done for real. Disk work runs on a small background pool; the main thread is the
 * main looper's.
 */
package android.arch.core.executor;

import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Unlike the library's class, this one offers no setDelegate.
 */
public class ArchTaskExecutor {
    private static final ArchTaskExecutor INSTANCE = new ArchTaskExecutor();
    private static final ExecutorService DISK_IO = Executors.newFixedThreadPool(2, runnable -> {
        Thread thread = new Thread(runnable, "arch_disk_io");
        thread.setDaemon(true);
        return thread;
    });

    public static ArchTaskExecutor getInstance() {
        return INSTANCE;
    }

    public static Executor getIOThreadExecutor() {
        return DISK_IO;
    }

    public void executeOnDiskIO(Runnable runnable) {
        DISK_IO.execute(runnable);
    }

    public boolean isMainThread() {
        return Looper.getMainLooper().getThread() == Thread.currentThread();
    }
}
