/*
 * Sink that receives formatted profiling lines and releases itself when unregistered.
 */
package com.samsung.phoebus.logger;

public interface IProfilingLogNode {
    void updateLogging(String log);
    void releaseLogNode();
}
