/*
 * Package-private holder of one unset function from Vibrator to Boolean.
 */
package com.samsung.sep.extension;

import android.os.Vibrator;

import java.util.function.Function;

class SepVibratorFactory {

    Function<Vibrator, Boolean> getEnhancedPatternProvided;
}
