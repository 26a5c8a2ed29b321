/*
 * Runs a voice-input popup in which a recognizer session streams partial and final transcripts
 * into an EditText, and the action button hands the text back to the calling activity as a
 * RecognizerIntent result. State changes go through mHandler on the main thread: clicks,
 * recognizer callbacks and setState post message codes, and handleMessage passes state codes to
 * updateState. updateState moves mState between idle, listening, error and cancel, and drives the
 * recognizer, audio focus and the speech timeout timer. A session starts in onResume or on a mic
 * tap by gaining audio focus and playing a start tone, and the tone's onStopped posts
 * STATE_LISTENING. The space bar inserts spaces and, when more than one language is selected,
 * switches the recognizer locale.
 */
package com.samsung.android.wear.samsungvoiceinput;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.media.AudioManager;
import android.net.NetworkCapabilities;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.speech.RecognizerIntent;
import android.util.Log;
import android.view.ActionMode;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.ExtractedText;
import android.view.inputmethod.ExtractedTextRequest;
import android.view.inputmethod.InputConnection;
import android.widget.Button;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.core.util.Consumer;
import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.fragment.app.Fragment;
import androidx.wear.widget.SwipeDismissFrameLayout;

import com.samsung.android.wear.samsungvoiceinput.customview.Language;
import com.samsung.android.wear.samsungvoiceinput.customview.OnSwipeTouchListener;
import com.samsung.android.wear.samsungvoiceinput.helper.AnimationHelper;
import com.samsung.android.wear.samsungvoiceinput.samsunganalytics.SamsungAnalyticsUILog;
import com.samsung.android.wear.samsungvoiceinput.settings.SettingsProviderUtil;
import com.samsung.android.wear.samsungvoiceinput.tone.IToneListener;
import com.samsung.android.wear.samsungvoiceinput.tone.TonePlayer;
import com.samsung.android.wear.samsungvoiceinput.ui.ActionButtonWear;
import com.samsung.android.wear.samsungvoiceinput.util.Constants;
import com.samsung.android.wear.samsungvoiceinput.util.GWdataSync;
import com.samsung.android.wear.samsungvoiceinput.util.LanguageUtil;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.android.wear.samsungvoiceinput.vi.BaseMicAnimation;
import com.samsung.android.wear.samsungvoiceinput.vi.DynamicAnimatorHelper;
import com.samsung.vsf.Config;
import com.samsung.vsf.RecognitionListener;
import com.samsung.vsf.SpeechRecognizer;
import com.samsung.vsf.recognition.RecognizerConstants;
import com.samsung.vsf.util.SDKUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Implements the recognizer, tone, audio-focus and view listener interfaces itself, so each of
 * these callbacks arrives on this instance and reads and writes the same fields as the
 * handler-driven state machine.
 */
public class PopupSVoiceDialogFragment extends Fragment
        implements View.OnClickListener, IVoiceStateListener, RecognitionListener, Handler.Callback,
        IToneListener, AudioManager.OnAudioFocusChangeListener, View.OnLongClickListener, View.OnTouchListener {
    private static final String SCREEN_ID = "115";

    private static final String EVENT_ID_TAP_TO_PAUSE_BUTTON = "1151";
    private static final String EVENT_ID_TAP_TO_TALK_BUTTON = "1152";
    private static final String EVENT_ID_SPEAK_NOW = "1151";

    private static final String TAG = "PopupSVoiceDialogFragment";
    private static final String TAGL = "ASRProfiling";

    /**
     * Compared with the integer RMS that onRmsChanged truncates from the float it receives, so
     * 35.9 dB becomes 35 and still reaches the threshold in updateWaveVI.
     */
    private static final int ASR_RMS_THRESHOLD_LEVEL = 35;
    /**
     * State codes are also Handler message codes, because updateState switches on msg.what. They
     * must stay distinct from UPDATE_WAVE_VI, NOTIFY_RESULT, SET_IMPORTANT_FOR_ACCESSIBILITY and
     * the literal codes 13 and 14 that handleMessage and updateState also recognise.
     */
    private final int STATE_ERROR = -1;
    private final int STATE_IDLE = 1;
    private final int STATE_LISTENING = 2;
    private final int STATE_CANCEL = 3;
    private final int UPDATE_WAVE_VI = 11;
    private final int NOTIFY_RESULT = 12;
    int currentEnterAction;
    private int curSliderWidth;
    /**
     * NETWORK_ERROR, MIC_UNAVAILABLE and MISSED_THAT are error types for showToast and
     * ErrorDialog, not message codes. MIC_UNAVAILABLE shares the value 2 with STATE_LISTENING, so
     * these two sets of codes must not be mixed.
     */
    private final int NETWORK_ERROR = 0;
    private final int MIC_UNAVAILABLE = 2;
    private final int MISSED_THAT = 3;
    /**
     * Unlike the error types above it, this value is a message code: onMicClick posts it with a
     * delay, and handleMessage makes the result field visible to accessibility again.
     */
    private final int SET_IMPORTANT_FOR_ACCESSIBILITY = 4;
    /**
     * Set only when requestAudioFocus grants focus, and cleared in releaseAudioFocus.
     * playToneAndListening checks it, so no start tone plays and no listening follows without
     * focus.
     */
    private boolean hasAudioFocus = false;
    /**
     * Cleared by a tap on listening_view and set by static_view, the idle UI and the timeout UI.
     * updateWaveVI refreshes the status text only while it is false.
     */
    private boolean isIdle = true;
    private static final int NUM_OF_PARAMS = 2;
    /**
     * True from onBeginningOfSpeech until finishComposingText runs or a result arrives outside the
     * listening state. Partials are shown as composing text, and results are committed, only while
     * it is true.
     */
    private boolean isCompositing;
    /**
     * Set when the user taps the result field during a session. The next result or delayed flush
     * then skips committing its text, and the flag resets afterwards.
     */
    private boolean isEditViewClicked;
    private String networkErrorMsg;
    private String micErrorMsg;
    private String missedThatErrorMsg;
    private ImageButton mdeleteBtn;
    /**
     * INIT after the idle, error or timeout UI, and LISTENING while audio is streaming. The two
     * mic click handlers read it to decide whether a tap starts or stops listening.
     */
    private TaskGuiState.GuiState mGuiState = TaskGuiState.GuiState.LISTENING;
    private String mLocale;
    private TextView mStatus;
    private ImageButton actionButton;

    /**
     * Input connection taken directly from the result EditText. Composing and committing through
     * it lets partial results replace each other in place until they are finished.
     */
    private InputConnection resultInputCon;

    /**
     * Mirrors what the mic UI shows; it is logged and updated, but transitions are decided on
     * mState.
     */
    private int mCurrentMicUiState;
    private BaseMicAnimation mVoiceCueBtn;
    private SwipeDismissFrameLayout mSwipeDismissRootView;
    private EditText mResultEditTxt;
    /**
     * Last partial transcript shown. It is used to skip repeated partials and is flushed by
     * cancelPrevSessionForDelayedResult when a new session starts before a final result.
     */
    private String mPartialResult;
    private ActionButtonWear actionButtonLayout;
    private CountDownTimer timer;
    private View mtapToSpeakLayout;
    private TextView mtapToSpeakToastMsg;
    /**
     * False while a session has delivered partials but no final result or error. The listening
     * branch of updateState uses this to flush the earlier session before starting a new one.
     */
    private boolean hasResultReceived = true;
    private SpringAnimation springAnimation;

    private ScrollView mResultScrollView;
    private static final int REQUEST_LANG_SELECT_ACTIVITY = 10;
    private Handler mHandler;
    private int mState;
    private AudioManager mAudioManager;
    private int mRms;
    private PendingIntent pi;
    /**
     * Boxed Boolean, initialised to false so it is never null when logged in onBackPressed.
     */
    private Boolean isCalledFromMsgApp = false;
    private SpeechRecognizer mRecognizer;
    private CountDownTimer tapToSpeakTimer = null;
    /**
     * Set per locale in createNewSpeechRecognizer; when true, processText strips all whitespace
     * instead of trimming and prefixing a space.
     */
    private boolean removeSpaces = false;
    /**
     * Selection start captured when listening begins. A value of 0 tells processText that the text
     * goes at the very start, so no leading space is added.
     */
    private int cursorPosition = -1;
    /**
     * Single character before the cursor, refreshed after each committed result. processText skips
     * the leading space when it is a space or a newline.
     */
    private String textBeforeCursor = "";
    private boolean isEditTextVisible = false;
    private TextView spaceBtn;
    private ViewGroup spaceBtnContainer;
    private View mSVIlangSlider;
    private HorizontalScrollView mSVIlangScroll;
    /**
     * Holds the space bar's short language name under the key "language", written by
     * updateLanguagePreference and read back in setupSpaceBtn.
     */
    SharedPreferences spaceBtnLangPreferences;
    /**
     * Languages offered by the space bar. getNextLanguage wraps around this list, and the swipe
     * and long-press pickers are enabled only when it has more than one entry.
     */
    private List<Language> locales;
    private TextView mCurrLang;
    private ImageView mleftArrow;
    private ImageView mrightArrow;
    /**
     * Raw X of the previous touch event; each ACTION_MOVE scrolls the slider by the difference
     * from it.
     */
    private float prevX;
    private TextView mNextLang;
    private TextView mPrevLang;
    /**
     * Counts repeat-delete ticks since the last long press and picks the repeat delay in
     * handleMessage.
     */
    private int mDeleteRepeatCount;
    private boolean isDeletePressed;

    /**
     * Static reference to the most recently constructed instance, assigned in the constructor.
     */
    static public PopupSVoiceDialogFragment currPopupObjRef = null;
    /**
     * Static, so once set true it stays true for later instances in the same process. onResume
     * starts a recognition session only when it is true.
     */
    private static boolean isVoiceRecoProvisioned = false;

    public PopupSVoiceDialogFragment() {
        currPopupObjRef = this;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Created in onCreate on the main thread, so posted state changes run in posting order on
        // the UI thread, and handleMessage below is its callback.
        mHandler = new Handler(this);
        // Reads the results PendingIntent from the launching intent; handleIntent ignores a null
        // intent.
        handleIntent(getActivity().getIntent());
        mState = STATE_IDLE;
        // mState is already STATE_IDLE at this point, and updateState returns early when the
        // requested state equals the current one.
        mHandler.sendEmptyMessage(STATE_IDLE);
        mAudioManager = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        String callingPackage = getActivity().getCallingPackage();
        PhLog.i(TAG, "calling Package : " + callingPackage);
        // Marks calls that come from either of two specific calling packages; a null calling
        // package leaves the flag false.
        if (callingPackage != null && (callingPackage.equals("com.samsung.android.messaging")
                || callingPackage.equals("com.samsung.android.wearable.sysui"))) {
            isCalledFromMsgApp = true;
        }

        // Private preferences file that remembers the last space-bar language across launches.
        spaceBtnLangPreferences = getContext().getSharedPreferences("SavedLangPref",
                Context.MODE_PRIVATE);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        PhLog.i(TAG, "onCreateView");
        View mMicView = inflater.inflate(R.layout.svoice_popup_dialog_view, container, false);
        spaceBtn = (TextView) mMicView.findViewById(R.id.space_btn);
        spaceBtnContainer = (ViewGroup) mMicView.findViewById(R.id.space_btn_container);
        spaceBtnContainer.setOnClickListener(this);
        actionButton = (ImageButton) mMicView.findViewById(R.id.action_button);
        actionButtonLayout = (ActionButtonWear) mMicView.findViewById(R.id.action_button_layout);
        mVoiceCueBtn = (DynamicAnimatorHelper) mMicView.findViewById(R.id.popup_mic_view_container);

        mStatus = (TextView) mMicView.findViewById(R.id.popup_standby_text);
        mSwipeDismissRootView = (SwipeDismissFrameLayout) mMicView.findViewById(R.id.swipe_dismiss_root);
        mResultEditTxt = (EditText) mMicView.findViewById(R.id.result_edit_text);
        mResultEditTxt.setOnClickListener(this);
        mdeleteBtn = (ImageButton) mMicView.findViewById(R.id.delete_btn);
        mdeleteBtn.setOnClickListener(this);
        mdeleteBtn.setOnLongClickListener(this);
        mdeleteBtn.setOnTouchListener(this);
        View listeningView = mMicView.findViewById(R.id.listening_view);
        View staticView = mMicView.findViewById(R.id.static_view);
        // Enter-action type from the wearable input extra, defaulting to 0. It is passed to
        // ActionButtonWear.setAction once the action button views are found.
        currentEnterAction = getActivity().getIntent().getIntExtra(
                "android.support.wearable.input.extra.INPUT_ACTION_TYPE", 0);
        mtapToSpeakLayout = mMicView.findViewById(R.id.tap_to_speak_layout);
        mtapToSpeakToastMsg = (TextView) mMicView.findViewById(R.id.tap_to_speak_text);
        mResultScrollView = (ScrollView) mMicView.findViewById(R.id.result_scroll_view);
        // Gives the scroll view focus at creation; the result EditText is hidden below and never
        // shows the soft keyboard.
        mResultScrollView.requestFocus();

        mSVIlangSlider = mMicView.findViewById(R.id.svi_lang_slider);
        mSVIlangScroll = (HorizontalScrollView) mMicView.findViewById(R.id.svi_lang_scroll);
        mCurrLang = (TextView) mMicView.findViewById(R.id.curr_lang);
        mPrevLang = (TextView) mMicView.findViewById(R.id.prev_lang);
        mNextLang = (TextView) mMicView.findViewById(R.id.next_lang);
        curSliderWidth = (int) getResources().getDimension(R.dimen.language_slider_txt_width);
        mleftArrow = (ImageView) mMicView.findViewById(R.id.space_bar_leftArrow);
        mrightArrow = (ImageView) mMicView.findViewById(R.id.space_bar_rightArrow);
        // Scrolls the slider by one label width so that the label after the first one is in view
        // at rest. ACTION_DOWN restores this same offset before each swipe.
        mSVIlangScroll.scrollTo(curSliderWidth, mSVIlangScroll.getScrollY());
        mSVIlangSlider.setVisibility(View.INVISIBLE);
        // Needs spaceBtnContainer, mdeleteBtn, actionButton and mResultEditTxt already looked up,
        // because it installs delegates on each of them.
        setUpAccessibilityEvents(listeningView, staticView);
        // Must run after curSliderWidth and the arrow views are set, because it derives the swipe
        // thresholds from the width and may hide the arrows.
        setupSpaceBtn();
        mtapToSpeakToastMsg.setText(getContext().getResources().getString(R.string.tap_to_speak));
        mStatus.setText(getContext().getResources().getString(R.string.speak_now_mic_status));
        // Spring on the tap-to-speak layout's Y translation, started when the tap-to-speak timer
        // finishes and cancelled by removeTapToSpeakMsg.
        springAnimation = new SpringAnimation(mtapToSpeakLayout, DynamicAnimation.TRANSLATION_Y).setSpring(
                AnimationHelper.TextAnimation.getSpringForceInstance());
        if (actionButton != null && actionButtonLayout != null) {
            actionButtonLayout.setAction(currentEnterAction, getActivity());
            actionButton.setOnClickListener(this);
            actionButtonLayout.setOnClickListener(this);
        }
        listeningView.setOnClickListener(this);
        staticView.setOnClickListener(this);
        // Keeps the system keyboard from opening when the field gains focus; text arrives only
        // through resultInputCon, the space bar and the delete key events.
        mResultEditTxt.setShowSoftInputOnFocus(false);
        if (mResultEditTxt != null) {
            mResultEditTxt.setVisibility(View.GONE);
        }

        // Builds a connection with a fresh EditorInfo. All later composing, committing, extraction
        // and cursor queries go through this one object.
        resultInputCon = mResultEditTxt.onCreateInputConnection(new EditorInfo());

        // Allows text selection but empties the action menu, so no cut, copy or paste items are
        // offered.
        mResultEditTxt.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
            @Override
            public boolean onCreateActionMode(ActionMode mode, Menu menu) {
                return true;
            }

            @Override
            public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
                // Clears the menu on every prepare and returns false to signal that nothing was
                // changed.
                menu.clear();
                return false;
            }

            @Override
            public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
                return false;
            }

            @Override
            public void onDestroyActionMode(ActionMode mode) {

            }
        });

        // Hides the result field, delete key and action button and shows the status text until the
        // first partial or space arrives.
        setIntialView();
        setupBackSwipe();
        setContentDescription(staticView);
        return mMicView;
    }

    private void setUpAccessibilityEvents(View listeningView, View staticView) {
        // Exposes the space bar to accessibility services as a long-click control labelled for
        // changing language, removing the plain click action. This matches the long-press language
        // picker that setupSpaceBtn wires up under TalkBack.
        spaceBtnContainer.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setClickable(false);
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_LONG_CLICK, Utils.getStringInSystemLocale(
                                getActivity().getApplicationContext(), R.string.change_language)));
            }

            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                super.sendAccessibilityEventUnchecked(host, event);
                if (mState == STATE_LISTENING)setStateOnClick(STATE_IDLE);
            }
        });

        listeningView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setClickable(false);
            }
        });

        // Reports the static mic view as a Button with a turn-on click label, so screen readers
        // announce it as a control.
        staticView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(
                        AccessibilityNodeInfo.ACTION_CLICK,
                        Utils.getStringInSystemLocale(getActivity().getApplicationContext(), R.string.turn_on)));
                info.setClassName(Button.class.getName());
            }
        });
        mdeleteBtn.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                // Hides long-press on the delete key from accessibility services, leaving single
                // clicks that delete one character at a time.
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_LONG_CLICK);
                info.setLongClickable(false);
                info.setClassName(Button.class.getName());
            }
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                super.sendAccessibilityEventUnchecked(host, event);
                if (mState == STATE_LISTENING)setStateOnClick(STATE_IDLE);
            }
        });
        actionButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
            }
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                super.sendAccessibilityEventUnchecked(host, event);
                if (mState == STATE_LISTENING)setStateOnClick(STATE_IDLE);
            }
        });
        mResultEditTxt.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
                super.sendAccessibilityEventUnchecked(host, event);
                // Uses an empty hint for empty text and an "entered text" label otherwise, so
                // screen readers describe a non-empty field with that label.
                if (mResultEditTxt.getText().length() == 0) {
                    mResultEditTxt.setHint("");
                } else {
                    mResultEditTxt.setHint(Utils.getStringInSystemLocale(
                            getActivity().getApplicationContext(), R.string.entered_text));
                }

                // The field is marked not important for accessibility when listening starts.
                // Events from it stop the session only after onUserInteraction or the delayed
                // SET_IMPORTANT_FOR_ACCESSIBILITY message has restored it.
                if (mState == STATE_LISTENING
                        && mResultEditTxt.isImportantForAccessibility()) {
                    setStateOnClick(STATE_IDLE);
                }
            }
        });
    }

    private void setupBackSwipe() {
        if (mSwipeDismissRootView != null) {
            // Treats a completed swipe-to-dismiss like the back action, which stops listening and
            // finishes the activity.
            mSwipeDismissRootView.addCallback(new SwipeDismissFrameLayout.Callback() {
                @Override
                public void onSwipeStarted(SwipeDismissFrameLayout layout) {
                    super.onSwipeStarted(layout);
                    PhLog.i(TAG, "on Swipe Started :");
                }

                @Override
                public void onDismissed(SwipeDismissFrameLayout layout) {
                    PhLog.i(TAG, "on Swipe Dismissed :");
                    onBackPressed();
                }
            });
        }
    }

    private void setupSpaceBtn() {
        // Loads the selected languages twice: locales feeds the space bar, and the list fetched
        // with true is joined into a settings label. Three names would give the label "A, B, C".
        locales = LanguageUtil.getSelectedLanguages(getContext(), false);
        GWdataSync.setLangListDataItem(getActivity(), locales);
        PhLog.i(TAG, "setupSpaceBtn: Available locales " + locales);
        List<Language> userImeLocaleList = LanguageUtil.getSelectedLanguages(getContext(), true);
        StringBuilder languageList = new StringBuilder();

        for (int i = 0; i < userImeLocaleList.size(); i++) {
            languageList.append(userImeLocaleList.get(i).getName());
            if (i < userImeLocaleList.size() - 1)
                languageList.append(", ");
        }
        // Writes the joined names to the settings database under the key
        // voice_input_language_list_label.
        SettingsProviderUtil.updateSettingsDB(getContext(), "voice_input_language_list_label", languageList.toString());

        // Stored value is a short name, because updateLanguagePreference saves the space bar's
        // text; an empty string means nothing has been saved yet.
        String savedLang = spaceBtnLangPreferences.getString("language", "");
        if (spaceBtn != null && locales.size() != 0) {
            PhLog.d(TAG, "InitialView SpaceBtn");
            // Uses the second language only when the saved short name matches it. When nothing is
            // saved, the system locale picks between the first two languages. Any other saved
            // value falls through to the first language.
            if (locales.size() > 1 && savedLang.equals(locales.get(1).getShortName())) {
                spaceBtn.setText(locales.get(1).getShortName());
                LanguageUtil.setPopupIMELocale(getContext(), locales.get(1).getCode());
            } else if (savedLang.isEmpty()) {
                if (getContext() != null && LanguageUtil.isLanguageSupported(getContext(),
                        LanguageUtil.getSystemLocale().toString())) {
                    // Looks up the system locale code in languages_code and reads the same
                    // position from languages_name_keypad, so both arrays must keep the same
                    // order. isLanguageSupported is checked first.
                    int langpos = Arrays.asList(getContext().getResources()
                                    .getStringArray(R.array.languages_code))
                            .indexOf(LanguageUtil.getSystemLocale().toString());
                    String mFirstKeypadLangName = getContext().getResources()
                            .getStringArray(R.array.languages_name_keypad)[langpos];
                    PhLog.i(TAG, "Initial Language : " + mFirstKeypadLangName);
                    if (mFirstKeypadLangName.equals(locales.get(0).getName())) {
                        spaceBtn.setText(locales.get(0).getShortName());
                        LanguageUtil.setPopupIMELocale(getContext(), locales.get(0).getCode());
                    } else if (locales.size() > 1 && mFirstKeypadLangName.equals(locales.get(1).getName())) {
                        spaceBtn.setText(locales.get(1).getShortName());
                        LanguageUtil.setPopupIMELocale(getContext(), locales.get(1).getCode());
                    } else {
                        spaceBtn.setText(locales.get(0).getShortName());
                        LanguageUtil.setPopupIMELocale(getContext(), locales.get(0).getCode());
                    }
                } else {
                    spaceBtn.setText(locales.get(0).getShortName());
                    LanguageUtil.setPopupIMELocale(getContext(), locales.get(0).getCode());
                }
            } else {
                spaceBtn.setText(locales.get(0).getShortName());
                LanguageUtil.setPopupIMELocale(getContext(), locales.get(0).getCode());
            }
            PhLog.i(TAG, "SpaceBtn Language set to :" + spaceBtn.getText().toString());

            // Saves whichever short name was chosen, so the next launch starts from this language.
            updateLanguagePreference();

        }
        // Picks one of three modes: a swipe slider when there are several languages and TalkBack
        // is off, a long-press picker when TalkBack is on, and hidden arrows when only one
        // language is selected.
        if (locales.size() > 1 && !Utils.isTalkBackEnabled(getContext())) {
            // Release thresholds around the resting offset. With a width of 100, lower is 50 and
            // upper is 150, so a swipe of more than half a label in either direction switches
            // language.
            final int lower = curSliderWidth / 2;
            final int upper = curSliderWidth * 3 / 2;
            Log.i(TAG, "onTouch: currTxtWidth " + curSliderWidth + "lower " + lower + "upper " + upper);
            updateSliderLang();
            mleftArrow.setVisibility(View.VISIBLE);
            mrightArrow.setVisibility(View.VISIBLE);
            spaceBtnContainer.setOnTouchListener(new OnSwipeTouchListener(getContext()) {
                @Override
                public boolean onTouch(View v, MotionEvent event) {
                    Log.i(TAG, "onTouch: ");
                    // Touching the space bar in any way first posts STATE_IDLE, so swiping or
                    // tapping it ends a listening session.
                    setStateOnClick(STATE_IDLE);
                    // Forwards the event to OnSwipeTouchListener's own handling, which is what
                    // leads to the onClick override below being called for a tap.
                    super.onTouch(v, event);
                    switch (event.getActionMasked()) {
                        case MotionEvent.ACTION_DOWN:
                            mSVIlangScroll.scrollTo(curSliderWidth, mSVIlangScroll.getScrollY());
                            Log.i(TAG, "onTouch: action down " + mSVIlangScroll.getScrollX());

                            prevX = event.getRawX();
                            break;

                        case MotionEvent.ACTION_MOVE:
                            if (mSVIlangSlider.getVisibility() != View.VISIBLE)
                                mSVIlangSlider.setVisibility(View.VISIBLE);

                            // Moves the slider by the finger's horizontal travel since the
                            // previous event and then records the new position, so scrolling
                            // follows the drag frame by frame.
                            mSVIlangScroll.scrollTo(mSVIlangScroll.getScrollX() + (int) (event.getRawX() - prevX)
                                    , mSVIlangScroll.getScrollY());
                            prevX = event.getRawX();
                            break;
                        case MotionEvent.ACTION_UP:
                            mSVIlangSlider.setVisibility(View.INVISIBLE);
                            spaceBtnContainer.setPressed(false);
                            int scrolled = mSVIlangScroll.getScrollX();
                            Log.i(TAG, "onTouch: action up " + scrolled);
                            // With width 100, releasing at scrollX 40 or 160 changes language,
                            // while 60 through 140 leaves it alone. Both directions call
                            // updateLanguage, which advances to getNextLanguage.
                            if (scrolled <= lower || scrolled >= upper) {
                                updateLanguage();
                            }
                            break;
                    }
                    // Consuming every event means the container's own OnClickListener does not
                    // fire in this mode, so taps reach only the onClick override below.
                    return true;
                }

                @Override
                public void onClick() {
                    Log.i(TAG, "onTouch: onClick SpaceBtn");
                    if (!isEditTextVisible) {
                        setSpeakVisiblity();
                    }
                    setStateOnClick(STATE_IDLE);
                    // Inserts a single space at the cursor, finishing any composing text first
                    // through setStateOnClick.
                    resultInputCon.commitText(" ", 1);
                }
            });
        } else if (locales.size() > 1 && Utils.isTalkBackEnabled(getContext())) {
            // Under TalkBack a long press calls onLongClick here, which opens LangSelectActivity;
            // its result returns through onActivityResult.
            spaceBtnContainer.setOnLongClickListener(this);
        } else {
            Log.i(TAG, "setupSpaceBtn: setting left or right arrow invisible");
            mleftArrow.setVisibility(View.INVISIBLE);
            mrightArrow.setVisibility(View.INVISIBLE);
        }
    }

    public void updateSliderLang() {
        // Both side labels are filled from getNextLanguage, and the centre label from the saved
        // locale.
        mNextLang.setText(getNextLanguage().getShortName());
        mPrevLang.setText(getNextLanguage().getShortName());
        mCurrLang.setText(getCurrentLanguage().getShortName());
    }

    public void updateLanguage() {
        Log.i(TAG, "updateLanguage: ");
        // Advances the saved popup locale to the next language. It then refreshes the labels and
        // saved preference and rebuilds the recognizer, so the next session uses the new locale.
        Language language = getNextLanguage();
        LanguageUtil.setPopupIMELocale(getContext(), language.getCode());
        updateSliderLang();
        spaceBtn.setText(language.getShortName());
        mtapToSpeakToastMsg.setText(getContext().getResources().getString(R.string.tap_to_speak));
        mStatus.setText(getContext().getResources().getString(R.string.speak_now_mic_status));
        updateLanguagePreference();
        // A new recognizer is needed because the locale is fixed in the Config passed at creation.
        createNewSpeechRecognizer();
    }

    private void handleIntent(Intent intent) {
        if (intent == null) return;
        // Stored PendingIntent from RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT; it may be null
        // if the caller supplied none.
        pi = intent.getParcelableExtra(RecognizerIntent.EXTRA_RESULTS_PENDINGINTENT);
        PhLog.i(TAG, "EXTRA_RESULTS_PENDINGINTENT " + pi);
    }

    public void updateGWLang() {
        // Re-reads the language list and, only if the chosen short name changed, stops listening,
        // resets the prompts and rebuilds the recognizer for the new locale.
        Log.i(TAG, "upadteGWLang: ");
        // Returns early when the fragment is not attached, since setupSpaceBtn needs a context.
        if (getContext() == null) return;
        String prevLang = spaceBtn.getText().toString();
        // Removes the old swipe listener first, because setupSpaceBtn attaches a listener only in
        // the swipe mode and would otherwise leave the previous one in place.
        spaceBtnContainer.setOnTouchListener(null);
        setupSpaceBtn();
        Log.i(TAG, "updateLanguage " + getCurrentLanguage().getCode());
        if (!prevLang.equals(spaceBtn.getText().toString())) {
            updateSliderLang();
            setStateOnClick(STATE_IDLE);
            mtapToSpeakToastMsg.setText(getContext().getResources().getString(R.string.tap_to_speak));
            mStatus.setText(getContext().getResources().getString(
                    R.string.speak_now_mic_status));
            createNewSpeechRecognizer();
            return;
        }
    }

    public void handleSetupcase() {
        // Uses the same two checks as onResume. When either setup condition is still outstanding
        // it builds a recognizer and plays the start tone directly; otherwise it only sets the
        // static provisioned flag that onResume reads.
        final boolean shouldShowDataTransferDialog = Utils.showDataTransferDialog(getContext());
        if (shouldShowDataTransferDialog || !SDKUtils.isTOSAccepted(getContext())) {
            PhLog.i(TAG, "handleSetupcase create recognizer and playtone");
            createNewSpeechRecognizer();
            playToneAndListening();
        } else {
            isVoiceRecoProvisioned = true;
            PhLog.i(TAG, "handleSetupcase finished.");
        }
    }

    public void onBackPressed() {
        PhLog.i(TAG, "onBackPressed: Is called from MSG App : "
                + isCalledFromMsgApp + " :" + mResultEditTxt.getText().toString());
        // Posts STATE_IDLE rather than calling updateState, so the stop runs from the handler
        // after this method returns.
        setState(STATE_IDLE);
        String partialResult = mResultEditTxt.getText().toString();
        if (partialResult.isEmpty() || partialResult.equals(" ")) {
            if (getActivity() != null)
                getActivity().finish();
        }
        if (getActivity() != null)
            getActivity().finish();
    }

    public void onUserInteraction() {
        // Hides the tap-to-speak prompt and restarts its countdown while idle, so the prompt
        // reappears only after a full period without input.
        Log.d(TAG, "onUserInteraction");
        removeTapToSpeakMsg();
        if (null != tapToSpeakTimer) {
            tapToSpeakTimer.cancel();
            tapToSpeakTimer = null;
        }

        if (mState == STATE_IDLE) {
            startTapToSpeakTimer();
        }
        Log.i(TAG, "onUserInteraction");
        // Under TalkBack, any interaction during listening makes the result field readable again,
        // which also lets its accessibility events stop the session.
        if (Utils.isTalkBackEnabled(getContext())) {
            Log.i(TAG, "onUserInteraction: Edit text accessibility on");
            if (mState == STATE_LISTENING) mResultEditTxt.setImportantForAccessibility
                    (View.IMPORTANT_FOR_ACCESSIBILITY_YES);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Recomputes the provisioned flag on each resume, so a session starts automatically once
        // the data-transfer dialog is no longer needed and the terms are accepted.
        final boolean shouldShowDataTransferDialog = Utils.showDataTransferDialog(getContext());
        if (!shouldShowDataTransferDialog && SDKUtils.isTOSAccepted(getContext()))
            isVoiceRecoProvisioned = true;
        if (Utils.isTalkBackEnabled(getContext())) {
            // Under TalkBack the title is set to a single NUL character string.
            getActivity().setTitle("\0");
        }
        PhLog.i(TAG, "onResume isVoiceRecoProvisioned::" + isVoiceRecoProvisioned);

        // Each resume builds a new recognizer, which destroys the previous one, and plays the
        // start tone. The tone's onStopped then posts STATE_LISTENING.
        if (isVoiceRecoProvisioned) {
            PhLog.i(TAG, "onResume create recognizer and playtone");
            createNewSpeechRecognizer();
            playToneAndListening();
        }
    }

    private void setIntialView() {
        Log.d(TAG, "setIntialView: ");
        removeTapToSpeakMsg();
        mResultEditTxt.setVisibility(View.INVISIBLE);
        // Pairs with setSpeakVisiblity: isEditTextVisible records which of the two layouts is
        // showing, so callers can skip redundant switches.
        mdeleteBtn.setVisibility(View.GONE);
        actionButton.setVisibility(View.GONE);
        mStatus.setVisibility(View.VISIBLE);
        isEditTextVisible = false;
    }

    private void setSpeakVisiblity() {
        Log.d(TAG, "setSpeakVisiblity: ");
        mResultEditTxt.setVisibility(View.VISIBLE);
        mdeleteBtn.setVisibility(View.VISIBLE);
        actionButton.setVisibility(View.VISIBLE);
        mStatus.setVisibility(View.GONE);
        isEditTextVisible = true;
    }

    private void playToneAndListening() {
        // Requests focus first; if it is refused, aquireAudioFocus shows the mic-unavailable
        // dialog and no tone plays here.
        aquireAudioFocus();
        if (hasAudioFocus) {
            int resId;
            // Chooses between two start-tone resources according to a Utils check; either way,
            // this fragment is the tone listener.
            if (Utils.isBixbyInstalled(getContext())) {
                resId = TonePlayer.getBixbyStartToneResId();
            } else {
                resId = TonePlayer.getSVoiceStartToneResId();
            }
            // Passing this as the listener routes the tone's end to onStopped, which starts
            // listening unless the tone was an error tone.
            TonePlayer.getPlayer(getContext(), AudioManager.STREAM_MUSIC, resId, this).play();
            PhLog.d(TAG, "playing tone : " + resId);
        }
    }

    /**
     * Called when a new session starts before the previous one delivered its final result. It
     * cancels recognition and commits the last partial as if it were final, unless the user tapped
     * the field.
     */
    private void cancelPrevSessionForDelayedResult() {
        PhLog.d(TAG, "cancelPrevSessionForDelayedResult");
        mRecognizer.cancelRecognition();
        if (mPartialResult != null && !mPartialResult.isEmpty()
                && isCompositing) {
            if (!isEditViewClicked) {
                resultInputCon.commitText(mPartialResult, 1);
            }
            // Keeps composing enabled only when still listening; in other states later partials
            // are not shown.
            if (mState != STATE_LISTENING) {
                isCompositing = false;
            }
        } else {
            PhLog.d(TAG, "cancelPrevSessionForDelayedResult: cannot print partials");
        }
        // Resets the per-session flags so the new session starts clean.
        isEditViewClicked = false;
        mPartialResult = null;
        hasResultReceived = true;
    }

    private void aquireAudioFocus() {
        if (mAudioManager != null && !hasAudioFocus) {
            // Asks for transient focus on the music stream, matching the stream the start and
            // error tones play on.
            int mResult = mAudioManager.requestAudioFocus(this,
                    AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (mResult == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                PhLog.v(TAG, "Got AF");
                hasAudioFocus = true;
            } else {
                PhLog.i(TAG, "User is on call: " + Utils.isUserOnCall(getContext()));
                Utils.playHapticFeedback(getContext(), 5);
                showErrorDialog(MIC_UNAVAILABLE);
            }
        }
    }

    private void releaseAudioFocus() {
        // Clears the flag before abandoning focus, and does nothing when focus was never held.
        if (hasAudioFocus) {
            hasAudioFocus = false;
            if (mAudioManager != null) {
                PhLog.v(TAG, "abandonAudioFocus");
                mAudioManager.abandonAudioFocus(this);
            }
        }
    }

    @Override
    public void onPause() {
        Log.i(TAG, "onPause: ");
        super.onPause();
        if (mRecognizer != null) {
            // Posts a cancel only when actively listening. It is posted, not run, so it executes
            // after onPause returns.
            if (mState == STATE_LISTENING) mHandler.sendEmptyMessage(STATE_CANCEL);
        }
        // Stops the tap-to-speak countdown so its onFinish cannot animate views while the fragment
        // is paused.
        if (null != tapToSpeakTimer) {
            tapToSpeakTimer.cancel();
            tapToSpeakTimer = null;
        }
        removeTapToSpeakMsg();
    }

    @Override
    public void onDestroy() {
        PhLog.i(TAG, "onDestroy");
        if (hasAudioFocus && mAudioManager != null) {
            releaseAudioFocus();
        }
        if (mRecognizer != null) {
            PhLog.v(TAG, "Cancel and Destroy old one");
            // Detaches the listener before stopping and cancelling, so no recognizer callbacks
            // reach this fragment while it is being destroyed.
            mRecognizer.setListener(null);
            mRecognizer.stopListening();
            mRecognizer.cancelRecognition();
            mRecognizer.destroy();
            mRecognizer = null;
        }
        hasResultReceived = true;
        // Dropping the AudioManager makes later focus requests and releases skip their platform
        // calls.
        mAudioManager = null;
        if (null != tapToSpeakTimer) {
            tapToSpeakTimer.cancel();
            tapToSpeakTimer = null;
        }
        super.onDestroy();
    }

    private void createNewSpeechRecognizer() {
        // Converts underscores to hyphens, so "zh_CN" becomes "zh-CN". For the listed Chinese and
        // Japanese locales, results are then joined without whitespace.
        mLocale = Utils.getCurrentLanguage(getContext());
        if (mLocale != null) {
            mLocale = mLocale.replace('_', '-');
        }
        if (mLocale != null && (mLocale.equalsIgnoreCase("zh-CN")
                || mLocale.equalsIgnoreCase("ja-JP")
                || mLocale.equalsIgnoreCase("zh-TW")
                || mLocale.equalsIgnoreCase("zh-SG")
                || mLocale.equalsIgnoreCase("zh-HK"))) {
            removeSpaces = true;
        } else {
            removeSpaces = false;
        }
        // Cancels and destroys any previous recognizer before replacing it, so only one instance
        // holds the microphone.
        if (mRecognizer != null) {
            mRecognizer.cancelRecognition();
            mRecognizer.destroy();
        }
        PhLog.i(TAG, "createNewSpeechRecognizer() locale " + mLocale);

        // Configures locale, end-point and silence thresholds from Constants, client type,
        // recording and the user's offensive-word filter; the instance stays bound to this locale.
        Config config = new Config().
                setLocale(mLocale).setEPDThresholdDuration(Constants.EPD_THRESHOLD).setSilenceThresholdDuration(Constants.SILENCE_THRESHOLD)
                .setSDKClientType(RecognizerConstants.Client.SIP_WEAR_IME)
                .setIsRecordingRequired(true).setIsCensored(Utils.getHideOffensiveWordsValue(getContext()));
        mRecognizer = SpeechRecognizer.createSpeechRecognizer(this.getContext(), config);
        mRecognizer.setListener(this);
    }

    @Override
    public boolean handleMessage(Message msg) {
        // State codes and the error code fall to the default branch and updateState; the other
        // codes are handled inline here.
        int type = msg.what;
        switch (type) {
            case UPDATE_WAVE_VI:
                updateSpeakingUI((short[]) msg.obj, msg.arg2);
                break;
            case NOTIFY_RESULT:
                notifyResult(String.valueOf(msg.obj), msg.arg1);
                break;
            // repeated delete while the delete button is held down
            case 13:
                if (isDeletePressed) {
                    onDeleteIconClick();
                    // The first ten ticks, counts 0 to 9, re-post after 80 ms and later ticks
                    // after 20 ms. Holding for about 800 ms therefore switches to fast deletion;
                    // the chain stops at the first tick after onTouch clears isDeletePressed.
                    if (10 > mDeleteRepeatCount) {
                        mHandler.sendEmptyMessageDelayed(13, 80);
                    } else {
                        mHandler.sendEmptyMessageDelayed(13, 20);
                    }
                }
                // mDeleteRepeatCount counts ticks even on the last one after release. onLongClick
                // resets it to 0 before the next hold.
                mDeleteRepeatCount++;
                break;
            case SET_IMPORTANT_FOR_ACCESSIBILITY:
                mResultEditTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES);
                break;
            default:
                updateState(msg);
                break;
        }
        // Returning false reports the message as not handled; no other code in this handler acts
        // on the result.
        return false;
    }

    @Override
    public void onBeginningOfSpeech() {
        Log.i(TAG, "onBeginningOfSpeech: ");
        // Finishes composing only after a completed previous result; otherwise the pending partial
        // stays as composing text so the listening branch can flush it.
        if (hasResultReceived) {
            finishComposingText();
        } else {
            PhLog.v(TAG, "on begin speech : hasResultReceived FALSE");
        }
        isCompositing = true;
        if (getActivity() != null) {
            getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        // Drops any pending idle, such as the one onEndOfSpeech posts a second later, so resumed
        // speech is not cut off.
        mHandler.removeMessages(STATE_IDLE);
    }

    @Override
    public void onRmsChanged(float rmsdB) {
        // Truncates the float level and keeps it for onBufferReceived, which forwards it with each
        // buffer.
        mRms = (int) rmsdB;
    }

    @Override
    public void onEndOfSpeech() {
        Log.i(TAG, "onEndOfSpeech: ");
        if (getActivity() != null)
            getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        // Waits one second before going idle; speech that starts again within that time removes
        // this message in onBeginningOfSpeech.
        mHandler.sendEmptyMessageDelayed(STATE_IDLE, 1000);
    }

    @Override
    public void onPartialResults(Properties properties) {
        // Reads the transcript from the "utterance_original" property; the length is logged before
        // any check.
        String partialResult = properties.getProperty("utterance_original");
        Log.i(TAG, "onPartialResults:(" + partialResult.length() + ")");
        // Skips a partial equal to the previous one ignoring case, as well as a single space or
        // empty text, so the field is not rewritten for no change.
        if ((mPartialResult != null && mPartialResult.equalsIgnoreCase(partialResult)) || partialResult.equals(" ") || partialResult.isEmpty()) {
            PhLog.i(TAG, "onPartialResult: Is same as before. Hence, ignore");
        } else {
            mPartialResult = partialResult;

            if (!isEditTextVisible) {
                setSpeakVisiblity();
            }
            PhLog.i(TAG, "onPartialResult: :: isComposing : " + isCompositing);
            if (isCompositing) {
                // setComposingText replaces the previous partial in place instead of appending, so
                // "hel" then "hello" shows only "hello".
                resultInputCon.setComposingText(processText(partialResult), 1);
            } else {
                PhLog.i(TAG, "onPartialResult:cannot print partials");
            }
            mResultScrollView.fullScroll(View.FOCUS_DOWN);
        }
        PhLog.secure(TAG, "onPartialResult:" + partialResult);
        // Marks the session as having unfinished partials until onResults or onError resets the
        // flag.
        hasResultReceived = false;
    }

    private String processText(String result) {
        // Returns an empty string for null, so callers can test isEmpty without a null check.
        if (result == null) {
            return "";
        }
        String finalData = result;
        if (removeSpaces) {
            // Removes all whitespace for these locales, so "ni hao" becomes "nihao".
            finalData = result.replaceAll("\\s+", "");
        } else {
            finalData = result.trim();
            // Prefixes one space unless the cursor is at 0 or the character before is a space or
            // newline. With "hi" after "a" at position 5 it returns " hi"; at position 0 it
            // returns "hi".
            if (!finalData.isEmpty() & cursorPosition != 0 & !" ".equals(textBeforeCursor) && !("\n".equals(textBeforeCursor))) {
                finalData = " " + finalData;
            }
        }
        return finalData;
    }

    private void finishComposingText() {
        if (resultInputCon != null) {
            // Turns the composing span into ordinary text, so the next partial starts a new span
            // instead of overwriting it.
            resultInputCon.finishComposingText();
            isCompositing = false;
        }
    }

    @Override
    public void onResults(Properties properties) {
        Log.i(TAG, "onResults: ");
        PhLog.secure(TAG, "ASR Properties : " + properties);
        String resultText = processText(properties.getProperty("utterance_original"));
        PhLog.secure(TAG, "onResultReceived: (" + resultText + ")");
        PhLog.i(TAG, "onResult :: isComposing : " + isCompositing + " :: isEditViewClicked : " + isEditViewClicked);

        // Commits only non-empty text while composing, so a late result after finishComposingText
        // adds nothing.
        if (!resultText.isEmpty() && isCompositing) {
            setSpeakVisiblity();
            if (!isEditViewClicked) {
                resultInputCon.commitText(resultText, 1);
            }
            // Remembers the single character now before the cursor, for the leading-space decision
            // in the next processText call.
            CharSequence textBefore = resultInputCon.getTextBeforeCursor(1,
                    0);
            if (textBefore != null) {
                textBeforeCursor = textBefore.toString();
            }
            // During continuous listening composing stays on for the next utterance; otherwise it
            // stops here.
            if (mState != STATE_LISTENING) {
                isCompositing = false;
            }
            mResultScrollView.fullScroll(View.FOCUS_DOWN);
        } else {
            PhLog.i(TAG, "onResult:cannot print partials");
        }
        // Resets the per-result flags whether or not text was committed.
        isEditViewClicked = false;
        hasResultReceived = true;
        mPartialResult = null;
    }

    @Override
    public void onError(String stt_error) {
        Log.i(TAG, "onError: ");
        // Posts STATE_ERROR at once and a NOTIFY_RESULT two seconds later; the handler runs them
        // in that order.
        mHandler.sendMessage(Message.obtain(mHandler, STATE_ERROR, stt_error));
        mHandler.sendMessageDelayed(Message.obtain(mHandler, NOTIFY_RESULT, 0, 0, null), 2000);

        // Keeps any partial text already shown by finishing it as ordinary text rather than
        // discarding it.
        if (isCompositing) {
            finishComposingText();
        } else {
            PhLog.i(TAG, "onError:cannot print partials");
        }
        hasResultReceived = true;
    }

    @Override
    public void onErrorString(String errorString) {
        hasResultReceived = true;
    }

    private void cancelReco() {
        // Removes pending cancel, waveform, idle and listening messages, then posts one cancel, so
        // no stale transition runs after it.
        mHandler.removeMessages(STATE_CANCEL);
        mHandler.removeMessages(UPDATE_WAVE_VI);
        mHandler.removeMessages(STATE_IDLE);
        mHandler.removeMessages(STATE_LISTENING);
        mHandler.sendEmptyMessage(STATE_CANCEL);
    }

    @Override
    public void onBufferReceived(short[] buffer) {
        // Forwards audio buffers and the last RMS only while listening; buffers that arrive in
        // other states are dropped.
        if (mState == STATE_LISTENING) {
            updateListeningUI();
            mHandler.sendMessage(Message.obtain(mHandler, UPDATE_WAVE_VI, 2, mRms, buffer));
        }
    }

    private void updateListeningUI() {
        mCurrentMicUiState = STATE_LISTENING;
        mStatus.setText(R.string.speak_now_mic_status);

        mGuiState = TaskGuiState.GuiState.LISTENING;
        mVoiceCueBtn.setState(TaskGuiState.GuiState.LISTENING);
    }

    private void updateIdleUI(boolean isErrorReport, String strErrorCode) {
        // Shows an error for a requested error report or when no network is found. The error
        // appears as a dialog when the field is empty and, for a missed result, as a toast when it
        // has text.
        PhLog.i(TAG, "Error String :" + strErrorCode);
        isIdle = true;

        // The network counts as unavailable only when Wi-Fi, cellular and Bluetooth transports are
        // all missing.
        if (!Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_WIFI) && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_CELLULAR)
                && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
            mCurrentMicUiState = STATE_ERROR;
            if (mResultEditTxt != null && mResultEditTxt.length() == 0) {
                Utils.playHapticFeedback(getContext(), 5);
                showErrorDialog(NETWORK_ERROR);
            }
        } else {
            if (isErrorReport) {
                mCurrentMicUiState = STATE_ERROR;
                if (mResultEditTxt != null && mResultEditTxt.length() == 0) {
                    Utils.playHapticFeedback(getContext(), 5);
                    showErrorDialog(MISSED_THAT);
                } else {
                    showToast(MISSED_THAT);
                }

            } else {
                mCurrentMicUiState = STATE_IDLE;
            }
        }
        // Returning to INIT means the next mic tap starts listening rather than stopping it.
        mGuiState = TaskGuiState.GuiState.INIT;
        mVoiceCueBtn.setState(TaskGuiState.GuiState.INIT);
    }

    private void updateSpeakingUI(short[] buffer, int rms) {
        updateWaveVI(buffer, rms);
    }

    private void updateState(Message msg) {
        int type = msg.what;
        PhLog.i(TAG, "Update state from :" + mState + " to:" + type);
        // Ignores a request for the current state, so duplicate idle or cancel messages have no
        // effect.
        if (type == mState)
            return;
        switch (type) {
            case STATE_IDLE:
                releaseAudioFocus();
                // Stops the recognizer unless arriving from cancel, where it was already stopped
                // and cancelled.
                if (mState != STATE_CANCEL && mRecognizer != null) {
                    PhLog.v(TAG, "Calling stop listening");
                    Utils.playHapticFeedback(getContext(), 16);
                    mRecognizer.stopListening();
                }
                finishComposingText();
                stopCountDown();
                // Restarts the tap-to-speak countdown; it only creates a timer when none is
                // running.
                startTapToSpeakTimer();
                updateIdleUI(false, null);
                mState = STATE_IDLE;
                break;
            case STATE_LISTENING:
                // Hides the result field from accessibility while listening, so its events do not
                // immediately stop the session.
                mResultEditTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                updateListeningUI();
                if (mRecognizer != null) {
                    // A previous session with partials but no final result is flushed before the
                    // new session starts listening.
                    if (!hasResultReceived) {
                        cancelPrevSessionForDelayedResult();
                    }
                    Utils.playHapticFeedback(getContext(), 16);
                    mRecognizer.startListening();
                    PhLog.v(TAG, "Calling start listening");
                }

                if (resultInputCon != null) {
                    // Records the cursor position before any new text arrives, for processText's
                    // leading-space rule.
                    ExtractedText extractedText = resultInputCon.getExtractedText(
                            new ExtractedTextRequest(), 0);

                    if (extractedText != null) {
                        cursorPosition = extractedText.selectionStart;
                    }
                }
                PhLog.d(TAG, "Current Cursor position " + cursorPosition);
                removeTapToSpeakMsg();
                if (null != tapToSpeakTimer) {
                    tapToSpeakTimer.cancel();
                    tapToSpeakTimer = null;
                }
                // Arms the speech timeout; stopCountDown in the idle, error and cancel branches
                // disarms it.
                startCountDown();
                mState = STATE_LISTENING;
                break;
            case STATE_ERROR:
                String errorCode = (String) msg.obj;
                mState = STATE_ERROR;
                stopCountDown();
                // Shows the error UI with the engine's error string, then posts cancel so the
                // recognizer is stopped from the handler.
                updateIdleUI(true, errorCode);
                mHandler.sendEmptyMessage(STATE_CANCEL);
                break;
            // speech timeout
            case 14:
                // Times out the session by stopping the recognizer and showing the timeout toast.
                // Setting mState to STATE_IDLE before falling into the cancel case skips its
                // stop-and-cancel block, so mState ends as STATE_CANCEL.
                releaseAudioFocus();
                if (mRecognizer != null) {
                    PhLog.v(TAG, "timeout");
                    mRecognizer.stopListening();
                }
                updateTimeoutUI();
                mState = STATE_IDLE;
                // no break
            case STATE_CANCEL:
                // Only a listening or error state has a running recognizer to stop; from idle the
                // branch just records STATE_CANCEL.
                if (mState == STATE_LISTENING || mState == STATE_ERROR) {
                    stopCountDown();
                    if (mRecognizer != null) {
                        PhLog.v(TAG, "Calling stop and cancel");
                        mRecognizer.stopListening();
                        mRecognizer.cancelRecognition();
                    }
                    // After an error, one of two tone setups plays an error tone while focus is
                    // held, and onStopped then releases focus. The other setup releases focus
                    // directly.
                    if (mState == STATE_ERROR) {
                        if (Utils.isBixbyInstalled(getContext())) {
                            if (hasAudioFocus) {
                                int resId = TonePlayer.getBixbyErrorToneResId();

                                PhLog.d(TAG, "playing error Tone : " + resId);
                                TonePlayer.getPlayer(getContext(), AudioManager.STREAM_MUSIC, resId, this).play();
                            }
                        } else {
                            releaseAudioFocus();
                        }
                    } else
                        releaseAudioFocus();
                }
                mState = STATE_CANCEL;
                break;
        }
    }

    private void startCountDown() {
        // Builds the timeout timer on demand with a callback that posts code 14. Reusing an
        // existing timer restarts it from the beginning.
        if (this.timer == null) {
            Consumer<Void> handler = ignored -> postTimeoutMessage();
            this.timer = new SpeechTimeoutTimer(handler);
        }
        this.timer.start();
    }

    private void stopCountDown() {
        PhLog.i(TAG, "stopCountDown");
        if (this.timer != null) {
            this.timer.cancel();
            // Nulling the field makes the next startCountDown build a fresh timer.
            this.timer = null;
        }
    }

    private void postTimeoutMessage() {
        PhLog.i(TAG, "postTimeoutMessage partialResult::");
        // Posts through setState, so the timeout runs on the handler and is ignored if mState is
        // already 14.
        setState(14);
    }

    private void startTapToSpeakTimer() {
        // Creates and starts at most one countdown; when it finishes it shows the tap-to-speak
        // prompt with a fade-in and the spring animation.
        if (tapToSpeakTimer == null) {
            PhLog.d(TAG, "startTapToSpeakTimer called");
            tapToSpeakTimer = new CountDownTimer(Constants.TAP_TO_SPEAK_TIMER,
                    Constants.TICK_INTERVAL) {
                @Override
                public void onFinish() {
                    tapToSpeakTimer.cancel();
                    // Clears the field so startTapToSpeakTimer can start a new countdown after the
                    // prompt is shown.
                    tapToSpeakTimer = null;
                    mtapToSpeakLayout.setVisibility(View.VISIBLE);
                    mtapToSpeakLayout.startAnimation(AnimationUtils.loadAnimation(getContext(),
                            R.anim.tap_to_speak_fade_in));
                    springAnimation.start();
                }

                @Override
                public void onTick(long millisUntilFinished) {
                }
            }.start();
        }
    }

    private void removeTapToSpeakMsg() {
        // Starts a fade-out but clears it straight away and makes the layout invisible, so the
        // prompt disappears at once.
        mtapToSpeakLayout.startAnimation(AnimationUtils.loadAnimation(getContext(),
                R.anim.tap_to_speak_fade_out));
        springAnimation.cancel();
        mtapToSpeakLayout.clearAnimation();
        mtapToSpeakLayout.setVisibility(View.INVISIBLE);

    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        PhLog.i(TAG, "onAudioFocusChange : " + focusChange);
        switch (focusChange) {
            case AudioManager.AUDIOFOCUS_GAIN:
                // Abandons focus returned while not listening, keeping it only for an active
                // session.
                if (mState != STATE_LISTENING && mAudioManager != null
                        && hasAudioFocus) {
                    PhLog.i(TAG, "abandonAudioFocus");
                    mAudioManager.abandonAudioFocus(this);
                }
                break;
            case AudioManager.AUDIOFOCUS_LOSS:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT:
            case AudioManager.AUDIOFOCUS_LOSS_TRANSIENT_CAN_DUCK:
            // Every focus change other than a gain, including transient losses and ducking,
            // cancels the session.
            default:
                mHandler.sendEmptyMessage(STATE_CANCEL);
                break;
        }
    }

    private void notifyResult(String strData, int resultCode) {
        PhLog.secure(TAG, "notifyResult : " + strData + " : resultCode : " + resultCode + "get activity" + getActivity());

        // Returns unless the result code is RESULT_OK; surrounding whitespace is then trimmed and
        // empty text or a detached fragment also sends nothing.
        if (strData == null || resultCode != Activity.RESULT_OK) {
            return;
        }
        strData = strData.trim();

        if (strData == null || strData.isEmpty() || getActivity() == null) {
            return;
        }
        Log.i(TAG, "notifyResult: inside sending result: " + strData.length());

        ArrayList<CharSequence> resultEntities = new ArrayList<>();
        resultEntities.add(strData);
        // Returns the text as a one-item EXTRA_RESULTS list on the launching intent, sets
        // RESULT_OK and finishes.
        getActivity().getIntent().putCharSequenceArrayListExtra(
                RecognizerIntent.EXTRA_RESULTS, resultEntities);
        getActivity().setResult(Activity.RESULT_OK, getActivity().getIntent());
        getActivity().finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.d(TAG, "onActivityResult: " + requestCode + "  " + resultCode + "  " + data);
        // Reacts only to the language picker's request code together with the LANGUAGE_CHANGED
        // result code.
        if (resultCode == Constants.LANGUAGE_CHANGED && requestCode == REQUEST_LANG_SELECT_ACTIVITY)
            updateLanguage();

    }

    private void showDiscardDialog() {
        new DiscardDialogClass(getActivity(), mResultEditTxt.getText().toString()).show();
    }

    @Override
    public void onStarted(int toneType) {
        PhLog.i(TAG, "Tone started : " + toneType);
    }

    @Override
    public void onStopped(int toneType) {
        // An error tone only releases focus; any other tone posts STATE_LISTENING, which is how a
        // session begins after the start tone.
        if (TonePlayer.isErrorTone(toneType)) {
            PhLog.i(TAG, "Tone stopped : Error tone. Do not start listening");
            releaseAudioFocus();
        } else {
            PhLog.i(TAG, "Tone stopped : start listening");
            mHandler.sendEmptyMessage(STATE_LISTENING);
        }
    }


    @Override
    public void setState(int state) {
        // Posts the state instead of applying it, so callers see the old mState until the handler
        // runs.
        if (mState == state) return;
        mHandler.sendMessage(Message.obtain(mHandler, state));
    }

    public void setStateOnClick(int state) {
        // Finishes composing immediately, before the posted state runs, and does not skip a
        // request equal to the current state.
        finishComposingText();
        if (mHandler != null)
            mHandler.sendEmptyMessage(state);
    }

    @Override
    public void updateWaveVI(short[] samples, int rms) {
        // At or above the threshold, while not idle, it re-shows the listening status; the RMS
        // reaches the mic animation at every level.
        if (rms >= ASR_RMS_THRESHOLD_LEVEL) {
            if (!isIdle) {
                mStatus.setText(R.string.speak_now_mic_status);
                mVoiceCueBtn.setState(TaskGuiState.GuiState.LISTENING);
            }
        }
        mGuiState = TaskGuiState.GuiState.LISTENING;
        mVoiceCueBtn.setRms(rms);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.listening_view:
                // Hides the result field from accessibility at the tap, before any listening
                // starts.
                mResultEditTxt.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_NO);
                isIdle = false;
                // During a phone call it shows the mic-in-use toast and returns without changing
                // state.
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.i(TAG, "User is already in Call");
                    showToast(MIC_UNAVAILABLE);
                    return;
                }
                PhLog.v(TAG, "Idle button pressed");

                // When offline, a toast appears only if text exists, because otherwise the error
                // path shows the network dialog through updateIdleUI.
                if (!Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_WIFI) && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_CELLULAR)
                        && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    if (mResultEditTxt.length() != 0)
                       showToast(NETWORK_ERROR);
                    onMicClick(STATE_ERROR);
                    break;
                }
                // setState only posts, so onMicClick below still receives the state from before
                // this tap.
                if (TaskGuiState.GuiState.INIT.equals(mGuiState)) {
                    PhLog.i(TAG, "listening view clicked to listen " + mState);
                    setState(STATE_LISTENING);
                } else {
                    PhLog.i(TAG, "listening view clicked to idle " + mState);
                    setState(STATE_IDLE);
                }
                // From idle this plays the start tone, whose onStopped posts STATE_LISTENING
                // again; the handler ignores that repeat once listening has begun.
                onMicClick(mState);
                break;
            case R.id.delete_btn:
                Log.i(TAG, "onClick: delete button");
                // Posts idle before deleting, so a tap on delete also ends a listening session.
                setStateOnClick(STATE_IDLE);
                onDeleteIconClick();
                break;
            case R.id.static_view:
                isIdle = true;

                if (Utils.isUserOnCall(getContext())) {
                    PhLog.i(TAG, "User is already in Call");
                    showToast(MIC_UNAVAILABLE);
                    return;
                }
                PhLog.v(TAG, "Idle button pressed");

                if (!Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_WIFI) && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_CELLULAR)
                        && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                    if ( mResultEditTxt.length() != 0)
                        showToast(NETWORK_ERROR);
                    onMicClick(STATE_ERROR);
                    break;
                } else if (TaskGuiState.GuiState.INIT.equals(mGuiState)) {
                    PhLog.i(TAG, "static listening view clicked to listen " + mState);
                    setState(STATE_LISTENING);
                } else {
                    PhLog.i(TAG, "static listening view clicked to idle " + mState);
                    setState(STATE_IDLE);
                }
                onMicClick(mState);
                break;
            case R.id.action_button:
                // Posts idle first, so composing text is finished before NOTIFY_RESULT reads the
                // Editable and returns it with RESULT_OK.
                mHandler.sendEmptyMessage(STATE_IDLE);
                    mHandler.sendMessage(Message.obtain((Message.obtain(mHandler, NOTIFY_RESULT, Activity.RESULT_OK,
                            0, mResultEditTxt.getText()))));
                break;
            case R.id.result_edit_text:
                // Marks the tap so the next final result or delayed flush does not insert text
                // where the user has placed the cursor.
                isEditViewClicked = true;
                PhLog.v(TAG, "No Action click item");
                break;
            case R.id.space_btn_container:
                Log.d(TAG, "onClick: space botton ****");
                if (!isEditTextVisible) {
                    setSpeakVisiblity();
                }
                setStateOnClick(STATE_IDLE);
                // Inserts one space at the cursor, after setStateOnClick has finished any
                // composing text.
                resultInputCon.commitText(" ", 1);
                break;
            default:
                PhLog.v(TAG, "No Action click item");
                break;
        }
    }

    private void onDeleteIconClick() {
        Log.i(TAG, "onDeleteIconClick: ");
        // Sends only a key-down DEL to the EditText, removing the character before the cursor or
        // the selection.
        mResultEditTxt.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_DEL));
    }

    public void onMicClick(int status) {
        // The status passed in is only recorded for the UI; the branch below depends on mState,
        // which still holds the state before the click.
        mCurrentMicUiState = status;
        PhLog.i(TAG, "Current Mic State in Engine is: " + mState);
        PhLog.i(TAG, "Current Mic State in UI is: " + mCurrentMicUiState);
        if (mState != STATE_LISTENING) {
            PhLog.v(TAG, "Idle button pressed");
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_TAP_TO_TALK_BUTTON);
            if (!Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_WIFI) && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_CELLULAR)
                    && !Utils.isNetworkConnected(getContext(), NetworkCapabilities.TRANSPORT_BLUETOOTH)) {
                // Offline, applies STATE_ERROR synchronously instead of posting it, so the error
                // UI appears before this method returns.
                Message msg = Message.obtain();
                msg.what = STATE_ERROR;
                updateState(msg);
            } else {
                PhLog.i(TAG, "onTouch playToneAndListening");
                playToneAndListening();
            }

        } else {
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, EVENT_ID_TAP_TO_PAUSE_BUTTON);
            // Stopping is delayed 300 ms, replacing any pending idle; two seconds later the result
            // field becomes accessible again.
            mHandler.removeMessages(STATE_IDLE);
            mHandler.sendEmptyMessageDelayed(STATE_IDLE, 300);
            mHandler.sendEmptyMessageDelayed(SET_IMPORTANT_FOR_ACCESSIBILITY, 2000);
        }
    }

    private void updateTimeoutUI() {
        isIdle = true;
        String timeOut_Message = Utils.getStringInSystemLocale(getActivity().getApplicationContext(), R.string.speech_timeout_message);
        String second_message = Utils.getStringInSystemLocale(getActivity().getApplicationContext(), R.string.unit_second);
        // Formats the timeout message with Constants.MAX_TIMEOUT and the localised unit for
        // seconds.
        String timeoutMessage = String.format(timeOut_Message, Constants.MAX_TIMEOUT, second_message);
        Toast.makeText(getContext(), timeoutMessage, Toast.LENGTH_LONG).show();
        PhLog.i(TAG, "updateTimeoutUI");
        // Resetting to INIT makes the next mic tap start a new session.
        mGuiState = TaskGuiState.GuiState.INIT;
    }

    private void showToast(int errorType) {
        PhLog.i(TAG, "Showing Error Toast");
        Utils.playHapticFeedback(getContext(), 5);
        // Inflates a custom error layout; the errorType switch picks its text, and an unmatched
        // type leaves the layout's own text.
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.error_toast,
                null);
        ImageView imageView = layout.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.ic_ti_stt_icon_error);
        TextView text = layout.findViewById(R.id.text);
        switch (errorType) {
            case NETWORK_ERROR:
                text.setText(Utils.getStringInSystemLocale(getActivity().getApplicationContext(), R.string.network_error));
                break;

            case MIC_UNAVAILABLE:
                text.setText(Utils.getStringInSystemLocale(getActivity().getApplicationContext(), R.string.mic_in_use));
                break;
            case MISSED_THAT:
                text.setText(Utils.getStringInSystemLocale(getActivity().getApplicationContext(), R.string.missed_that));
                break;
        }
        Toast toast = new Toast(getContext());
        toast.setView(layout);
        // Stretches the toast across the bottom edge, offset 20 pixels upward.
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private void showErrorDialog(int errorType) {
        if (getActivity() != null) {
            new ErrorDialog(getActivity(), errorType).show();
        }
    }

    private Language getNextLanguage() {
        // The saved locale uses hyphens while the Language codes use underscores, so "en-US"
        // becomes "en_US". With three languages, index 2 wraps to (2 + 1) % 3 = 0, and an
        // unmatched code, index -1, gives 0.
        String curLang = LanguageUtil.getSavedLocale(getContext());
        curLang = curLang.replace("-", "_");
        int i = (getIndex(locales, curLang) + 1) % locales.size();
        return locales.get(i);
    }

    private Language getCurrentLanguage() {
        String curLang = LanguageUtil.getSavedLocale(getContext());
        curLang = curLang.replace("-", "_");
        int i = getIndex(locales, curLang);
        return locales.get(i);
    }

    private int getIndex(List<Language> locales, String locale) {
        // Matches codes ignoring case and returns the first match, or -1 when none matches.
        for (int i = 0; i < locales.size(); i++) {
            if (locales.get(i).getCode().equalsIgnoreCase(locale)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public boolean onLongClick(View v) {

        switch (v.getId()) {
            case R.id.space_btn_container:
                Log.i(TAG, "onLongClick: space_Btn");
                // Any long press on either key first posts idle, ending a listening session.
                setStateOnClick(STATE_IDLE);

                // Opens the picker only under TalkBack with several languages, the mode in which
                // setupSpaceBtn registers this listener.
                if (locales.size() > 1 && Utils.isTalkBackEnabled(getContext())) {
                    Intent langSelect = new Intent(getContext(), LangSelectActivity.class);
                    startActivityForResult(langSelect, REQUEST_LANG_SELECT_ACTIVITY);
                }
                break;
            case R.id.delete_btn:
                Log.i(TAG, "onLongClick: delete_Btn");
                setStateOnClick(STATE_IDLE);
                // Starts the repeat-delete loop at once with a count of 0; handleMessage keeps
                // re-posting until onTouch clears the flag.
                isDeletePressed = true;
                if (mHandler!=null){
                    mDeleteRepeatCount =0;
                    mHandler.sendEmptyMessage(13);
                }
                // Returning true consumes the long press, so releasing the key does not also
                // trigger onClick and delete one more character.
                return true;
            default:
                return false;
        }
        return false;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int currId = v.getId();

        switch (currId) {
            case R.id.delete_btn:

                // Release or cancel clears the flag, which ends the repeat-delete chain at its
                // next tick.
                if ((event.getAction() == MotionEvent.ACTION_UP || event.getAction() == MotionEvent.ACTION_CANCEL) && isDeletePressed){
                    isDeletePressed = false;
                }
                // Returns false so the view still processes the touch and its click and long-click
                // listeners fire.
                return false;
        }
        return false;
    }

    private void updateLanguagePreference() {
        SharedPreferences.Editor spaceBtnLang = spaceBtnLangPreferences.edit();
        spaceBtnLang.putString("language", spaceBtn.getText().toString());
        // commit writes synchronously, so the saved short name is on disk before setupSpaceBtn
        // next reads it.
        spaceBtnLang.commit();
    }

    public void setContentDescription(View staticView) {
        // Labels are fetched in the system locale rather than the language chosen for voice input.
        mdeleteBtn.setContentDescription(Utils.getStringInSystemLocale(getActivity().getApplicationContext(),
                R.string.delete));
        spaceBtnContainer.setContentDescription(Utils.getStringInSystemLocale(getActivity().getApplicationContext(),
                R.string.spacebar));
        staticView.setContentDescription(Utils.getStringInSystemLocale(getActivity().getApplicationContext(),
                R.string.mic_off));
    }

    @Override
    public void setUserActionListener(IUserActionListener l) {
    }

    @Override
    public void onReadyForSpeech(Bundle params) {

    }
}
