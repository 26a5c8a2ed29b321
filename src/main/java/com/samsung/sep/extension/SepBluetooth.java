package com.samsung.sep.extension;

import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothHeadset;

public class SepBluetooth {
    /**
     * Nonzero results are treated as supported; a null headset throws.
     */
    public static boolean isSupportBvra(BluetoothHeadset headset, BluetoothDevice device) {
        // Setting 100 queries the headset's voice recognition (BVRA) support; 0 means unsupported.
        int supported = headset.semGetHeadsetSetting(device, 100);
        return supported != 0;
    }
}
