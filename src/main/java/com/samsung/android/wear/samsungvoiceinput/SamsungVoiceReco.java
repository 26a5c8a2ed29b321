/*
 * Runs a voice-dictation input method that creates a speech recognizer for the current keyboard
 * language, starts listening after a start tone when the input view appears or the mic is tapped,
 * and writes partial results into the focused editor as composing text and final results as
 * committed text. Recognizer, tone, audio-focus, view and cover callbacks post STATE_ codes to one
 * Handler, and updateState moves mState among idle, listening, cancel and error. Along the way it
 * stops or cancels the recognizer, the countdown timer and audio focus. A second handler carries
 * audio buffers to the waveform view. Audio focus and a screen wake lock are taken together, and
 * the lock is dropped after a delay once focus is given up. Password, number and phone fields,
 * screen-off and hiding the window all switch back to the previous input method.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.app.ActivityOptions;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.inputmethodservice.InputMethodService;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.os.SystemClock;
import android.provider.Settings;
import android.text.InputType;
import android.view.Gravity;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.core.util.Consumer;

import com.samsung.android.wear.samsungvoiceinput.cover.CoverController;
import com.samsung.android.wear.samsungvoiceinput.floatingmode.KeyboardModeProvider;
import com.samsung.android.wear.samsungvoiceinput.samsunganalytics.SamsungAnalyticsUILog;
import com.samsung.android.wear.samsungvoiceinput.themes.SVIStyleManager;
import com.samsung.android.wear.samsungvoiceinput.tone.IToneListener;
import com.samsung.android.wear.samsungvoiceinput.tone.TonePlayer;
import com.samsung.android.wear.samsungvoiceinput.tos.PermissionRequestActivity;
import com.samsung.android.wear.samsungvoiceinput.ui.CustomAlertDialogBuilder;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.MicState;
import com.samsung.android.wear.samsungvoiceinput.util.PermissionUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.android.wear.samsungvoiceinput.util.ViewType;
import com.samsung.vsf.Config;
import com.samsung.vsf.RecognitionListener;
import com.samsung.vsf.SpeechRecognizer;
import com.samsung.vsf.recognition.RecognizerConstants;
import com.samsung.vsf.tos.TosActivity;
import com.samsung.vsf.util.SDKUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Locale;
import java.util.Properties;

/**
 * This class receives callback events from SpeechRecognizer and process them.
 * A SpeechRecognizer handles the various call backs.
 */
public class SamsungVoiceReco extends InputMethodService implements RecognitionListener, Handler.Callback,
        IToneListener, AudioManager.OnAudioFocusChangeListener, IUserActionListener {

    private static final String TAG = "SamsungVoiceReco";
    private static final String TAGL = "ASRProfiling";
    /**
     * The STATE_ constants serve both as mState values and as mHandler message codes.
     * handleMessage passes every code it does not handle itself to updateState, so any new message
     * code must differ from these.
     */
    private static final int STATE_LISTENING = 2;
    private static final int STATE_IDLE = 1;
    private static final int STATE_CANCEL = 3;
    private static final int RELEASE_WAKE_LOCK = 4;
    /**
     * Milliseconds between giving up audio focus and the RELEASE_WAKE_LOCK message that frees the
     * wake lock, so 10000 keeps the screen bright for ten seconds after a session ends.
     */
    private static final int WAKELOCK_RELEASE_DELAY = 10000;
    private static final int STATE_ERROR = -1;
    private static final int UPDATE_SPEAKING = 10;
    private static final int UPDATE_LANGUAGE = 11;
    /**
     * Handled by mUIHandler, not mHandler; the message carries the sample buffer in obj and the
     * last RMS level in arg2.
     */
    private static final int UPDATE_WAVE_VI = 12;
    private static final int DELETE_TEXT = 13;
    private static final int NUM_OF_PARAMS = 2;
    /**
     * Screen and event ids passed to the analytics log by onMicClick, one for tapping to pause and
     * one for tapping to talk.
     */
    private static final String SCREEN_ID = "112";
    private static final String EVENT_ID_TAP_TO_TALK_BUTTON = "1122";
    private static final String EVENT_ID_TAP_TO_PAUSE_BUTTON = "1121";
    /**
     * Null until setupLocaleComponents or updateLanguage creates it; each call to
     * createNewSpeechRecognizer assigns a new instance, and onDestroy stops, cancels, destroys and
     * clears it.
     */
    private SpeechRecognizer recognizer;
    /**
     * Built with this as its callback, so every message is handled by handleMessage below on the
     * thread that ran onCreate.
     */
    private Handler mHandler;
    private UIHandler mUIHandler;
    /**
     * True when recognition results may be written into the current editor. It is set by an
     * orientation change, by a restarted input view and by entering the listening state, and it is
     * false for a fresh input view, which is the case that starts listening automatically.
     */
    private boolean isSameWindow;
    private ImeView mImeView;
    private IVoiceStateListener mVoiceInput;
    /**
     * Engine state, one of the STATE_ values; only updateState and onStartInputView assign it.
     */
    private int mState;
    /**
     * Selection start read from the editor each time listening starts; -1 means not yet known and
     * counts as not at the start of the text in processText.
     */
    private int cursorPosition = -1;
    /**
     * Last character before the cursor after a commitText call from the view; processText skips
     * the leading space when it is a space or newline. Only commitText updates it, not the commits
     * of recognized text.
     */
    private String textBeforeCursor = "";
    private PowerManager mPowerManager;
    private PowerManager.WakeLock mWakeLock;
    private AudioManager mAudioManager;
    /**
     * Tracks this service's own focus request; the wake lock is acquired together with it in
     * aquireAudioFocus.
     */
    private boolean hasAudioFocus = false;
    private boolean mIsViewShown;
    /**
     * Set by the first switchToLastIME call so later calls do not switch again; only onDestroy
     * clears it.
     */
    private boolean mIsDestroying;
    /**
     * Stays false until an input view exists; handleMessage drops every message while it is false.
     */
    private boolean isKeypadViewInitialized;
    private CoverController mCoverController;
    /**
     * Set when the input view finishes and cleared only in onCreateInputView; while true,
     * onStartInputView does not start listening on its own.
     */
    private boolean isFinished = false;
    /**
     * True for the locales listed in createNewSpeechRecognizer; processText then removes all
     * whitespace instead of adding a leading space.
     */
    private boolean removeSpaces = false;
    /**
     * True from onBeginningOfSpeech until the composing text is finished; partial and final
     * results are written only while it is true.
     */
    private boolean isCompositing;
    /**
     * False from the first partial result until the final result or an error arrives. If it is
     * still false when listening starts again, the old session is cancelled and its last partial
     * committed.
     */
    private boolean hasResultReceived = true;
    /**
     * Raised once, so the accessibility error toast in onError appears at most once per service
     * instance.
     */
    private int errorCount = 0;
    /**
     * Latest RMS level cut to an int, forwarded with each audio buffer to drive the waveform.
     */
    private int mRms;
    /**
     * Orientation last seen; onConfigurationChanged and onStartInputView compare against it, and
     * onDestroy sets it to -1.
     */
    private int mOrientation;
    private BroadcastReceiver dialogCloseReceiver;
    private BroadcastReceiver screenStateOffReceiver;
    private ConnectivityManager.NetworkCallback networkCallback;
    private ConnectivityManager connectivityManager;
    private AlertDialog mAlertDialog;
    private boolean isPermissionRequested;
    private boolean isImeUnsupported;
    private boolean isEditViewClicked;
    private SVIStyleManager sviStyleManager;

    private KeyboardModeProvider keyboardModeProvider;
    private CountDownTimer timer;
    /**
     * Mic state as shown by the view, set by the UI update helpers and by onMicClick; it can
     * differ from mState while a message is still queued.
     */
    private int mCurrentMicUiState;
    /**
     * Cached from getCurrentInputConnection in onStartInputView; recognition results, deletes and
     * enter keys all go through it.
     */
    private InputConnection inputConnection;
    /**
     * Last distinct partial utterance of the current session, or null between sessions.
     */
    private String mPartialResult = null;

    /**
     * Set in setupLocaleComponents when the keyboard language changed to one the recognizer does
     * not support; the toast is shown once, on the next onStartInputView after the terms are
     * accepted.
     */
    boolean shouldShowUnsupportedLocaleToast = false;

    /**
     * Order matters here. Desktop mode and missing permissions return early, leaving most fields
     * null, so the other callbacks check isPermissionRequested and isImeUnsupported before
     * touching them. The terms of service are marked accepted before setupLocaleComponents, so the
     * recognizer is always created here.
     */
    @Override
    public void onCreate() {
        PhLog.d(TAG, "onCreate");
        super.onCreate();
        SDKUtils.setTOSAccepted(this, true);

        /*Launching error toast if SVoice in SIP is not supported for dex mode.
         *This check is specifically done here so as to not process further
         *methods in case of the dex mode.
         **/
        if (!Utils.isSVoiceIMESupported(this)) {
            PhLog.d(TAG, "SVoice doesnt supported in dex mode");
            // The flag short-circuits onDestroy and the view callbacks.
            isImeUnsupported = true;
            Toast.makeText(this, getString(R.string.svi_not_supported_in_dex_mode, getString(R.string.app_name)),
                    Toast.LENGTH_SHORT).show();
            return;
        }

        // isPermissionRequested is never cleared, so for the rest of this instance's life every
        // view callback returns early and no recognizer exists.
        if (!PermissionUtil.checkPermission(this)) {
            isPermissionRequested = true;
            PhLog.d(TAG, "onCreate: Permission not granted");
            launchPermissionActivity();
            return;
        }

        sviStyleManager = new SVIStyleManager();
        setupLocaleComponents();
        // The handlers are created after the recognizer, which holds because recognition only
        // begins later from the view callbacks and its callbacks post to mHandler.
        mHandler = new Handler(this);
        mUIHandler = new UIHandler();
        registerReceivers();

        Context context = getApplicationContext();
        mAudioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
        mPowerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // The lock is not reference counted, so one release frees it however many times
        // aquireAudioFocus acquired it.
        mWakeLock = mPowerManager.newWakeLock(PowerManager.SCREEN_BRIGHT_WAKE_LOCK, "SVI:SVoiceIMEWakeLock");
        mWakeLock.setReferenceCounted(false);
        // Baseline for the orientation checks in onConfigurationChanged and onStartInputView.
        mOrientation = getResources().getConfiguration().orientation;
        PhLog.d(TAG, "app version : " + Utils.displayVersionNumber(this));
        keyboardModeProvider = new KeyboardModeProvider();
        setupCoverActions(context);
    }

    private void setupCoverActions(Context context) {
        // Closing the cover posts STATE_IDLE, which ends a running dictation session.
        Consumer<Void> coverCloseAction = unused -> {
            setStateToIdle();
        };
        mCoverController = new CoverController(context, coverCloseAction);
        mCoverController.registerCoverListener();
    }

    private void setupLocaleComponents() {
        Context context = getBaseContext();
        // The stored keyboard locale defaults to "unknown", so on first run it never matches a
        // real language: the current SIP language is saved and its support is checked. Later runs
        // repeat this only when the language has changed.
        String existingKeyboardLocale = LanguageUtil.getKeyboardLocale(context, "unknown");
        String currentLocale = LanguageUtil.getSipLanguage(context);
        if (!existingKeyboardLocale.equalsIgnoreCase(currentLocale)) {
            LanguageUtil.saveKeyboardLocale(context, currentLocale);
            if (!LanguageUtil.isLanguageSupported(context, currentLocale)) {
                shouldShowUnsupportedLocaleToast = true;
            }
        }

        LanguageUtil.setIMELocale(context);
        if (SDKUtils.isTOSAccepted(context)) {
            // The preference key is the configuration locale string, while the recognizer below
            // uses Utils.getCurrentLanguage; the two need not be the same value.
            Utils.putPref(context, getResources().getConfiguration().locale.toString(), true);
            createNewSpeechRecognizer(Utils.getCurrentLanguage(getBaseContext()));
        }
    }

    private void showUnsupportedLocaleToast(Context context) {
        // The message names the current input language and the SIP language in full.
        String inputLocale = LanguageUtil.getFullCurrentLanguageName(context);
        String ssrLocale = LanguageUtil.getFullSipLanguageName(context);
        String toastMessage = context.getString(R.string.language_support_desc, inputLocale, ssrLocale);
        Toast toast = Toast.makeText(context, toastMessage, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    private void checkForSystemDialogs() {
        PhLog.d(TAG, "Utils.checkForChineseModel():" + Utils.checkForChineseModel());
        PhLog.d(TAG, "SDKUtils.isTOSAccepted(this):" + SDKUtils.isTOSAccepted(this));
        PhLog.d(TAG, "Utils.showDataTransferDialog(this):" + Utils.showDataTransferDialog(this));
        // The data-transfer dialog takes precedence. Otherwise, with the terms not yet accepted,
        // the IME is left and the terms screen opened. checkForSystemAlertPermission has side
        // effects, so it runs only when the first operand of each condition is true.
        if (Utils.showDataTransferDialog(this) && checkForSystemAlertPermission()) {
            showDataAlertDialog();
        } else if (!SDKUtils.isTOSAccepted(this)
                && checkForSystemAlertPermission()) {
            switchToLastIME();
            launchTosActivity();
        }
    }

    private void launchTosActivity() {
        Intent intent = new Intent(this, TosActivity.class);
        Utils.addCustomAppLaunchFlag(intent, getApplicationContext(), getPackageName());
        PhLog.d(TAG, "values : " + Utils.getCurrentLanguage(getBaseContext()) + " "
                + sviStyleManager.isDarkTheme(getApplicationContext())
                + " " + getResources().getString(R.string.app_name));
        // The terms screen receives the recognizer language, the theme flag and the app name in
        // the system locale as extras.
        intent.putExtra("locale",
                Utils.getCurrentLanguage(getBaseContext()));
        intent.putExtra("isDarkTheme",
                sviStyleManager.isDarkTheme(getApplicationContext()));
        intent.putExtra("appName",
                SDKUtils.getStringInSystemLocale(getBaseContext(), R.string.app_name));
        // FLAG_ACTIVITY_NEW_TASK is needed because the activity is started from the application
        // context rather than from an activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        getApplicationContext().startActivity(intent);
    }

    /**
     * To check for permission to draw on top of any other applications.
     *
     * @return true if permission is granted else false
     */
    public boolean checkForSystemAlertPermission() {
        boolean hasPermission = Settings.canDrawOverlays(getApplicationContext());
        PhLog.d(TAG, "Has permission for drawing over other apps -> " + hasPermission);
        // Without the overlay permission the IME switches away and opens this package's overlay
        // settings page; the false return makes the callers skip their dialog.
        if (!hasPermission) {
            switchToLastIME();
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName()));
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            startActivity(intent);
        }
        return hasPermission;
    }

    @Override
    public void onDestroy() {
        PhLog.d(TAG, "onDestroy");
        // Matches the early returns in onCreate: receivers, cover listener, handlers and wake lock
        // were never created in those cases, so the steps below would fail.
        if (isPermissionRequested || isImeUnsupported) {
            return;
        }
        mIsViewShown = false;
        unregisterReceivers();
        PhLog.v(TAG, "Destroy");
        mCoverController.unregisterCoverListener();
        // Pending wake-lock and waveform messages are dropped so no handler touches the fields
        // nulled below.
        mHandler.removeMessages(RELEASE_WAKE_LOCK);
        mUIHandler.removeMessages(UPDATE_WAVE_VI);
        mUIHandler.removeMessages(UPDATE_SPEAKING);
        if (mWakeLock != null && mWakeLock.isHeld()) {
            mWakeLock.release();
        }
        if (hasAudioFocus && mAudioManager != null) {
            mAudioManager.abandonAudioFocus(this);
        }
        if (recognizer != null) {
            PhLog.v(TAG, "Cancel and Destroy old one");
            // Stop, then cancel, then destroy, so the engine ends any capture and pending result
            // before it is released.
            recognizer.stopListening();
            recognizer.cancelRecognition();
            recognizer.destroy();
            recognizer = null;
        }
        mPowerManager = null;
        mWakeLock = null;
        mAudioManager = null;
        mOrientation = -1;
        hasResultReceived = true;
        // Clearing the flag lets switchToLastIME work again.
        mIsDestroying = false;
        stopCountDown();
        super.onDestroy();
    }

    private void registerReceivers() {
        // Closing system dialogs dismisses the data dialog, and screen-off leaves the IME.
        dialogCloseReceiver = new SystemDialogCloseReceiver();
        IntentFilter mIntentFilter = new IntentFilter();
        mIntentFilter.addAction(Intent.ACTION_CLOSE_SYSTEM_DIALOGS);
        registerReceiver(dialogCloseReceiver, mIntentFilter);

        screenStateOffReceiver = new ScreenOffReceiver();
        IntentFilter mIntentFilterScreenOff = new IntentFilter();
        mIntentFilterScreenOff.addAction(Intent.ACTION_SCREEN_OFF);
        registerReceiver(screenStateOffReceiver, mIntentFilterScreenOff);

        networkCallback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                PhLog.d(TAG, "Network available");
            }

            @Override
            public void onLost(Network network) {
                PhLog.d(TAG, "Network lost");
                // Network loss is posted to mHandler so updateState runs on the handler's thread;
                // STATE_ERROR shows the error UI and then queues STATE_CANCEL.
                mHandler.post(() -> updateState(STATE_ERROR));
            }
        };

        connectivityManager = (ConnectivityManager)
                getApplicationContext().getSystemService(Context.CONNECTIVITY_SERVICE);
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    private void unregisterReceivers() {
        if (dialogCloseReceiver != null) {
            unregisterReceiver(dialogCloseReceiver);
        }

        if (screenStateOffReceiver != null) {
            unregisterReceiver(screenStateOffReceiver);
        }

        // Reached only from onDestroy after its early-return check, so connectivityManager and
        // networkCallback were set in registerReceivers.
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    /**
     * On Backpress dialog needs to be dismissed.
     */
    @Override
    public boolean onKeyUp(int keyCode, KeyEvent event) {
        // Dismissing the dialog also switches to the last IME; the key event is still passed to
        // the base class either way.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            PhLog.d(TAG, "onKeyUp : KEYCODE_BACK");
            if (isDialogShowing()) {
                dismissDialog();
            }
        }
        return super.onKeyUp(keyCode, event);
    }

    /**
     * On hide hardware keyboard dialog to be dismissed.
     */
    @Override
    public void hideWindow() {
        PhLog.d(TAG, "hideWindow");
        // Both branches end in switchToLastIME, since dismissDialog switches only when the dialog
        // is showing, which is checked here; the speech timeout is then cancelled.
        super.hideWindow();
        if (isDialogShowing()) {
            dismissDialog();
        } else {
            PhLog.d(TAG, "Switching from hide window");
            switchToLastIME();
        }
        stopCountDown();
    }

    /**
     * Handles dialog showing in input method popup.
     */
    private boolean isDialogShowing() {
        return mAlertDialog != null && mAlertDialog.isShowing();
    }

    /**
     * creates new recognizer instance and passes the locale .
     *
     * @param locale recognizer locale
     */
    private void createNewSpeechRecognizer(String locale) {
        PhLog.v(TAG, "Create New Speech Recognizer " + locale);
        // Underscores become hyphens, so "ja_JP" turns into "ja-JP", matches the list below and
        // enables removeSpaces.
        locale = locale.replace("_", "-");
        if (locale.equalsIgnoreCase("zh-CN")
                || locale.equalsIgnoreCase("ja-JP")
                || locale.equalsIgnoreCase("zh-TW")
                || locale.equalsIgnoreCase("zh-SG")
                || locale.equalsIgnoreCase("zh-HK")) {
            removeSpaces = true;
        } else {
            removeSpaces = false;
        }

        Config config = new Config();
        // Recording is enabled, end-point and silence thresholds come from Constants, and the
        // client type marks the recognizer as used from an input method.
        config
                .setLocale(locale)
                .setIsRecordingRequired(true)
                .setEPDThresholdDuration(Constants.EPD_THRESHOLD)
                .setSilenceThresholdDuration(Constants.SILENCE_THRESHOLD)
                .setSDKClientType(RecognizerConstants.Client.SIP_IME);

        // Censoring follows the user's hide-offensive-words setting.
        config.setIsCensored(Utils.getHideOffensiveWordsValue(this));

        recognizer = SpeechRecognizer.createSpeechRecognizer(getApplicationContext(), config);
        // All recognition callbacks, from onBeginningOfSpeech to onError, arrive on this service.
        recognizer.setListener(this);
    }

    /**
     * Creates view instance for voice UI.
     *
     * @return inputview
     */
    @Override
    public View onCreateInputView() {
        PhLog.d(TAG, "onCreateInputView is called");
        // Returning null leaves no view when onCreate skipped its setup.
        if (isPermissionRequested || isImeUnsupported) {
            PhLog.d(TAG, "onCreateInputView : Permission not granted");
            return null;
        }
        checkForSystemDialogs();
        setNavigationBarColor();
        LanguageUtil.setIMELocale(getBaseContext());
        // Clearing isFinished allows the next onStartInputView to start listening automatically.
        isFinished = false;
        IMEViewFactory mIMEViewFactory = new IMEViewFactory();
        // A new view is built on every call. In floating mode it is wrapped in a popup window
        // view, and in both modes the ImeView is cast to IVoiceStateListener, so the factory must
        // return views that implement it or the cast throws ClassCastException.
        if (keyboardModeProvider.isFloatingModeEnabled(getBaseContext())) {
            mImeView = mIMEViewFactory.getView(ViewType.FLOATING_UI, this);
            return initialiseFloatingWindow(mImeView);
        } else {
            mImeView = mIMEViewFactory.getView(ViewType.NORMAL_UI, this);
            mVoiceInput = (IVoiceStateListener) mImeView;
            mVoiceInput.setUserActionListener(this);
            isKeypadViewInitialized = true;
            return mImeView;
        }
    }

    private PopupSvoiceWindowView initialiseFloatingWindow(ImeView inputView) {
        PhLog.d(TAG, "initialiseFloatingWindow is called");
        PopupSvoiceWindowView floatingView = new PopupSvoiceWindowView(this);
        floatingView.init(inputView);
        mVoiceInput = (IVoiceStateListener) inputView;
        mVoiceInput.setUserActionListener(this);
        isKeypadViewInitialized = true;
        return floatingView;
    }

    /**
     * Config changes due to rotation. isSetting has to be set based on
     * changes.Listening to be stopped if changes are done.
     */
    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        PhLog.d(TAG, "onConfigurationChanged is called");
        // Only an orientation change matters here: it updates mOrientation and sets isSameWindow
        // so results of a running session keep going to the editor.
        if (newConfig.orientation != mOrientation) {
            mOrientation = newConfig.orientation;
            isSameWindow = true;
        }
    }

    @Override
    public void onStartInput(EditorInfo attribute, boolean restarting) {
        PhLog.d(TAG, "onStartInput() called from " + attribute.packageName + ", restarting: " + restarting);
        super.onStartInput(attribute, restarting);
        // Checked on every input start, even when setup was skipped, so a revoked permission sends
        // the user back to the previous input method.
        if (!PermissionUtil.checkPermission(this)) {
            switchToLastIME();
        }
    }

    @Override
    public void onStartInputView(EditorInfo info, boolean isSetting) {

        if (isPermissionRequested || isImeUnsupported) {
            PhLog.d(TAG, "onStartInputView : Permission not granted");
            return;
        }
        // mPowerManager is null only when setup was skipped, which has already returned above; a
        // non-interactive screen leaves the IME instead of listening.
        if (mPowerManager != null && !mPowerManager.isInteractive()) {
            PhLog.d(TAG, "Screen is off");
            switchToLastIME();
            return;
        }
        mIsViewShown = true;
        PhLog.d(TAG, "onStartInputView is called restarting : " + isSetting);
        // The editor's action and private options go to the view so its buttons match the field.
        if (mImeView != null) {
            mImeView.setImeOptions(info.imeOptions);
            mImeView.setPrivateImeOptions(info.privateImeOptions);
        }
        // Filter Class & Variations
        int inputClass = info.inputType & EditorInfo.TYPE_MASK_CLASS;
        int inputVariation = info.inputType & EditorInfo.TYPE_MASK_VARIATION;
        PhLog.v(TAG, "Input Type " + info.inputType + " Class: " + inputClass + " Variation: " + inputVariation);
        // Password fields are refused. For example, inputType 0x81 is class 0x1, TYPE_CLASS_TEXT,
        // with variation 0x80, TYPE_TEXT_VARIATION_PASSWORD, so it shows the toast and switches
        // away without calling the base class.
        if ((inputClass == InputType.TYPE_CLASS_TEXT &&
                (inputVariation == InputType.TYPE_TEXT_VARIATION_PASSWORD || inputVariation == InputType.TYPE_TEXT_VARIATION_VISIBLE_PASSWORD
                        || inputVariation == InputType.TYPE_TEXT_VARIATION_WEB_PASSWORD))) {
            PhLog.d(TAG, "Input type is password. SVoice doesnt support");
            Toast.makeText(this, Utils.getStringInSystemLocale(getBaseContext(),
                    R.string.keyboard_password_type_not_supported), Toast.LENGTH_SHORT).show();
            switchToLastIME();
        } else if (inputClass == InputType.TYPE_CLASS_NUMBER ||
                inputClass == InputType.TYPE_CLASS_PHONE) {
            PhLog.d(TAG, "Input type is number. Input type is " + inputClass + ", SVoice doesnt support");
            Toast.makeText(this, Utils.getStringInSystemLocale(getBaseContext(),
                    R.string.keyboard_type_not_supported), Toast.LENGTH_SHORT).show();
            switchToLastIME();
        } else {
            super.onStartInputView(info, isSetting);
            // A changed orientation counts as the same window, so no new session starts
            // automatically.
            int newOrientation = getResources().getConfiguration().orientation;
            if (mOrientation != newOrientation) {
                PhLog.d(TAG, "onStartInputView detected config change");
                isSameWindow = true;
                mOrientation = newOrientation;
            } else {
                // A restart in the same editor fixes any composing text; a listening or failed
                // session loses focus and is stopped and cancelled, and STATE_CANCEL makes later
                // steps skip another stop.
                isSameWindow = isSetting;
                if (isSetting) {
                    finishComposingText();
                    if (mState == STATE_LISTENING || mState == STATE_ERROR) {
                        releaseAudioFocus();
                        PhLog.v(TAG, "Calling stop and cancel");
                        if (recognizer != null) {
                            recognizer.stopListening();
                            recognizer.cancelRecognition();
                        }
                        mState = STATE_CANCEL;
                    }
                }
            }
            // Refreshed on every view start so results go to the editor now shown.
            inputConnection = getCurrentInputConnection();
            PhLog.d(TAG, "onStartInputView isSameWindow : " + isSameWindow);
            PhLog.d(TAG, "onStartInputView state : " + mState);
            // For a new editor, the old session is stopped unless already cancelled and the UI
            // reset. Listening then starts if the terms are accepted and the view has not finished
            // since it was created: the tone plays, and its onStopped callback posts
            // STATE_LISTENING.
            if (!isSameWindow) {
                if (mState != STATE_CANCEL) {
                    PhLog.v(TAG, "Calling stop listening");
                    if (recognizer != null) {
                        recognizer.stopListening();
                    }
                }

                updateIdleUI(false);
                mState = STATE_IDLE;
                if (SDKUtils.isTOSAccepted(this) && !isFinished) {
                    PhLog.d(TAG, "onStartInputView playToneAndListening");
                    playToneAndListening();
                }
            } else {
                // In the same window only the UI is brought back in line with mState; listening is
                // not restarted.
                if (mState == STATE_LISTENING) {
                    updateListeningUI();
                } else {
                    updateIdleUI(false);
                }
            }
        }
        // The toast is shown once and only after the terms are accepted, so it does not appear
        // over the terms flow.
        if (shouldShowUnsupportedLocaleToast
                && SDKUtils.isTOSAccepted(getApplicationContext())) {
            shouldShowUnsupportedLocaleToast = false;
            showUnsupportedLocaleToast(getApplicationContext());
        }
    }

    private void launchPermissionActivity() {
        Intent intent = new Intent(this, PermissionRequestActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
        Utils.addCustomAppLaunchFlag(intent, getApplicationContext(), getPackageName());

        // From Android O on, setLaunchDisplayId is called by reflection with the default display's
        // id. If the call fails, the trace is printed and the activity still starts with the basic
        // options.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            int displayId = wm.getDefaultDisplay().getDisplayId();
            ActivityOptions options = ActivityOptions.makeBasic();
            try {
                ActivityOptions.class.getDeclaredMethod("setLaunchDisplayId", int.class).invoke(options, displayId);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            }
            startActivity(intent, options.toBundle());
        } else {
            startActivity(intent);
        }
    }

    /**
     * Listening is not started here: the tone's onStopped callback posts STATE_LISTENING, so
     * without audio focus neither the tone nor listening starts.
     */
    private void playToneAndListening() {
        aquireAudioFocus();
        if (hasAudioFocus) {
            // Utils.isBixbyInstalled picks which start tone resource is played.
            int toneResId = Utils.isBixbyInstalled(getBaseContext()) ?
                    TonePlayer.getBixbyStartToneResId() : TonePlayer.getSVoiceStartToneResId();
            TonePlayer.getPlayer(this, AudioManager.STREAM_MUSIC,
                    toneResId, this).play();
            PhLog.d(TAG, "playing tone : " + toneResId);
        }
    }

    private void aquireAudioFocus() {
        // Does nothing when focus is already held. Focus is requested as transient on the music
        // stream.
        if (mAudioManager != null && !hasAudioFocus) {
            if (mAudioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT) == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                PhLog.v(TAG, "Jordan, Got AF & acquired wakelock");
                // A delayed release from the previous session is cancelled first, so the lock is
                // not freed in the middle of this one.
                mHandler.removeMessages(RELEASE_WAKE_LOCK);
                hasAudioFocus = true;
                if (mWakeLock != null && !mWakeLock.isHeld()) {
                    mWakeLock.acquire();
                }
            } else {
                // On a denied request the user is told only when a call is the likely cause.
                boolean isUserOnCall = Utils.isUserOnCall(this);
                PhLog.d(TAG, "User is on call: " + isUserOnCall);
                if (isUserOnCall) {
                    showToast(R.string.user_on_call);
                } else {
                    PhLog.d(TAG, "User is not on call");
                }
            }
        }
    }

    private void releaseAudioFocus() {
        if (hasAudioFocus) {
            // Focus is given up at once, but the wake lock is freed only when RELEASE_WAKE_LOCK
            // arrives WAKELOCK_RELEASE_DELAY later; a new aquireAudioFocus in between removes that
            // message.
            hasAudioFocus = false;
            if (mAudioManager != null) {
                mAudioManager.abandonAudioFocus(this);
            }
            if (mWakeLock != null && mWakeLock.isHeld()) {
                PhLog.v(TAG, "Sending release wake lock");
                mHandler.sendEmptyMessageDelayed(RELEASE_WAKE_LOCK, WAKELOCK_RELEASE_DELAY);
            }
        }
    }

    @Override
    public void onFinishInputView(boolean finishingInput) {
        super.onFinishInputView(finishingInput);
        PhLog.d(TAG, "onFinishInputView called");
        if (mHandler != null) {
            // Cancelling goes through the handler, so it is dropped if no input view has been
            // created; isFinished then stops automatic listening until a new view is created.
            mHandler.sendEmptyMessage(STATE_CANCEL);
        }
        isFinished = true;
    }

    /**
     * Handle the pending results once tapped again.
     */
    private void finishComposingText() {
        if (inputConnection != null) {
            inputConnection.finishComposingText();
            // isCompositing is cleared only when there is a connection to finish the text on.
            isCompositing = false;
        }
    }

    @Override
    public void onBeginningOfSpeech() {
        PhLog.v(TAG, "on begin speech");
        // When the previous result already arrived, any leftover composing text is fixed in place
        // before new speech composes. Otherwise that text is left for onResults or
        // cancelPrevSessionForDelayedResult.
        if (hasResultReceived) {
            finishComposingText();
        } else {
            PhLog.v(TAG, "on begin speech : hasResultReceived FALSE");
        }
        isCompositing = true;
        // Removes the idle message queued by onEndOfSpeech, so speech that resumes within that
        // second keeps the session open.
        if (mCurrentMicUiState == STATE_LISTENING) {
            mHandler.removeMessages(STATE_IDLE);
        }
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Kept for onBufferReceived, which sends it with each buffer.
        mRms = (int) rmsdB;
    }

    @Override
    public void onEndOfSpeech() {
        PhLog.v(TAG, "on end of speech");
        // Goes idle 1000 ms after speech ends unless onBeginningOfSpeech removes the message
        // first.
        mHandler.sendEmptyMessageDelayed(STATE_IDLE, 1000);
    }

    @Override
    public void onPartialResults(Properties properties) {
        String utteranceOriginal = properties.getProperty("utterance_original");
        PhLog.i(TAG, "onPartialResult:" + utteranceOriginal);
        // Repeats are skipped case-insensitively, so "hello" followed by "Hello" changes nothing;
        // the stored value is updated even when it is not written to the editor.
        if (mPartialResult == null || !mPartialResult.equalsIgnoreCase(utteranceOriginal)) {
            mPartialResult = utteranceOriginal;
            PhLog.i(TAG, "onPartialResult: isSameWindow : " + isSameWindow + " :: isComposing : " + isCompositing);
            if (isSameWindow && isCompositing) {
                // Each partial replaces the composing region, and the 1 puts the cursor right
                // after it.
                inputConnection.setComposingText(processText(utteranceOriginal), 1);
            } else {
                PhLog.i(TAG, "onPartialResult:cannot print partials");
            }
        } else {
            PhLog.i(TAG, "onPartialResult: Is same as before. Hence, ignore");
        }
        // Marks a result as open until onResults, onError or onErrorString closes it.
        hasResultReceived = false;
    }


    @Override
    public void onResults(Properties properties) {
        // processText applies the locale's spacing rule; a null utterance becomes an empty string,
        // which is never committed.
        String originalText = processText(properties.getProperty("utterance_original"));
        PhLog.i(TAG, "onResult:" + originalText);
        PhLog.i(TAG, "onResult: isSameWindow : " + isSameWindow + " :: isComposing : " + isCompositing +
                " :: isEditViewClicked : " + isEditViewClicked);
        if (isSameWindow && !originalText.isEmpty() && isCompositing) {
            // When the user tapped the editor during the session the text is not committed, since
            // the cursor may have moved; the flag is reset below for the next result.
            if (!isEditViewClicked) {
                inputConnection.commitText(originalText, 1);
            }
            // While still listening, isCompositing stays true so the next partial keeps composing.
            if (mState != STATE_LISTENING) {
                isCompositing = false;
            }
        } else {
            PhLog.i(TAG, "onResult:cannot print partials");
        }
        isEditViewClicked = false;
        mPartialResult = null;
        hasResultReceived = true;
        // With accessibility on, a toast reads the paused-dictation message in the system locale
        // rather than the keyboard language.
        if (Utils.isAccessibilityEnabled(this)) {
            Locale locale = Resources.getSystem().getConfiguration().getLocales().get(0);
            Configuration configuration = getResources().getConfiguration();
            configuration.setLocale(locale);
            Toast.makeText(this, this.createConfigurationContext(configuration)
                    .getText(R.string.dictation_paused_feedback).toString(), Toast.LENGTH_LONG).show();
        }
    }

    private String processText(String originalText) {
        // Returns an empty string for null input so callers can test isEmpty without a null check.
        String text = "";
        if (originalText == null) {
            return text;
        }

        if (removeSpaces) {
            // For the no-space locales every run of whitespace is removed, so "a b  c" becomes
            // "abc".
            text = originalText.replaceAll("\\s+", "");
        } else {
            text = originalText.trim();
            // Otherwise the text is trimmed and gets a leading space unless it is empty, the
            // cursor was at 0, or the character before it is a space or newline. For example, " hi
            // " with cursorPosition 5 and textBeforeCursor "o" becomes " hi".
            if (!text.isEmpty() & cursorPosition != 0 && !" ".equals(textBeforeCursor) && !"\n".equals(textBeforeCursor)) {
                text = " " + text;
            }
        }

        return text;
    }

    @Override
    public void onError(String errorReason) {
        PhLog.e(TAG, "onError:" + errorReason + " in state" + mState);
        // The toast needs the view shown and accessibility on, and errorCount limits it to the
        // first such error.
        if (errorCount == 0
                && mIsViewShown
                && Utils.isAccessibilityEnabled(this)) {
            Toast.makeText(this, R.string.error_received, Toast.LENGTH_SHORT).show();
            PhLog.d(TAG, "voiceinput not available. Error::" + errorReason);
            errorCount++;
        }
        // Only a listening session is moved to the error state: STATE_ERROR shows the error UI and
        // queues STATE_CANCEL, which stops the engine and plays the error tone or gives up focus.
        if (mState == STATE_LISTENING) {
            mHandler.removeMessages(STATE_IDLE);
            mHandler.sendEmptyMessage(STATE_ERROR);
        }
        // Any partial already in the editor is kept as plain text.
        if (isSameWindow && isCompositing) {
            finishComposingText();
        } else {
            PhLog.i(TAG, "onError:cannot print partials");
        }
        hasResultReceived = true;
    }

    @Override
    public void onErrorString(String errorString) {
        // Closes the open result without changing state or UI.
        hasResultReceived = true;
    }

    @Override
    public void onBufferReceived(short[] data) {
        if (mUIHandler != null) {
            // Buffers are forwarded only while listening; arg1 carries STATE_LISTENING, which
            // UIHandler does not read.
            if (mState == STATE_LISTENING) {
                mUIHandler.sendMessage(Message.obtain(mUIHandler, UPDATE_WAVE_VI, STATE_LISTENING, mRms, data));
            }
        }
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Every message, including RELEASE_WAKE_LOCK, is ignored until an input view exists.
        // Returning false lets the Handler's own handleMessage run as well, which does nothing
        // here.
        if (!isKeypadViewInitialized) {
            return false;
        }
        int what = msg.what;
        PhLog.d(TAG, "inside handleMessage and what = " + what);
        switch (what) {
            case RELEASE_WAKE_LOCK:
                PhLog.v(TAG, "Got release wake lock");
                if (mWakeLock != null && mWakeLock.isHeld()) {
                    mWakeLock.release();
                }
                break;

            case UPDATE_LANGUAGE:
                updateLanguage();
                break;
            case DELETE_TEXT:
                // The delete repeats every 100 ms while the view reports the icon pressed; holding
                // it for about one second sends roughly eleven deletes.
                if (mImeView != null && mImeView.isDeletePressed()) {
                    onDeleteIconClick();
                    mHandler.sendEmptyMessageDelayed(DELETE_TEXT, 100);
                }
                break;
            default:
                // Any other code is a state request for updateState.
                updateState(what);
        }
        return false;
    }

    @Override
    public void updateLanguage() {
        // Replaces the recognizer with one for the language currently chosen, which also
        // recomputes removeSpaces.
        createNewSpeechRecognizer(Utils.getCurrentLanguage(getBaseContext()));
    }

    @Override
    public void sendEnterKeyHandle(int imeOptions) {
        PhLog.d(TAG, "sendEnterKeyHandle:: action::" + imeOptions);
        if (inputConnection != null) {
            // IME_ACTION_PREVIOUS is sent as a key-down Enter event; every other action goes to
            // the editor as an editor action.
            if (imeOptions == EditorInfo.IME_ACTION_PREVIOUS) {
                KeyEvent keyEvent = new KeyEvent(0, 0, 0, KeyEvent.KEYCODE_ENTER, 0, 0, 0, 0, KeyEvent.KEYCODE_ENTER);
                inputConnection.sendKeyEvent(keyEvent);
            } else {
                inputConnection.performEditorAction(imeOptions);
            }
        }
    }

    @Override
    public boolean onEvaluateFullscreenMode() {
        // keyboardModeProvider is null when onCreate returned early, so the check falls back to
        // the base class result.
        if (null != keyboardModeProvider
                && keyboardModeProvider.isFloatingModeEnabled(getBaseContext())) {
            //should not be displayed in fullscreen mode
            return false;
        }
        return super.onEvaluateFullscreenMode();
    }

    private void updateState(int state) {
        PhLog.i(TAG, "Update state from :" + mState + " to:" + state);
        // A request for the current state does nothing, so the second of two queued STATE_IDLE
        // messages is ignored.
        if (state == mState) {
            return;
        }

        switch (state) {
            case STATE_CANCEL:
                PhLog.v(TAG, "mState when STATE_CANCEL requested : " + mState);
                // Cancelling works only from listening or error; in any other state it only
                // records STATE_CANCEL.
                if (mState == STATE_LISTENING || mState == STATE_ERROR) {
                    PhLog.v(TAG, "Calling stop and cancel");
                    stopCountDown();
                    if (recognizer != null) {
                        recognizer.stopListening();
                        recognizer.cancelRecognition();
                    }
                    if (mState == STATE_ERROR) {
                        // After an error with Utils.isBixbyInstalled true and focus held, an error
                        // tone plays and its onStopped callback gives up focus; in every other
                        // case focus is given up here.
                        if (Utils.isBixbyInstalled(getBaseContext())) {
                            if (hasAudioFocus) {
                                int toneResId = TonePlayer.getBixbyErrorToneResId();
                                PhLog.d(TAG, "playing error Tone : " + toneResId);
                                TonePlayer.getPlayer(this, AudioManager.STREAM_MUSIC,
                                        toneResId, this).play();
                            }
                        } else {
                            releaseAudioFocus();
                        }
                    } else {
                        releaseAudioFocus();
                    }
                }
                mState = STATE_CANCEL;
                break;

            case STATE_ERROR:
                stopCountDown();
                // mState is set to STATE_ERROR before STATE_CANCEL is queued, so the cancel branch
                // sees the error and stops the recognizer.
                updateIdleUI(true);
                mState = STATE_ERROR;
                mHandler.sendEmptyMessage(STATE_CANCEL);
                break;

            case STATE_LISTENING:
                // Marking the same window lets this session write results into the current editor.
                isSameWindow = true;
                updateListeningUI();
                if (recognizer != null) {
                    PhLog.v(TAG, "Calling start listening");
                    // A result still open from the previous session is cancelled and its last
                    // partial committed before the new session starts.
                    if (!hasResultReceived) {
                        cancelPrevSessionForDelayedResult();
                    }
                    recognizer.startListening();
                    // The countdown ends the session through postTimeoutMessage if it is not
                    // stopped first.
                    startCountDown();
                }
                if (inputConnection != null) {
                    ExtractedTextRequest extractedTextRq = new ExtractedTextRequest();
                    ExtractedText text = inputConnection.getExtractedText(extractedTextRq, 0);
                    // If the editor returns no extracted text, the previous cursorPosition is
                    // kept.
                    if (text != null) {
                        cursorPosition = text.selectionStart;
                    }
                }
                PhLog.d(TAG, "Current Cursor position " + cursorPosition);
                mState = STATE_LISTENING;
                break;

            case STATE_IDLE:
                releaseAudioFocus();
                stopCountDown();
                // A cancelled recognizer is not stopped again.
                if (mState != STATE_CANCEL) {
                    PhLog.v(TAG, "Calling stop listening");
                    if (recognizer != null) {
                        recognizer.stopListening();
                    }
                }
                updateIdleUI(false);
                mState = STATE_IDLE;
        }

    }

    /**
     * if we cancel previous session, we will not get any delayed responses
     * the delayed responses will able to map with next session
     */
    private void cancelPrevSessionForDelayedResult() {
        PhLog.d(TAG, "cancelPrevSessionForDelayedResult");
        recognizer.cancelRecognition();
        // Reached only from the STATE_LISTENING branch of updateState before mState changes, and
        // mState is never already listening there, so isCompositing is always cleared on this
        // path. The stored partial is committed as received, without processText.
        if (isSameWindow && mPartialResult != null && !mPartialResult.isEmpty() && isCompositing) {
            if (!isEditViewClicked) {
                inputConnection.commitText(mPartialResult, 1);
            }
            if (mState != STATE_LISTENING) {
                isCompositing = false;
            }
        } else {
            PhLog.d(TAG, "cancelPrevSessionForDelayedResult: cannot print partials");
        }
        isEditViewClicked = false;
        mPartialResult = null;
        hasResultReceived = true;
    }

    private void updateListeningUI() {
        mCurrentMicUiState = STATE_LISTENING;
        // Unlike updateIdleUI this does not check mVoiceInput for null, so it must run after
        // onCreateInputView has set it.
        mVoiceInput.setState(STATE_LISTENING);
    }

    private void updateIdleUI(boolean isError) {
        if (isError) {
            // The UI state is recorded even when no view exists yet.
            mCurrentMicUiState = STATE_ERROR;
            if (mVoiceInput != null) {
                mVoiceInput.setState(STATE_ERROR);
            }
        } else {
            mCurrentMicUiState = STATE_IDLE;
            if (mVoiceInput != null) {
                mVoiceInput.setState(STATE_IDLE);
            }
        }

    }

    private void updateSpeakingUI(short[] buffer, int rms) {
        // Called from UIHandler with the buffer and RMS level from onBufferReceived.
        mVoiceInput.updateWaveVI(buffer, rms);
    }

    @Override
    public void onStarted(int toneId) {
        PhLog.v(TAG, "Tone started : " + toneId);
    }

    @Override
    public void onStopped(int toneId) {
        // Nothing happens when the input view is hidden by the time the tone ends.
        if (isInputViewShown()) {
            // The error tone ends a failed session, so only focus is given up; any other tone
            // starts listening, with duplicate queued requests removed first.
            if (TonePlayer.isErrorTone(toneId)) {
                PhLog.d(TAG, "Tone stopped : Error tone. Do not start listening");
                releaseAudioFocus();
            } else {
                PhLog.d(TAG, "Tone stopped : start listening");
                mHandler.removeMessages(STATE_LISTENING);
                mHandler.sendEmptyMessage(STATE_LISTENING);
            }
        } else {
            PhLog.d(TAG, "Input View is not shown. So not showing Listening state!");
        }
    }

    @Override
    public void onMicClick(int micUiState) {
        // The view passes its own mic state; the decision below uses the engine state mState.
        mCurrentMicUiState = micUiState;
        PhLog.d(TAG, "Current Mic State in Engine is: " + mState);
        PhLog.d(TAG, "Current Mic State in UI is: " + mCurrentMicUiState);
        if (mState == STATE_LISTENING) {
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_TAP_TO_PAUSE_BUTTON);
            // Stopping is delayed 300 ms and replaces any idle message already queued.
            mHandler.removeMessages(STATE_IDLE);
            mHandler.sendEmptyMessageDelayed(STATE_IDLE, 300);
        } else {
            PhLog.v(TAG, "Idle button pressed");
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_TAP_TO_TALK_BUTTON);
            // Starting needs Wi-Fi or mobile data; with neither, the error state is entered
            // directly without playing a tone.
            if (Utils.isNetworkConnected(this, ConnectivityManager.TYPE_WIFI)
                    || Utils.isNetworkConnected(this, ConnectivityManager.TYPE_MOBILE)) {
                PhLog.d(TAG, "onTouch playToneAndListening");
                // Waveform messages left from the last session are dropped before the new tone
                // plays.
                mUIHandler.removeMessages(UPDATE_WAVE_VI);
                mUIHandler.removeMessages(UPDATE_SPEAKING);
                playToneAndListening();
            } else {
                updateState(SamsungVoiceReco.STATE_ERROR);
            }
        }
    }

    public int getMicState() {
        return mState;
    }

    @Override
    public void onViewClicked(boolean focusChanged) {
        PhLog.d(TAG, "onViewClicked()");
        super.onViewClicked(focusChanged);
        // A tap in the editor stops committing the current session's result at a cursor that may
        // have moved, and the session goes idle.
        isEditViewClicked = true;
        if (mHandler != null) {
            mHandler.sendEmptyMessage(STATE_IDLE);
        }
    }

    /*
     * State is set to idle when user covers the device in between one shot dictation
     * */
    private void setStateToIdle() {
        PhLog.d(TAG, "Switching to Idle State");
        if (mHandler != null) {
            mHandler.sendEmptyMessage(STATE_IDLE);
        }
    }

    @Override
    public void switchToLastIME() {
        PhLog.v(TAG, "Switching to last IME");
        mIsViewShown = false;
        // Only the first call per instance switches; later calls only clear mIsViewShown until
        // onDestroy resets the flag.
        if (!mIsDestroying) {
            mIsDestroying = true;
            try {
                InputMethodManager manager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // The token comes from the IME window's attributes; any exception, such as a
                // missing window, is printed and ignored.
                boolean result = manager.switchToLastInputMethod(getWindow().getWindow().getAttributes().token);
                PhLog.v(TAG, "switchToLastInputMethod " + result);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void commitText(CharSequence text, int newCursorPosition) {
        if (inputConnection != null) {
            inputConnection.commitText(text, newCursorPosition);
            // The last character before the cursor is stored for the spacing rule in processText.
            CharSequence textBeforeCursorInIME = inputConnection.getTextBeforeCursor(1, 0);
            if (textBeforeCursorInIME != null) {
                textBeforeCursor = textBeforeCursorInIME.toString();
            }
        }
        // Any queued idle message is removed first so exactly one is pending.
        mHandler.removeMessages(STATE_IDLE);
        mHandler.sendEmptyMessage(STATE_IDLE);
    }

    @Override
    public void onDeleteIconClick() {
        PhLog.d(TAG, "onDeleteIconClick ");
        if (inputConnection != null) {
            long eventTime = SystemClock.uptimeMillis();
            // Only a key-down DEL event is sent, marked as coming from a soft keyboard.
            inputConnection.sendKeyEvent(
                    new KeyEvent(eventTime, eventTime,
                            KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL, 0, 0,
                            KeyCharacterMap.VIRTUAL_KEYBOARD, 0,
                            KeyEvent.FLAG_SOFT_KEYBOARD | KeyEvent.FLAG_KEEP_TOUCH_MODE));
        }
    }

    @Override
    public void setState(int state) {
        // Composing text is fixed before the state change so no composing span is left behind.
        finishComposingText();
        if (mHandler != null) {
            mHandler.sendEmptyMessage(state);
        }
    }

    @Override
    public void startDelete() {
        if (mHandler != null) {
            // Starts the repeating DELETE_TEXT loop in handleMessage.
            mHandler.sendEmptyMessage(DELETE_TEXT);
        }
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        PhLog.d(TAG, "onAudioFocusChange : " + focusChange);
        // Any change other than a full gain, such as a loss, transient loss or duck, sends the
        // session idle and frees the wake lock at once rather than after the delay.
        if (AudioManager.AUDIOFOCUS_GAIN != focusChange) {
            mHandler.sendEmptyMessage(STATE_IDLE);
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
        // Regaining focus while not listening gives focus back and frees the lock.
        if (AudioManager.AUDIOFOCUS_GAIN == focusChange && mState != STATE_LISTENING) {
            if (mAudioManager != null && hasAudioFocus) {
                mAudioManager.abandonAudioFocus(this);
            }
            if (mWakeLock != null && mWakeLock.isHeld()) {
                mWakeLock.release();
            }
        }
    }

    /**
     * alert dialog to popup for data transfer.
     */
    public void showDataAlertDialog() {
        PhLog.d(TAG, "Transfer data in background");
        // A dialog already showing is dismissed so only one is on screen.
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
        }
        AlertDialog.Builder mAlertDialogBuilder;
        int theme;
        if (sviStyleManager.isDarkTheme(getApplicationContext())) {
            theme = android.R.style.Theme_DeviceDefault_Dialog_Alert;
        } else {
            theme = android.R.style.Theme_DeviceDefault_Light_Dialog_Alert;
        }

        mAlertDialogBuilder = new CustomAlertDialogBuilder(SamsungVoiceReco.this, theme);
        mAlertDialogBuilder.setTitle(getString(R.string.data_transfer_dialog_title));
        mAlertDialogBuilder.setMessage(getString(R.string.data_transfer_dialog_msg));
        // OK stores the user's consent, then either leaves the IME for the terms screen or
        // rebuilds the recognizer and starts the tone.
        mAlertDialogBuilder.setPositiveButton(R.string.ok,
                (dialog, which) -> {
                    Utils.setDataAlertAccepted(SamsungVoiceReco.this, true);
                    if (!SDKUtils.isTOSAccepted(this)) {
                        switchToLastIME();
                        launchTosActivity();
                    } else {
                        updateLanguage();
                        PhLog.d(TAG, "showDataAlertDialog playToneAndListening");
                        playToneAndListening();
                    }
                });

        // Cancel only dismisses the dialog; unlike dismissDialog, it does not switch to the last
        // IME.
        mAlertDialogBuilder.setNegativeButton(R.string.cancel,
                (dialog, which) -> {
                    if (null != dialog) {
                        dialog.dismiss();
                    }
                });

        mAlertDialog = mAlertDialogBuilder.create();
        mAlertDialog.show();
    }

    /**
     * Dismisses the alert dialog, if shown, and switches back to the last IME.
     */
    public void dismissDialog() {
        if (null != mAlertDialog && mAlertDialog.isShowing()) {
            mAlertDialog.dismiss();
            PhLog.d(TAG, "Switching from dismiss dialog");
            switchToLastIME();
        }
    }

    private void setNavigationBarColor() {
        Dialog dialog = getWindow();
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                // The navigation bar takes the keyboard theme's background colour.
                int navigationBarColor = sviStyleManager.getCurrentKeyboardTheme(getApplicationContext()).getSVIBackground(getApplicationContext());
                window.setNavigationBarColor(navigationBarColor);
                window.setFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS,
                        WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
                View decorView = window.getDecorView();
                if (decorView != null) {
                    int flags = decorView.getSystemUiVisibility();
                    // The light-navigation-bar flag is cleared for dark themes and set for light
                    // ones, so the bar's icons contrast with the colour.
                    flags = sviStyleManager.isDarkTheme(getApplicationContext()) ?
                            flags & ~View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR : flags | View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR;
                    decorView.setSystemUiVisibility(flags);
                }
            }
        }
    }

    private void startCountDown() {
        // The timer is created on first use and reused until stopCountDown clears it, which makes
        // the next start build a new one.
        if (timer == null) {
            Consumer<Void> action = unused -> {
                postTimeoutMessage();
            };
            timer = new SpeechTimeoutTimer(action);
        }
        timer.start();
    }

    private void stopCountDown() {
        PhLog.d(TAG, "stopCountDown");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void postTimeoutMessage() {
        PhLog.d(TAG, "postTimeoutMessage partialResult::" + mPartialResult);
        // The view shows the timeout state, then setState fixes composing text and queues
        // STATE_IDLE, whose handling sets the view back to idle unless mState is already idle.
        mVoiceInput.setState(MicState.STATE_TIMEOUT);
        setState(STATE_IDLE);
    }

    /**
     * to show toast.
     *
     * @param strId string resource id of the message
     */
    private void showToast(int strId) {
        // Shown at the bottom centre, like the unsupported-locale toast.
        Toast toast = Toast.makeText(getBaseContext(), strId, Toast.LENGTH_SHORT);
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }

    @Override
    public void onReadyForSpeech(Bundle bundle) {
    }

    /**
     * Created with no Looper argument in onCreate, so it runs on that thread; only UPDATE_WAVE_VI
     * is acted on.
     */
    class UIHandler extends Handler {

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            int what = msg.what;
            if (what == UPDATE_WAVE_VI) {
                updateSpeakingUI((short[]) msg.obj, msg.arg2);
            }

        }
    }

    private class SystemDialogCloseReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            PhLog.d(TAG, "SystemDialogCloseReceiver:: onReceive() = " + intent.getAction());
            // Closing system dialogs dismisses the data dialog, which also leaves the IME when it
            // was showing.
            if (Intent.ACTION_CLOSE_SYSTEM_DIALOGS.equalsIgnoreCase(intent.getAction())) {
                dismissDialog();
            }
        }
    }

    private class ScreenOffReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            PhLog.d(TAG, "ScreenOffReceiver:: onReceive() = " + intent.getAction());
            // Turning the screen off always leaves the IME, subject to the once-only guard in
            // switchToLastIME.
            if (Intent.ACTION_SCREEN_OFF.equalsIgnoreCase(intent.getAction())) {
                switchToLastIME();
            }
        }
    }
}
