/*
 * Sets up a voice keyboard panel once its layout is inflated. It sizes the container by
 * orientation and candidate settings, inflates a floating or docked mic layout into a stub, looks
 * up every key and registers itself as their click listener. onClick routes taps: the mic views
 * toggle between listening and idle, while punctuation and space commit text through
 * userActionListener. Enter and go either send an editor action or insert text, depending on the
 * action that setImeOptions stored in actionButton. Mic states pass through setState, which drops
 * repeats and posts each new state to a Handler, so setGuiState later updates mState, isIdle, the
 * label and the voice-cue animation. The label texts come from configContext, which is built
 * during inflation, so onFinishInflate must run before the state, wave and language methods.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.net.ConnectivityManager;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.samsung.android.wear.samsungvoiceinput.floatingmode.KeyboardModeProvider;
import com.samsung.android.wear.samsungvoiceinput.settings.SettingsActivity;
import com.samsung.android.wear.samsungvoiceinput.themes.ISVIStyle;
import com.samsung.android.wear.samsungvoiceinput.themes.SVIStyleManager;
import com.samsung.android.wear.samsungvoiceinput.ui.ActionButton;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.MicState;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.android.wear.samsungvoiceinput.vi.BaseMicAnimation;
import com.samsung.android.wear.samsungvoiceinput.vi.DynamicAnimatorHelper;
import com.samsung.vsf.util.SDKUtils;

/**
 * This class set up the keyboard window and display it to the user.
 * This class also distributes the user actions to appropriate handlers.* */
public class BixbyDictView extends ImeView implements View.OnClickListener, IVoiceStateListener {
    private static String TAG = BixbyDictView.class.getSimpleName();
    private TextView spaceBtn;
    private ViewGroup spaceBtnContainer;
    private ImageButton closeBtn;
    private ImageButton questionBtn;
    private ImageButton deleteBtn;
    private ImageButton settingBtn;
    private Button dotBtn;
    private Button commaBtn;
    private ImageButton enterBtn;
    private Button goBtn;
    private ImageView staticView;
    private ImageView listeningView;
    private ViewGroup containerView;
    private ViewGroup micArea;
    private ViewStub micStub;
    private View micStubRoot;
    private BaseMicAnimation mVoiceCueBtn;
    private View rootView;
    /**
     * Last state accepted by setState. It filters repeated states and is what the mic branches of
     * onClick report to the listener, read right after setState updates it.
     */
    private int mCurrentState;
    private View topDivider;
    private Handler mHandler;
    private TextView mStandbyBtn;
    private ActionButton actionButton;

    /**
     * updateWaveVI switches the label to pause and the animation to listening only when rmsDB is
     * at or above this value and the view is not idle.
     */
    private static final int ASR_RMS_THRESHOLD_LEVEL = 40;

    /**
     * Written only by setGuiState, on the handler's thread. It is INIT after idle or error states
     * and LISTENING after a listening state. The mic branches of onClick read it to choose between
     * starting and stopping.
     */
    private TaskGuiState.GuiState mState = TaskGuiState.GuiState.INIT;
    //status
    private boolean isIdle = true;
    // Theme manager
    private SVIStyleManager sviStyleManager = new SVIStyleManager();
    // Floating KeyBoard mode manager
    private KeyboardModeProvider keyboardModeProvider = new KeyboardModeProvider();

    /**
     * current theme instances
     */
    private ISVIStyle currentStyle;

    /**
     * The constructor's context. It is used for the terms and candidate-height checks and as the
     * base that configContext is built from.
     */
    private Context mContext;

    /**
     * Receives the messages posted by setState; msg.arg1 carries the MicState value, which goes
     * straight to setGuiState.
     */
    private class UIHandler extends Handler {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            setGuiState(msg.arg1);
        }
    }

    /**
     * Built from mContext by Utils.updateConfiguration in onFinishInflate and null before that.
     * Visible label texts are read from its resources, while content descriptions mostly use the
     * system locale.
     */
    private Context configContext;

    /**
     * The keyboard theme is resolved once, here, and updateBackgroundTheme reuses it without
     * asking again.
     */
    public BixbyDictView(Context context, AttributeSet attrs) {
        super(context, attrs);
        currentStyle = sviStyleManager.getCurrentKeyboardTheme(context);
        mContext = context;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The Handler is bound to the looper of the thread that inflates the view. setState
        // dereferences mHandler, so states can only be posted after this point.
        mHandler = new UIHandler();
        rootView = getRootView();
        micStub = (ViewStub) findViewById(R.id.mic_stub);
        containerView = rootView.findViewById(R.id.container_view);
        micArea = findViewById(R.id.mic_area);
        topDivider = findViewById(R.id.topDivider);

        // An orientation that is neither portrait nor landscape leaves the height that the layout
        // set.
        int orientation = getContext().getResources().getConfiguration().orientation;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) containerView
                .getLayoutParams();

        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            params.height = Utils.getPortKeypadHeight(getContext());
        } else if (orientation == Configuration.ORIENTATION_LANDSCAPE) {
            params.height = Utils.getLandKeypadHeight(getContext());
        }
        boolean isFloatingMode = keyboardModeProvider.isFloatingModeEnabled(getContext());
        // Example: docked mode, terms accepted and a candidate view height of 0 give a container
        // height of keypad height plus the candidate_height dimension. Floating mode never gets
        // the extra height.
        if (SDKUtils.isTOSAccepted(mContext) && Utils.getCanditateViewHeight(mContext)==0) {
            if (!isFloatingMode) {
                params.height = (int) (params.height +
                        getResources().getDimension(R.dimen.candidate_height));
            }
        }

        containerView.setLayoutParams(params);

        // A ViewStub can be inflated only once. The mic views looked up next live in the inflated
        // layout, so those lookups must come after inflate().
        micStub.setLayoutResource(isFloatingMode ? R.layout.floating_mic_2_0 : R.layout.mic_2_0);
        micStubRoot = micStub.inflate();

        // The view is cast to DynamicAnimatorHelper but kept as BaseMicAnimation. setState and
        // setRms are the only calls made on it here.
        mVoiceCueBtn = (DynamicAnimatorHelper) rootView.findViewById(R.id.mic_view_container);
        listeningView = rootView.findViewById(R.id.listening_view);
        staticView = rootView.findViewById(R.id.static_view);
        mStandbyBtn = micStubRoot.findViewById(R.id.standby_text);
        // Both mic views share the same onClick logic. The only difference is the isIdle value
        // each one sets first.
        listeningView.setOnClickListener(this);
        staticView.setOnClickListener(this);
        updateBackgroundTheme();


        closeBtn = rootView.findViewById(R.id.return_btn);
        deleteBtn = rootView.findViewById(R.id.delete_btn);
        settingBtn = getRootView().findViewById(R.id.settings_btn);
        spaceBtn = rootView.findViewById(R.id.space_btn);
        spaceBtnContainer = rootView.findViewById(R.id.space_btn_container);
        dotBtn = rootView.findViewById(R.id.dot_btn);
        questionBtn = rootView.findViewById(R.id.question_btn);
        commaBtn = rootView.findViewById(R.id.comma_btn);
        enterBtn = rootView.findViewById(R.id.enter_btn);
        goBtn = rootView.findViewById(R.id.go_btn);
        actionButton = rootView.findViewById(R.id.action_button);

        // configContext and mStandbyBtn must both exist before setIMELanguage, which reads the
        // first configured locale and writes the label.
        configContext = Utils.updateConfiguration(mContext);
        String newLanguage = configContext.getResources().getConfiguration()
                .getLocales().get(0).toString();
        setIMELanguage(newLanguage);

        closeBtn.setOnClickListener(this);
        deleteBtn.setOnClickListener(this);
        // Besides clicks, the delete key also gets this view as its touch and long-click listener.
        // The onLongClick override below defers to the superclass.
        deleteBtn.setOnTouchListener(this);
        deleteBtn.setOnLongClickListener(this);
        enterBtn.setOnClickListener(this);
        goBtn.setOnClickListener(this);
        actionButton.setOnClickListener(this);
        commaBtn.setOnClickListener(this);
        questionBtn.setOnClickListener(this);
        dotBtn.setOnClickListener(this);
        settingBtn.setOnClickListener(this);
        spaceBtnContainer.setOnClickListener(this);
        setContentDescription();
    }

    /**
     * All descriptions use the system locale rather than configContext. Enter and go share the
     * same enter description.
     */
    public void setContentDescription() {
        closeBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_keyboard));
        deleteBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_delete));
        settingBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_settings));
        spaceBtnContainer.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_space));
        dotBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_period));
        commaBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_comma));
        enterBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_enter));
        goBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_enter));
        questionBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.talkback_question));
    }

    private void updateBackgroundTheme() {
        rootView.setBackgroundColor(currentStyle.getSVIBackground(getContext()));
    }

    /**
     * Runs before inflation as a no-op, because enterBtn is still null then.
     */
    @Override
    public void setImeOptions(int options) {
        PhLog.d(TAG, "setImeOptions:: enterBtn::" + enterBtn);
        if (enterBtn == null) {
            return;
        }
        // The mask keeps IME_FLAG_NO_ENTER_ACTION as well as the action bits, so any options
        // carrying that flag match no case. Example: IME_ACTION_SEARCH | IME_FLAG_NO_ENTER_ACTION
        // keeps the flag bit, falls to default and yields IME_ACTION_PREVIOUS. Actions other than
        // go, next, done and search end the same way.
        int type = options & (EditorInfo.IME_MASK_ACTION | EditorInfo.IME_FLAG_NO_ENTER_ACTION);
        int action;
        switch (type) {
            case EditorInfo.IME_ACTION_GO:
                PhLog.d(TAG, "setImeOptions:: IME_ACTION_GO");
                action = EditorInfo.IME_ACTION_GO;
                break;
            case EditorInfo.IME_ACTION_NEXT:
                PhLog.d(TAG, "setImeOptions:: IME_ACTION_NEXT");
                action = EditorInfo.IME_ACTION_NEXT;
                break;
            case EditorInfo.IME_ACTION_DONE:
                PhLog.d(TAG, "setImeOptions:: IME_ACTION_DONE");
                action = EditorInfo.IME_ACTION_DONE;
                break;
            case EditorInfo.IME_ACTION_SEARCH:
                PhLog.d(TAG, "setImeOptions:: IME_ACTION_SEARCH");
                action = EditorInfo.IME_ACTION_SEARCH;
                break;
            default:
                PhLog.d(TAG, "setImeOptions:: default");
                // no matching action; the enter button then inserts characters
                action = EditorInfo.IME_ACTION_PREVIOUS;
        }
        // IME_ACTION_PREVIOUS is checked in onClick, where enter and go then insert text instead of sending an
        // editor action.
        actionButton.setAction(action);
    }

    /**
     * A null value leaves the question key as it was. Any value containing "filename" disables it,
     * and any other value enables it.
     */
    @Override
    public void setPrivateImeOptions(String privateOptions) {
        if (privateOptions != null) {
            if (privateOptions.contains("filename")) {
                questionBtn.setEnabled(false);
            } else {
                questionBtn.setEnabled(true);
            }
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // isIdle is set before the call check, so an early return still leaves it false. With
            // no network, the listener gets STATE_ERROR directly and setState is not called.
            // Otherwise mState selects listening or idle. Because mState changes only when the
            // posted message is handled, a second tap before then sees the old value.
            case R.id.listening_view:
                isIdle = false;
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.d(TAG, "User is already in Call");
                    showToast(R.string.user_on_call);
                    return;
                }
                PhLog.v(TAG, "Idle button pressed");
                if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                        !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE)) {
                    mStandbyBtn.setText(configContext.getResources().getString(R.string.web_tos_no_network_connection_title));
                    mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.web_tos_no_network_connection_title));
                    showNetworkErrorPopup();
                    userActionListener.onMicClick(MicState.STATE_ERROR);
                } else if (TaskGuiState.GuiState.INIT.equals(mState)) {
                    setState(MicState.STATE_LISTENING);
                    userActionListener.onMicClick(mCurrentState);
                } else {
                    setState(MicState.STATE_IDLE);
                    userActionListener.onMicClick(mCurrentState);
                }
                break;
            // Same flow as listening_view, except that isIdle is set to true first.
            case R.id.static_view:
                isIdle = true;
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.d(TAG, "User is already in Call");
                    showToast(R.string.user_on_call);
                    return;
                }
                PhLog.v(TAG, "Idle button pressed");
                if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                        !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE)) {
                    mStandbyBtn.setText(configContext.getResources().getString(R.string.web_tos_no_network_connection_title));
                    mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.web_tos_no_network_connection_title));
                    showNetworkErrorPopup();
                    userActionListener.onMicClick(MicState.STATE_ERROR);
                } else if (TaskGuiState.GuiState.INIT.equals(mState)) {
                    setState(MicState.STATE_LISTENING);
                    userActionListener.onMicClick(mCurrentState);
                } else {
                    setState(MicState.STATE_IDLE);
                    userActionListener.onMicClick(mCurrentState);
                }
                break;
            // Only asks the listener to idle the mic; nothing is committed.
            case R.id.container_view: {
                PhLog.v(TAG, "Container View pressed");
                userActionListener.setState(MicState.STATE_IDLE);
                break;
            }
            case R.id.enter_btn:
                // On enter, IME_ACTION_PREVIOUS commits an empty string and still sends the enter key; on go,
                // it commits a newline and sends nothing more.
                if (actionButton.getAction() == EditorInfo.IME_ACTION_PREVIOUS) {
                    setSpecialChars(R.id.enter_btn);
                }
                // sendEnterKeyHandle always gets the current action, IME_ACTION_PREVIOUS included.
                userActionListener.sendEnterKeyHandle(actionButton.getAction());
                break;
            case R.id.go_btn:
                if (actionButton.getAction() == EditorInfo.IME_ACTION_PREVIOUS) {
                    setSpecialChars(R.id.go_btn);
                    // The break skips sendEnterKeyHandle, so in this case only the newline is
                    // committed.
                    break;
                }
                userActionListener.sendEnterKeyHandle(actionButton.getAction());
                break;
            case R.id.settings_btn:
                // The mic is idled before the settings screen opens or the keyboard is switched
                // away.
                userActionListener.setState(MicState.STATE_IDLE);
                launchSettingsScreen();
                break;
            case R.id.return_btn:
                PhLog.v(TAG, "Return btn pressed");
                userActionListener.setState(MicState.STATE_IDLE);
                userActionListener.switchToLastIME();
                break;
            case R.id.delete_btn:
                PhLog.v(TAG, "Delete button pressed");
                userActionListener.setState(MicState.STATE_IDLE);
                userActionListener.onDeleteIconClick();
                break;
            case R.id.dot_btn:
            case R.id.question_btn:
            case R.id.comma_btn:
            case R.id.space_btn_container:
            // Any unlisted id also lands in setSpecialChars, which commits an empty string for it
            // after idling the mic.
            default:
                setSpecialChars(v.getId());
                break;
        }
    }

    /**
     * The toast is shown only when accessibility is enabled. Otherwise the error shows on the
     * label alone.
     */
    private void showNetworkErrorPopup() {
        if (!Utils.isAccessibilityEnabled(getContext())) {
            return;
        }
        final Toast toast = Toast.makeText(getContext(),
                getResources().getString(R.string.web_tos_no_network_connection_title), Toast.LENGTH_SHORT);
        toast.show();
    }

    /**
     * Maps the key id to text. Comma, period and question marks come from Utils for the current
     * context, go gives a newline, space gives a single space, and enter or any other id gives "".
     * The mic is always idled before the text is committed.
     */
    private void setSpecialChars(int id) {
        String specialChar = "";
        switch (id) {
            case R.id.comma_btn:
                PhLog.v(TAG, "Comma button pressed.Setting Mic state IDLE.");
                specialChar = Utils.getCommaSymbol(getContext());
                break;
            case R.id.dot_btn:
                PhLog.v(TAG, "Dot button pressed.Setting Mic state IDLE.");
                specialChar = Utils.getPeriodSymbol(getContext());
                break;
            case R.id.question_btn:
                PhLog.v(TAG, "Question button pressed.Setting Mic state IDLE.");
                specialChar = Utils.getQuestionSymbol(getContext());
                break;
            case R.id.go_btn:
                PhLog.v(TAG, "Go button pressed.Setting Mic state IDLE.");
                specialChar = "\n";
                break;
            case R.id.enter_btn:
                PhLog.v(TAG, "Enter button pressed.Setting Mic state IDLE.");
                break;
            case R.id.space_btn_container:
                PhLog.v(TAG, "Space button pressed.Setting Mic state IDLE.");
                specialChar = " ";
                break;
        }
        userActionListener.setState(MicState.STATE_IDLE);
        userActionListener.commitText(specialChar, 1);
    }

    private void launchSettingsScreen() {
        Intent sviSettingsIntent = new Intent(getContext(), SettingsActivity.class);
        // startActivity from a context that is not an Activity requires FLAG_ACTIVITY_NEW_TASK.
        sviSettingsIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        getContext().startActivity(sviSettingsIntent);
    }

    @Override
    public void setState(int state) {
        // A repeated state returns here, so no message is posted and the GUI is not refreshed
        // again.
        if (mCurrentState == state) {
            return;
        }
        mCurrentState = state;
        // Posting the message instead of calling setGuiState directly defers the UI work to the
        // handler's looper, after the current call returns.
        Message msg = Message.obtain();
        msg.arg1 = state;
        mHandler.sendMessage(msg);
    }

    /**
     * Error and idle both reset mState to INIT; error shows the voice-error label unless there is
     * no network. Timeout leaves mState and the animation unchanged and only sets isIdle and shows
     * a toast. Any other value is ignored.
     */
    private void setGuiState(int state) {
        switch (state) {
            case MicState.STATE_ERROR:
                mState = TaskGuiState.GuiState.INIT;
                updateIdleUI(true);
                break;
            case MicState.STATE_LISTENING:
                mState = TaskGuiState.GuiState.LISTENING;
                updateListeningUI();
                break;
            case MicState.STATE_IDLE:
                mState = TaskGuiState.GuiState.INIT;
                updateIdleUI(false);
                break;
            case MicState.STATE_TIMEOUT:
                updateTimeoutUI();
                break;
            default:
                break;
        }
    }

    @Override
    public void setUserActionListener(IUserActionListener listener) {
        userActionListener = listener;
    }

    @Override
    public void updateWaveVI(short[] waveBuffer, int rmsDB) {
        PhLog.d(TAG, "updateWaveVI");
        // Example: rmsDB 45 while listening switches the label to pause and the animation to
        // LISTENING. rmsDB 30 only updates the level. setRms runs in every case.
        if (rmsDB >= ASR_RMS_THRESHOLD_LEVEL && !isIdle) {
            mStandbyBtn.setText(configContext.getResources().getString(R.string.tap_to_pause));
            mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.tap_to_pause));
            mVoiceCueBtn.setState(TaskGuiState.GuiState.LISTENING);
        }
        mVoiceCueBtn.setRms(rmsDB);
    }

    private void updateIdleUI(boolean aborted) {
        isIdle = true;
        // A missing network takes precedence over the aborted flag, so an error with no network
        // shows the no-network text.
        if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE)) {
            mStandbyBtn.setText(configContext.getResources().getString(R.string.web_tos_no_network_connection_title));
            mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.web_tos_no_network_connection_title));
            showNetworkErrorPopup();
        } else if (aborted) {
            mStandbyBtn.setText(configContext.getResources().getString(R.string.voice_error));
            mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.voice_error));
        } else {
            mStandbyBtn.setText(configContext.getResources().getString(R.string.tap_to_talk));
            mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.tap_to_talk));
        }
        mVoiceCueBtn.setState(TaskGuiState.GuiState.INIT);
    }


    private void updateListeningUI() {
        isIdle = false;
        mStandbyBtn.setText(configContext.getResources().getString(R.string.tap_to_pause));
        mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.tap_to_pause));
        mVoiceCueBtn.setState(TaskGuiState.GuiState.LISTENING);
    }

    private void updateTimeoutUI() {
        isIdle = true;
        String toastMsg = Utils.getStringInSystemLocale(getContext(), R.string.speech_timeout_message);
        String timeUnit = Utils.getStringInSystemLocale(getContext(), R.string.unit_second);
        // The message format gets Constants.MAX_TIMEOUT and the localized second unit as its two
        // arguments.
        toastMsg = String.format(toastMsg,
                com.samsung.android.wear.samsungvoiceinput.util.Constants.MAX_TIMEOUT, timeUnit);
        Toast.makeText(getContext(), toastMsg, Toast.LENGTH_LONG).show();
        PhLog.d(TAG, "updateTimeoutUI");
    }

    @Override
    public boolean onLongClick(View v) {
        // Only when the superclass handles the long click is the mic idled and the event consumed.
        if (super.onLongClick(v)) {
            userActionListener.setState(MicState.STATE_IDLE);
            return true;
        }
        return false;
    }

    /**
     * Set the language.
     * @param newLang Name of the language being used
     */
    protected void setIMELanguage(String newLang) {
        PhLog.d(TAG, " lang selected is: " + newLang);
        // newLang is only logged. The space key shows the name that LanguageUtil reports for the
        // context.
        spaceBtn.setText(LanguageUtil.getSipLanguageName(getContext()));
        if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE)) {
            mStandbyBtn.setText(configContext.getResources().getString(R.string.web_tos_no_network_connection_title));
            mStandbyBtn.setContentDescription(Utils.getStringInSystemLocale(getContext(), R.string.web_tos_no_network_connection_title));
            showNetworkErrorPopup();
        } else {
            mStandbyBtn.setText(configContext.getResources().getString(R.string.tap_to_talk));
            // The description here comes from the view's own resources, not from the system locale
            // used elsewhere.
            mStandbyBtn.setContentDescription(getResources().getString(R.string.tap_to_talk));
        }

        // In PY mode the dot key gets 10 pixels of left padding and shows U+FF61, the halfwidth
        // ideographic full stop; otherwise it shows ".".
        if (Utils.isPYModeEnabled(getContext())) {
            dotBtn.setPadding(10, 0, 0, dotBtn.getPaddingBottom());
        } else {
            dotBtn.setPadding(0, 0, 0, dotBtn.getPaddingBottom());
        }
        dotBtn.setText(Utils.isPYModeEnabled(getContext()) ? Character.toString('\uFF61')
                : ".");

        // During onFinishInflate the listener may not be set yet, and then this step is skipped.
        // Later calls idle the mic and ask the listener to refresh the language.
        if (userActionListener != null) {
            userActionListener.setState(MicState.STATE_IDLE);
            userActionListener.updateLanguage();
        }
    }

    private void showToast(int stringId) {
        Toast toast = Toast.makeText(getContext(), stringId, Toast.LENGTH_SHORT);
        // Places the toast at the bottom of the screen, centred horizontally, with no offset.
        toast.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
        toast.show();
    }
}
