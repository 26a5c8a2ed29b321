/*
 * Mutable holder for a single WakeupInfo that can be read, replaced and printed through toString;
 * the no-argument constructor fills in a default WakeupInfo.
 */
package com.samsung.phoebus.data;

public class SttConfiguration {
    WakeupInfo wakeup;

    public SttConfiguration() {
        this(new WakeupInfo(false, "", false, false));
    }

    public SttConfiguration(WakeupInfo wakeupInfo) {
        this.wakeup = wakeupInfo;
    }

    public WakeupInfo getWakeup() {
        return wakeup;
    }

    public void setWakeup(WakeupInfo wakeup) {
        this.wakeup = wakeup;
    }

    @Override
    public String toString() {
        return "SttConfiguration{"
                + "wakeup=" + wakeup
                + '}';
    }
}
