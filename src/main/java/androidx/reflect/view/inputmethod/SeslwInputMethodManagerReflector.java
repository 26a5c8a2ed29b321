/*
 * Reads an accessory keyboard state from an InputMethodManager by looking up a method named
 * isAccessoryKeyboardState on InputMethodManager and calling it reflectively.
 */
package androidx.reflect.view.inputmethod;

import android.view.inputmethod.InputMethodManager;

import androidx.reflect.SeslwBaseReflector;

import java.lang.reflect.Method;

public class SeslwInputMethodManagerReflector {
    private static final Class<?> mClass = InputMethodManager.class;

    private SeslwInputMethodManagerReflector() {
    }
    public static int isAccessoryKeyboardState(InputMethodManager input_method_manager)
    {
        // Returns 0 whenever the method is not found or the call yields something other than an
        // Integer, so callers always get a plain int.
        Method m = SeslwBaseReflector.getMethod(mClass, "isAccessoryKeyboardState");
        if(m != null)
        {
            Object obj = SeslwBaseReflector.invoke(input_method_manager,m);
            if(obj instanceof Integer)
            {
                return (int)obj;
            }
        }
        return 0;
    }
}
