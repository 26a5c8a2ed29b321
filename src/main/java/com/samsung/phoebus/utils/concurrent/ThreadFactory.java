/*
 * Supplies a process-wide scheduled pool of three threads, each raised to audio priority, and a
 * MessageAtRateChain built on that pool. Both fields are created when the interface is
 * initialized.
 */
package com.samsung.phoebus.utils.concurrent;

import android.os.Process;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public interface ThreadFactory {
    ScheduledExecutorService mainAudioStreamExecutor = Executors.newScheduledThreadPool(3,
            ThreadFactory::audioThreadFactory);

    static Thread audioThreadFactory(Runnable r) {
        return new Thread(() -> {
            // Runs on the new thread before its work, so the priority change applies to that pool
            // thread.
            Process.setThreadPriority(Process.THREAD_PRIORITY_AUDIO);
            r.run();
        });
    }

    /**
     * The chain of message that timely repeatable
     */
    MessageAtRateChain mainAudioStreamChain = MessageAtRateChain.create(mainAudioStreamExecutor);
}
