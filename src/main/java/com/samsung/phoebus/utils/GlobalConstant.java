/*
 * Process-wide static state: the Application context, a context configured for a chosen locale,
 * that locale, and an activity-mode flag. The Application is either stored through
 * setApplicationContext or looked up lazily by reflection on ActivityThread.currentApplication.
 * setLocale builds a configuration context from the application's resources, and
 * getGlobalLocaleContext falls back to the plain Application until one exists.
 * refreshLocaleContext rebuilds that context without changing the stored locale.
 */
package com.samsung.phoebus.utils;

import android.app.Application;
import android.content.Context;
import android.content.res.Configuration;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;

public class GlobalConstant {
    public static final String TAG = "GlobalConstant";
    private static Application mApplicationContext;

    /**
     * Defaults to true and is read and written without locking.
     */
    private static boolean mIsActivityMode = true;

    public final static String PCM_PATH = "Phoebus/";

    /**
     * Throws ClassCastException if the application context is not an Application.
     */
    public static void setApplicationContext(Context context) {
        mApplicationContext = (Application) context.getApplicationContext();
    }

    private static Locale mLocale;
    private static Context mLocaleContext;

    /**
     * getGlobalContext fills in mApplicationContext when it is still null, so the following line
     * can use the field directly.
     */
    public static void setLocale(Locale locale) {
        PhLog.i(TAG, "setLocale locale : " + locale.toString());
        Configuration conf = new Configuration(getGlobalContext().getResources().getConfiguration());

        conf.setLocale(locale);
        mLocaleContext = mApplicationContext.createConfigurationContext(conf);
        mLocale = locale;
    }

    /**
     * Splits on '_'. "en_US" gives language and country, "ja_JP_JP" adds a variant, and any other
     * count, such as "en", uses only the first part. A null code is ignored.
     */
    public static void setLocale(String langCode) {
        if (langCode != null) {
            String[] split = langCode.split("_");
            Locale locale = null;
            if (split.length == 2) {
                locale = new Locale(split[0], split[1]);
            } else if (split.length == 3) {
                locale = new Locale(split[0], split[1], split[2]);
            } else {
                locale = new Locale(split[0]);
            }
            setLocale(locale);
        }
    }

    /**
     * mLocale is left unchanged, so getLocale keeps returning the previously set value.
     */
    public static void refreshLocaleContext(Locale locale) {
        synchronized (GlobalConstant.class) {
            if (mApplicationContext == null) {
                mApplicationContext = getContext();
            }
        }

        Configuration conf = new Configuration(mApplicationContext.getResources().getConfiguration());

        conf.setLocale(locale);
        mLocaleContext = mApplicationContext.createConfigurationContext(conf);
    }

    /**
     * The second null check inside the lock keeps concurrent first callers from each running the
     * reflection lookup.
     */
    public static Application getGlobalContext() {

        if (mApplicationContext == null) {
            synchronized (GlobalConstant.class) {
                if (mApplicationContext == null) {
                    mApplicationContext = getContext();
                }
            }
        }
        return mApplicationContext;
    }

    public static Context getGlobalLocaleContext() {
        if (mLocaleContext != null) {
            return mLocaleContext;
        } else {
            return getGlobalContext();
        }
    }

    public static Locale getLocale() {
        if (mLocale != null) {
            return mLocale;
        }
        return Locale.getDefault();
    }

    public static boolean isActivityMode() {
        return mIsActivityMode;
    }

    public static void setActivityMode(boolean isActivityMode) {
        mIsActivityMode = isActivityMode;
    }

    /**
     * Any reflection failure is swallowed and null is returned, which getGlobalContext then passes
     * on to callers.
     */
    private static Application getContext() {
        Application application = null;
        try {
            application = (Application) Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null, (Object[]) null);
        } catch (ClassNotFoundException | NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException e) {}
        return application;
    }

}
