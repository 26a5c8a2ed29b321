/*
 * Defines integer codes for three sticky modes: NONE 0, IGNORE 1, STICKY 2.
 */
package androidx.wear.utils;

public class SeslwStickyType {
    public static final int IGNORE = 1;
    public static final int NONE = 0;
    public static final int STICKY = 2;
}
