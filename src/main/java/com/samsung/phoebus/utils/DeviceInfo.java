/*
 * Static helpers that report device and settings state as strings such as "On"/"Off" or as
 * booleans, mostly through the shared context from GlobalConstant or a passed Context. A few
 * methods keep static state: a device id set by callers, a lazily created map of custom key/value
 * pairs, and a status string that setAODStatus fills and getAODStatus reads once and resets. SIM
 * helpers split the operator string into a three-character prefix and the rest. getSalesCode and
 * getEncImei try a second source when the first fails and return a fixed default when both fail.
 */
package com.samsung.phoebus.utils;

import android.app.KeyguardManager;
import android.bluetooth.BluetoothAdapter;
import android.content.ContentResolver;
import android.content.Context;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.SemSystemProperties;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Base64;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class DeviceInfo {

    private static final String TAG = "DeviceInfo";

    /**
     * Returned by getDeviceID until setDeviceID replaces it; setDeviceID accepts null as well.
     */
    private static String DEVICE_ID = "EMPTY_DEVICE_ID";

    /**
     * Created on the first putCustomDeviceInfo call; before that every getCustomElement call
     * returns null.
     */
    private static HashMap<String, String> mExtraContextMap = null;

    public static void setDeviceID( String id ) {
        DEVICE_ID = id;
    }

    public static String getDeviceID() {
        return DEVICE_ID;
    }

    /**
     * getDefaultAdapter returns null on hardware without Bluetooth, which is reported as "Off"
     * like a disabled adapter.
     */
    public static String getBluetoothOnOffState() {

        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter(); // Get default adapter.
        if ( bluetoothAdapter == null ) {
            return "Off";
        }

        if ( bluetoothAdapter.isEnabled() == false ) {
            return "Off";
        }

        return "On";
    }

    /**
     * isWifiEnabled is true only in the fully enabled state, so a radio that is still turning on
     * reports "Off".
     */
    public static String getWifiOnOffState() {

        Context context = GlobalConstant.getGlobalContext();
        WifiManager wifiManager = (WifiManager) context.getSystemService( context.WIFI_SERVICE );

        if ( wifiManager.isWifiEnabled() ) {
            return "On";
        }
        else {
            return "Off";
        }
    }

    /**
     * "On" means the ringer is silent; vibrate mode gives "Off" here and is reported by
     * getVibrateOnOff instead.
     */
    public static String getMuteOnOffState() {

        Context context = GlobalConstant.getGlobalContext();
        AudioManager audioManager = (AudioManager) context.getSystemService( context.AUDIO_SERVICE );

        if ( audioManager.getRingerMode() == AudioManager.RINGER_MODE_SILENT ) {
            return "On";
        }
        else {
            return "Off";
        }
    }

    public static String getVibrateOnOff() {
        Context context = GlobalConstant.getGlobalContext();
        AudioManager audioManager = (AudioManager) context.getSystemService( context.AUDIO_SERVICE );

        return ( AudioManager.RINGER_MODE_VIBRATE == audioManager.getRingerMode() ) ? "On" : "Off";
    }

    /**
     * 24-hour time of day with no date, e.g. "14:05:09"; a new formatter is built per call.
     */
    public static String getCurrentTime() {
        SimpleDateFormat format = new SimpleDateFormat( "HH:mm:ss", Locale.KOREA );
        return format.format( new Date() );
    }

    /**
     * Returns Build.MODEL unchanged, while getModelName strips a prefix from the same value.
     */
    public static String getModelAndVersion() {
        return Build.MODEL;
    }

    /**
     * Reads the Settings.Global key through Settings.System.getInt with default 0; returns false
     * when there is no context.
     */
    public static boolean isAirplaneModeOn() {
        Context context = GlobalConstant.getGlobalContext();

        return null != context &&
               Settings.System.getInt(
                   context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0 ) != 0;
    }

    /**
     * Returns the previous value for the key, or null if there was none; a null key is ignored and
     * returns null, while a null value is stored.
     */
    public static String putCustomDeviceInfo(String key, String value) {

        if ( key == null ) {
            return null;
        }

        if ( mExtraContextMap == null ) {
            mExtraContextMap = new HashMap<String, String>();
        }

        return mExtraContextMap.put( key, value );
    }

    public static String getCustomElement( String key ) {

        if ( mExtraContextMap != null )
            return mExtraContextMap.get( key );
        else
            return null;
    }

    private static final String STATUS_NONE = "none";
    private static final String STATUS_LOCKED = "locked";
    private static final String STATUS_SECURED = "secured";
    /**
     * Example: device locked gives "secured" even while the keyguard shows; keyguard showing but
     * device not locked gives "locked"; no context or no manager gives "none".
     */
    public static String getLockScreenStatus() {

        Context context = GlobalConstant.getGlobalContext();

        if( context == null ){
            return STATUS_NONE;
        }

        KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService( Context.KEYGUARD_SERVICE);

        boolean isShowing = false;
        boolean isSecured = false;

        // A locked device counts as secured; otherwise a showing keyguard counts as locked.
        if( keyguardManager != null ) {
            isShowing = keyguardManager.isKeyguardLocked();
            isSecured = keyguardManager.isDeviceLocked();
        }

        return isSecured ? STATUS_SECURED : isShowing ? STATUS_LOCKED : STATUS_NONE;
    }

    private static String mAODStatus = "none";
    /**
     * The reset comes first so that a missing context or any stored value other than 1 leaves
     * "none".
     */
    public static void setAODStatus(){
        mAODStatus = "none";

        Context context = GlobalConstant.getGlobalContext();
        if( context == null ){
            return ;
        }

        int status = Settings.System.getInt(context.getContentResolver(),"aod_show_state", 0);
        if( status == 1 ){
            mAODStatus = "shown";
        }
    }

    /**
     * A one-shot read: a second call without a new setAODStatus returns "none".
     */
    public static String getAODStatus(){
        String aodStatus = mAODStatus;
        mAODStatus = "none";
        return aodStatus;
    }

    /**
     * Only a stored value of 1 counts as on; a null resolver or a failed read returns false.
     */
    public static boolean isUltraPowerSavingMode(Context context) {
        final String SETTING_NAME = "ultra_powersaving_mode";

        ContentResolver contentResolver = context.getApplicationContext().getContentResolver();
        if (contentResolver == null) {
            PhLog.e(TAG, "ContentResolver null");
            return false;
        }

        try {
            return Settings.System.getInt(contentResolver, SETTING_NAME, 0) == 1;
        } catch (Exception e) {
            PhLog.e(TAG, "getInt(" + SETTING_NAME + ") failed: " + e.toString());
            return false;
        }
    }

    public boolean isVideoCallSupported() {
        return false;
    }

    /**
     * Returns null when there is no TelephonyManager or the SIM is not ready; otherwise the
     * operator string, which can be empty.
     */
    private static String getSimOperator(Context context) {
        TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null || telephonyManager.getSimState() != TelephonyManager.SIM_STATE_READY) {
            PhLog.i(TAG, "Failed to get sim info");
            return null;
        }
        return telephonyManager.getSimOperator();
    }

    /**
     * Takes the first three characters, e.g. "12345" gives "123"; shorter or empty operator
     * strings give "".
     */
    public static String getMcc(Context context) {
        String simOperator = getSimOperator(context);
        if (TextUtils.isEmpty(simOperator) || simOperator.length() < 3) {
            return "";
        }

        return simOperator.substring(0, 3);
    }

    /**
     * Needs at least five characters and returns everything after the first three, e.g. "12345"
     * gives "45" and "123456" gives "456".
     */
    public static String getMnc(Context context) {
        String simOperator = getSimOperator(context);
        if (TextUtils.isEmpty(simOperator) || simOperator.length() < 5) {
            return "";
        }
        return simOperator.substring(3);
    }

    /**
     * Compares the three-character prefix with "460" and "461"; with no ready SIM the prefix is ""
     * and the result is false.
     */
    public static boolean hasChinaSim(Context context) {
        String mcc = getMcc(context);
        return "460".equals(mcc) || "461".equals(mcc);
    }

    /**
     * A NoClassDefFoundError from the first lookup falls back to reading the property by
     * reflection; a null or empty result from either path becomes "NONE".
     */
    public static String getSalesCode() {
        String salesCodeStr;
        try {
            salesCodeStr = android.os.SemSystemProperties.getSalesCode();
        } catch (NoClassDefFoundError ncde ) {
            PhLog.e(TAG, "Failed to get sales code, " +ncde.getMessage());
            salesCodeStr = getSystemProperties("ro.csc.sales_code");
        }

        if (TextUtils.isEmpty(salesCodeStr)){
            salesCodeStr = "NONE";
        }

        return salesCodeStr;
    }
    /**
     * replaceFirst takes a regular expression; this prefix has no special characters, and only its
     * first occurrence is removed.
     */
    public static String getModelName() {
        return Build.MODEL.replaceFirst("SAMSUNG-", "");
    }
    public static int getSdkVer() {
        return Build.VERSION.SDK_INT;
    }

    /**
     * Returns the Base64 form of the MD5 digest of the device id. The 16-byte digest becomes 24
     * characters with no line break. Returns "" when no TelephonyManager is available, the serial
     * number cannot be read, or MD5 is not available.
     */
    public static String getEncImei(Context context) {
        final TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        if (telephonyManager == null) {
            PhLog.e(TAG, "Failed to get telephonyManager.");
            return "";
        }


        // Try to avoid below error:
        // java.lang.SecurityException: getDeviceId: The user 10000 does not meet the requirements to access
        // device identifiers.
        String devId = null;
        try {
            devId = telephonyManager.getDeviceId();
        } catch (SecurityException exception) {
            PhLog.e(TAG, "Failed to get device id, " + exception);
        }

        // Falls back to the serial number when the device id is empty or access to it was refused.
        if (TextUtils.isEmpty(devId)) {
            try {
                devId = Build.getSerial();
            } catch (SecurityException exception) {
                PhLog.e(TAG, "Failed to get serial, " + exception);
                return "";
            }
        }

        MessageDigest msgDgt;
        try {
            msgDgt = MessageDigest.getInstance("MD5");
            // ISO-8859-1 encodes one byte per character, so devId.length() equals the byte count
            // and the whole string is digested.
            msgDgt.update(devId.getBytes(StandardCharsets.ISO_8859_1), 0, devId.length());

            byte[] mdByte = msgDgt.digest();
            return Base64.encodeToString(mdByte, Base64.NO_WRAP);
        } catch (NoSuchAlgorithmException e) {
            PhLog.e(TAG, "Failed to encrypt, " + e);
        }

        return "";
    }

    /**
     * Returns null when there is no ConnectivityManager or no active network.
     */
    private static NetworkInfo getActiveNetworkInfo(Context context) {
        ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            return connectivityManager.getActiveNetworkInfo();
        }
        PhLog.e(TAG, "Can't get ConnectivityManager.");
        return null;
    }

    /**
     * Connected only when an active network exists and reports isConnected; the result is logged
     * on every call.
     */
    public static boolean isNetworkConnected(Context context) {
        boolean isNetworkConnected = false;
        NetworkInfo networkInfo = getActiveNetworkInfo(context);
        if (networkInfo != null && networkInfo.isConnected()) {
            isNetworkConnected = true;
        }
        PhLog.i(TAG,"isNetworkConnected:" + isNetworkConnected);
        return isNetworkConnected;
    }

    /**
     * Calls the static get method by reflection, so the receiver passed to invoke is ignored; any
     * failure returns null, which getSalesCode turns into "NONE".
     */
    private static String getSystemProperties(String property) {
        String value = null;
        try {
            Class spClz = Class.forName("android.os.SystemProperties");
            Method method = spClz.getMethod("get", String.class);
            value = (String) method.invoke(spClz, property);
        } catch (Exception e) {
            PhLog.e(TAG,"Unable to get the property:" + property + " => " + e.getMessage());
        }
        return value;
    }
}
