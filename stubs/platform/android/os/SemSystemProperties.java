/*
 * Stand-in for the watch firmware's android.os.SemSystemProperties: the same properties, read
 * through the standard android.os.SystemProperties.
 */
package android.os;

public class SemSystemProperties {
    private SemSystemProperties() {
    }

    public static String get(String key) {
        return SystemProperties.get(key);
    }

    public static String getSalesCode() {
        return get("ro.csc.sales_code");
    }

    public static String getCountryCode() {
        return get("ro.csc.country_code");
    }

    public static String getCountryIso() {
        return get("ro.csc.countryiso_code");
    }
}
