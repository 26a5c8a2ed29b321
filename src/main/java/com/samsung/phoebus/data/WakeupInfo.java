/*
 * An immutable holder of four wake-up settings, set once through the constructor. It has no
 * getters, so toString() is the only way its values leave the object.
 */
package com.samsung.phoebus.data;

/**
 * Wake-up word details of one recognition, as SttConfiguration carries them.
 */
public class WakeupInfo {
    private final boolean isWakeupWord;
    private final String wakeupWordText;
    private final boolean isEchoCancellationEnabled;
    private final boolean isExternalWakeup;

    public WakeupInfo(boolean isWakeupWord, String wakeupWordText,
                      boolean isEchoCancellationEnabled, boolean isExternalWakeup) {
        this.isWakeupWord = isWakeupWord;
        this.wakeupWordText = wakeupWordText;
        this.isEchoCancellationEnabled = isEchoCancellationEnabled;
        this.isExternalWakeup = isExternalWakeup;
    }

    @Override
    public String toString() {
        // A null wakeupWordText prints as null, and the text is not quoted.
        return "WakeupInfo{"
                + "isWakeupWord=" + isWakeupWord
                + ", wakeupWordText=" + wakeupWordText
                + ", isEchoCancellationEnabled=" + isEchoCancellationEnabled
                + ", isExternalWakeup=" + isExternalWakeup
                + '}';
    }
}
