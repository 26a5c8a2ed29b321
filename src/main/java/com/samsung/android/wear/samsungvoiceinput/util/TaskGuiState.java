/*
 * Holds GuiState, naming three GUI phases: init, listening and processing.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

public class TaskGuiState {

    public enum GuiState {
        INIT,
        LISTENING,
        PROCESSING
    }

}
