package com.samsung.android.wear.samsungvoiceinput;

import static com.samsung.android.wear.samsungvoiceinput.util.Constants.TAP_TO_SPEAK_TIMER;
import static com.samsung.android.wear.samsungvoiceinput.util.Constants.TICK_INTERVAL;
import static com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState.GuiState.INIT;
import static com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState.GuiState.LISTENING;

import android.animation.AnimatorSet;
import android.app.Activity;
import android.app.Dialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.res.AssetFileDescriptor;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.dynamicanimation.animation.DynamicAnimation;
import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelProvider;

import com.samsung.android.wear.samsungvoiceinput.helper.AnimationHelper;
import com.samsung.android.wear.samsungvoiceinput.helper.StorageProvider;
import com.samsung.android.wear.samsungvoiceinput.observer.Observable;
import com.samsung.android.wear.samsungvoiceinput.observer.Observer;
import com.samsung.android.wear.samsungvoiceinput.repository.model.RecordingInfo;
import com.samsung.android.wear.samsungvoiceinput.samsunganalytics.SamsungAnalyticsUILog;
import com.samsung.android.wear.samsungvoiceinput.tone.IToneListener;
import com.samsung.android.wear.samsungvoiceinput.tone.TonePlayer;
import com.samsung.android.wear.samsungvoiceinput.util.PhLog;
import com.samsung.android.wear.samsungvoiceinput.util.TaskGuiState;
import com.samsung.android.wear.samsungvoiceinput.util.Utils;
import com.samsung.android.wear.samsungvoiceinput.vi.BaseMicAnimation;
import com.samsung.android.wear.samsungvoiceinput.vi.DynamicAnimatorHelper;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.RecordViewModel;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.ViewModelFactory;
import com.samsung.android.wear.samsungvoiceinput.viewmodel.engine.Recorder;
import com.samsung.vsf.util.SDKUtils;

import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class RecordFragment extends Fragment
        implements View.OnClickListener, IVoiceStateListener, Handler.Callback, IToneListener, AudioManager.OnAudioFocusChangeListener, Observer {

    private static final String TAG = "RecordFragment";
    private static final String TAGL = "ASRProfiling";
    private static final int NUM_OF_PARAMS = 2;
    private static final String SCREEN_ID = "INPP016";
    private static final String PREFIX = "INPE001";
    private static final String SCREEN_DETAIL = "Audio message";
    private static final String EVENT_ID_AUDIO_PAUSE_RESUME = PREFIX + 6;
    private static final Map<String, String> micOnOff = Collections.singletonMap("Switch", "Off");
    private static final Map<String, String> micOffOn = Collections.singletonMap("Switch", "On");
    private static final int BLINK_INTERVAL = 500;
    private static final String EVENT_ID_SEND_AUDIO = PREFIX + 7;
    private static final String EVENT_ID_AUDIO_LIMIT_REACHED = PREFIX + 8;
    private static final String EVENT_ID_DISCARD_AUDIO = PREFIX + 9;
    private static Map<String, String> sendAudio = null;
    private static boolean isVoiceRecoProvisioned = false;
    private final int STATE_ERROR = -1;
    private final int STATE_IDLE = 1;
    private final int STATE_LISTENING = 2;
    private final int STATE_CANCEL = 3;
    // Updates wave VI
    private final int UPDATE_WAVE_VI = 11;
    private final int NOTIFY_RESULT = 12;
    private final int MIC_UNAVAILABLE = 2;
    private static final int ASR_RMS_THRESHOLD_LEVEL = 35;
    private TaskGuiState.GuiState mGuiState = LISTENING;
    private TextView mStandardMinutes;
    private TextView mStandardSeconds;
    private AnimatorSet timeAnimatorSet = null;
    private TextView mStatus;
    private BaseMicAnimation mVoiceCueBtn;
    private ProgressBar mSttProgress;
    private LinearLayout mLayoutTimeInfo;
    private LinearLayout mLayoutInfoStandard;
    private Runnable mBlinkTimeRunnable;
    private PendingIntent pi;
    private SpringAnimation springAnimationTap = null;
    private boolean alreadySet = false;
    private ImageButton actionButton;
    private ImageButton cancelRecordButton;
    private FrameLayout mLayoutConfirmCancelRecord;
    private View mtapToSpeakToastMsg;
    private AnimationSet disappearSet;
    private AlphaAnimation alphaAnimation = null;
    private TextView audioLimitReached;
    private Handler mHandler;
    private Context mContext;
    private int mState;
    private int mCurrentMicUiState;
    private int mRms;
    private RecordViewModel mRecordViewModel;
    private boolean hasAudioFocus = false;
    private AudioManager mAudioManager;
    private CountDownTimer timer;
    private boolean isIdle = true;
    private CountDownTimer tapToSpeakTimer = null;
    private AnimationSet appearSet;
    // Input action type passed in the launching intent
    int currentEnterAction;

    public RecordFragment() {
        // Required empty public constructor
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        Log.i(TAG, "onCreate");
        super.onCreate(savedInstanceState);
        mHandler = new Handler(this);
        Intent intent = getActivity().getIntent();
        initRecordViewModel();
        mHandler.sendEmptyMessage(STATE_IDLE);
        sendAudio = new HashMap<>();
        sendAudio.put("App", "com.samsung.android.wear.samsungvoiceinput");
    }

    @Override
    public void onAttach(Context context) {
        Log.i(TAG, "onAttach");
        super.onAttach(context);
        mContext = context;
    }


    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        Log.i(TAG, "onActivityCreated");
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        Log.i(TAG, "onDestroyView");
        removeObserver();
        super.onDestroyView();
        if (Utils.isTalkBackEnabled(Objects.requireNonNull(getContext()))) {
            PhLog.i(TAG, "onDestroyView talkback: Is called ");
            setState(STATE_IDLE);
            MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
            if (currentState.getValue() == Constants.RecordState.RECORDING) {
                setState(STATE_CANCEL);
                mRecordViewModel.onButtonCancelRecordClicked();
                getActivity().finish();
            } else if (currentState.getValue() == Constants.RecordState.PAUSE) {
                setState(STATE_CANCEL);
                mRecordViewModel.onButtonCancelRecordClicked();
                getActivity().finish();
            } else if (currentState.getValue() == Constants.RecordConstant.RECORDING_DURATION_REACHED) {
                setState(STATE_CANCEL);
                mRecordViewModel.onButtonCancelRecordClicked();
                getActivity().finish();
            } else if (currentState.getValue() == Constants.RecordState.IDLE) {
                getActivity().finish();
            }
        }
    }

    private void removeObserver() {
        Log.i(TAG, "removeObserver");
        mRecordViewModel.getRecordingInfo().removeObservers(this);
        mRecordViewModel.getRecordSate().removeObservers(this);
        Observable.getInstance().deleteObserver(this);
    }


    private void initRecordViewModel() {
        Log.i(TAG, "initRecordViewModel");
        ViewModelFactory factory = new ViewModelFactory(RecordViewModel.getInstance());
        mRecordViewModel = new ViewModelProvider(this, factory).get(RecordViewModel.class);
        StorageProvider.setApplicationContext(getActivity().getApplicationContext());
        Recorder.getInstance().setAppContext(getActivity().getApplicationContext());
        if (mRecordViewModel.getRecordSate() == null) {
            mRecordViewModel.initRecordStateModel();
        }
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        PhLog.i(TAG, "onCreateView");
        View view = inflater.inflate(R.layout.svoice_audio_record, container, false);
        actionButton = view.findViewById(R.id.action_button);
        mVoiceCueBtn = (DynamicAnimatorHelper) view.findViewById(R.id.popup_mic_view_container);
        View listeningView = view.findViewById(R.id.listening_view);
        View staticView = view.findViewById(R.id.static_view);
        currentEnterAction = getActivity().getIntent()
                .getIntExtra("android.support.wearable.input.extra.INPUT_ACTION_TYPE", 0);
        audioLimitReached = view.findViewById(R.id.audio_limit_reached);
        mtapToSpeakToastMsg = view.findViewById(R.id.tap_to_record);
        mLayoutInfoStandard = view.findViewById(R.id.time_info_standard);
        mLayoutTimeInfo = view.findViewById(R.id.layout_time_info);
        mSttProgress = view.findViewById(R.id.stt_recording_progress_bar);
        mStandardMinutes = view.findViewById(R.id.info_recording_standard_minutes);
        mStandardSeconds = view.findViewById(R.id.info_recording_standard_seconds);
        cancelRecordButton = view.findViewById(R.id.btn_record_cancel);
        actionButton.setOnClickListener(this);
        setupAccessibilityEvents(listeningView, staticView);
        listeningView.setOnClickListener(this);
        staticView.setOnClickListener(this);
        cancelRecordButton.setOnClickListener(this);
        prepareAnimations();
        setInitialView();
        return view;
    }

    private void setupAccessibilityEvents(View listeningView, View staticView) {
        listeningView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.removeAction(AccessibilityNodeInfo.AccessibilityAction.ACTION_CLICK);
                info.setClickable(false);
            }
        });
        staticView.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.addAction(new AccessibilityNodeInfo.AccessibilityAction(AccessibilityNodeInfo.ACTION_CLICK,
                        getResources().getString(R.string.turn_on)));
                info.setClassName(Button.class.getName());
                info.setEnabled(host.isEnabled());
            }
        });
        cancelRecordButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.setEnabled(host.isEnabled());
            }
        });
        actionButton.setAccessibilityDelegate(new View.AccessibilityDelegate() {
            @Override
            public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
                super.onInitializeAccessibilityNodeInfo(host, info);
                info.setClassName(Button.class.getName());
                info.setEnabled(host.isEnabled());
            }
        });
    }

    private void prepareAnimations() {
        ScaleAnimation scale = new ScaleAnimation(1, 0.85f, 1, 0.85f);
        AlphaAnimation fadeOut = new AlphaAnimation(1.0f, 0f);
        scale.setDuration(200);
        scale.setFillAfter(true);
        fadeOut.setFillAfter(true);
        fadeOut.setDuration(200);
        disappearSet = new AnimationSet(false);
        disappearSet.addAnimation(fadeOut);
        disappearSet.addAnimation(scale);
        setSpringAnimation();
    }

    private void setSpringAnimation() {
        springAnimationTap = new SpringAnimation(mtapToSpeakToastMsg, DynamicAnimation.TRANSLATION_Y)
                .setSpring(AnimationHelper.TextAnimation.getSpringForceInstance());
    }

    private void setInitialView() {
        Log.d(TAG, "setInitialView: ");
        removeTapToSpeakMsg();
        mLayoutInfoStandard.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        actionButton.setVisibility(View.VISIBLE);
        actionButton.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        mSttProgress.setVisibility(View.VISIBLE);
        mSttProgress.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        cancelRecordButton.setVisibility(View.VISIBLE);
        cancelRecordButton.setAlpha(0.4f);
        cancelRecordButton.setClickable(false);
        audioLimitReached.setVisibility(View.GONE);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Log.i(TAG, "onViewCreated");
        super.onViewCreated(view, savedInstanceState);
        setRecordViewModelObserver();
        getActivity().setTitle("\u0000");
        if (Utils.isUserOnCall(getContext())) {
            PhLog.i(TAG, "User is already in Call");
            Utils.playHapticFeedback(getContext(), 5);
            showErrorDialog(MIC_UNAVAILABLE);
        } else {
            mRecordViewModel.onButtonStartRecordClicked();
        }
    }

    public void handleSetupcase() {
        if (!(Utils.showDataTransferDialog(getContext())) && SDKUtils.isTOSAccepted(getContext())) {
            isVoiceRecoProvisioned = true;
            PhLog.i(TAG, "handleSetupcase finished.");
        } else {
            PhLog.i(TAG, "handleSetupcase create recognizer and playtone");
            playToneAndListening();
        }
    }

    private void setRecordViewModelObserver() {
        Log.i(TAG, "setObserver");
        Observable.getInstance().addObserver(this);
        mRecordViewModel.getRecordSate().observe(
                getViewLifecycleOwner(), recordState -> updateScreenByRecordState(recordState));


        mRecordViewModel.getRecordingInfo().observe(
                getViewLifecycleOwner(), recordingInfo -> updateScreenByRecordingInfo(recordingInfo));
    }

    private void updateScreenByRecordingInfo(RecordingInfo recordingInfo) {
        Log.i(TAG, "updateScreenRecordingInfo");
        setRecordingTimeInfo(recordingInfo.getRecordingTime(), null, mStandardMinutes, mStandardSeconds);
        updateSttProgress(recordingInfo.getRecordingTime());
        Log.i(TAG, "updateScreenRecordingInfo amp: " + recordingInfo.getAmplitude());
        mHandler.sendMessage(Message.obtain(mHandler, UPDATE_WAVE_VI,
                2, recordingInfo.getAmplitude(), null));
        setCancelRecordButton(recordingInfo.getRecordingTime());
        setActionButton(recordingInfo.getRecordingTime());
    }

    private void setCancelRecordButton(long time) {

        if (time >= 1000) {
            Log.d(TAG, "setCancelRecordButton");
            if (!alreadySet) {
                cancelRecordButton.setClickable(true);
                cancelRecordButton.setAlpha(1.0f);
                alreadySet = true;
            }
        }
    }

    private void setActionButton(long time) {
        if (time <= 1000) {
            Log.d(TAG, "setActionButton: Gone");
            actionButton.setVisibility(View.GONE);
        } else if (actionButton.getVisibility() == View.GONE) {
            actionButton.setVisibility(View.VISIBLE);
            actionButton.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
        }
    }

    private void setRecordingTimeInfo(long time, TextView bigHour, TextView bigMin, TextView bigSec) {
        Log.i(TAG, "setRecordingTimeInfo");

        int n = (int) (time / 1000);
        int hour = (n / 60) / 60;
        int minute = (n / 60) - (hour * 60);
        int second = (int) time / 1000 - (hour * 60 * 60) - (minute * 60);
        // for record
        if (bigHour != null) {
            bigHour.setText(hour > 9 ? String.valueOf(hour) : ("0" + hour));
        }
        bigMin.setText(minute > 9 ? String.valueOf(minute) : ("0" + minute));
        bigSec.setText(second > 9 ? String.valueOf(second) : ("0" + second));
        setTimeContentDescription(minute, second);

    }

    private void setTimeContentDescription(int minute, int second) {
        if (minute == 0) {
            if (second == 0) {
                mLayoutTimeInfo.setContentDescription(getString(R.string.n_minutes_n_seconds, minute, second)
                        + getResources().getString(R.string.message_recorded));
            } else if (second == 1) {
                mLayoutTimeInfo.setContentDescription(getString(R.string.one_second)
                        + getResources().getString(R.string.message_recorded));
            } else {
                mLayoutTimeInfo.setContentDescription(getString(R.string.seconds, second)
                        + getResources().getString(R.string.message_recorded));
            }
        } else if (minute == 1) {
            if (second == 0) {
                mLayoutTimeInfo.setContentDescription(getString(R.string.one_minute)
                        + getResources().getString(R.string.message_recorded));
            } else if (second == 1) {
                mLayoutTimeInfo.setContentDescription(getString(R.string.one_minute_one_second)
                        + getResources().getString(R.string.message_recorded));
            } else {
                mLayoutTimeInfo.setContentDescription(getString(R.string.one_minute_n_second, second)
                        + getResources().getString(R.string.message_recorded));
            }

        } else if (minute > 1) {
            if (second == 0) {
                mLayoutTimeInfo.setContentDescription(getString(R.string.minutes, minute)
                        + getResources().getString(R.string.message_recorded));
            } else if (second == 1) {
                mLayoutTimeInfo.setContentDescription(getString(R.string.n_minutes_one_second, minute)
                        + getResources().getString(R.string.message_recorded));
            } else {
                mLayoutTimeInfo.setContentDescription(getString(R.string.n_minutes_n_seconds, minute, second)
                        + getResources().getString(R.string.message_recorded));
            }
        }
    }

    private void clearRecordingTimeInfo() {
        Log.i(TAG, "ResetTime");
        mStandardMinutes.setText("00");
        mStandardSeconds.setText("00");
    }

    private void updateSttProgress(long time) {
        int progress = (int) (1000 * time) / Constants.RecordConstant.STT_RECORDING_MAX_DURATION;
        mSttProgress.setProgress(progress, true);
    }

    private void updateScreenByRecordState(int recordState) {
        Log.i(TAG, "RecordState's changed to " + recordState);
        audioLimitReached.clearAnimation();
        audioLimitReached.setVisibility(View.GONE);
        removeTimeBlinkHandler();
        mVoiceCueBtn.setAlpha(1.0f);
        switch (recordState) {
            case Constants.RecordState.RECORDING:
                removeTapAnimation();
                removeTapToSpeakMsg();
                updateListeningUI();
                mVoiceCueBtn.setState(LISTENING);
                break;
            case Constants.RecordState.PAUSE:
                removeTapToSpeakMsg();
                updateIdleUI(false, null);
                addTimeBlinkHandler();
                break;
            case Constants.RecordConstant.RECORDING_DURATION_REACHED:
                Log.i(TAG, "DURATION REACHED");
                removeTapToSpeakMsg();
                releaseAudioFocus();
                stopCountDown();
                updateIdleUI(false, null);
                mVoiceCueBtn.setEnabled(false);
                mVoiceCueBtn.setAlpha(0.5f);
                audioLimitReached.setVisibility(View.VISIBLE);
                audioLimitReached.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.fade_in));
                //Analytics log
                SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, SCREEN_DETAIL, EVENT_ID_AUDIO_LIMIT_REACHED, "Audio limit reached");
                break;
            case Constants.RecordState.IDLE:
            case Constants.RecordState.STOP:
                Log.i(TAG, " STOP");
                releaseAudioFocus();
                stopCountDown();
                updateIdleUI(false, null);
                clearRecordingTimeInfo();
                mtapToSpeakToastMsg.setVisibility(View.VISIBLE);
                mtapToSpeakToastMsg.startAnimation(AnimationUtils.loadAnimation(mContext, R.anim.tap_to_speak_fade_in));
                springAnimationTap.start();
                setUpSttRecordScreen();
                break;
        }
    }

    /**
     * Codes of the recorder's AudioFocusListener: focus lost (305) pauses the recording, the end
     * of a transient loss (304) resumes it.
     */
    @Override
    public void update(Observable caller, Object data) {
        Integer state = mRecordViewModel.getRecordSate().getValue();
        if (Integer.valueOf(Constants.RecordConstant.INFO_AUDIO_FOCUS_LOSS).equals(data) && state == Constants.RecordState.RECORDING) {
            mRecordViewModel.onButtonPauseRecordClicked();
        } else if (Integer.valueOf(Constants.RecordConstant.INFO_AUDIO_FOCUS_GAIN).equals(data) && state == Constants.RecordState.PAUSE) {
            mRecordViewModel.onButtonResumeRecordClicked();
        }
    }

    private void setUpSttRecordScreen() {
        Log.i(TAG, "setUpSttRecordingScreen");
        //Hide actionbutton
        actionButton.clearAnimation();
        actionButton.setVisibility(View.GONE);
        cancelRecordButton.setAlpha(0.4f);
        cancelRecordButton.setClickable(false);
        alreadySet = false;
    }

    private void setSttProgressVisible(boolean show) {
        Log.i(TAG, "Showing progress");
        if (show) {
            mSttProgress.setVisibility(View.VISIBLE);
        } else {
            mSttProgress.setVisibility(View.GONE);
        }
    }

    private void addTimeBlinkHandler() {
        Log.i(TAG, "addTimeBlinker");
        timeAnimatorSet = AnimationHelper.TextAnimation.blinker(mLayoutInfoStandard);
        timeAnimatorSet.start();
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.action_button:
                Log.i(TAG, "Action button clicked");
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.i(TAG, "User is already in Call");
                    showToast(R.string.user_on_call);
                    return;
                } else {
                    isIdle = true;
                    mHandler.sendEmptyMessage(STATE_IDLE);
                    setState(STATE_IDLE);
                    onMicClick(mState);
                    MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
                    if (currentState.getValue() == Constants.RecordState.RECORDING) {
                        mRecordViewModel.onButtonStopRecordClicked(false);
                    } else if (currentState.getValue() == Constants.RecordState.PAUSE) {
                        mRecordViewModel.onButtonStopRecordClicked(false);
                    } else if (currentState.getValue() == Constants.RecordConstant.RECORDING_DURATION_REACHED) {
                        mRecordViewModel.onButtonStopRecordClicked(false);
                    }

                    Uri audioUri = Recorder.getInstance().getFileURI();
                    if (audioUri != null) {

                        //Proceed Sending Audio
                        AssetFileDescriptor afd = null;
                        try {
                            afd = Objects.requireNonNull(getContext())
                                    .getContentResolver()
                                    .openAssetFileDescriptor(audioUri, "r");
                        } catch (FileNotFoundException e) {
                            e.printStackTrace();
                            return;
                        }
                        long fileSize;
                        fileSize = afd.getLength();
                        try {
                            afd.close();
                        } catch (IOException e) {
                            e.printStackTrace();
                        }
                        sendAudio.put("FileSize", fileSize + " bytes");
                        Log.i(TAG, "FileSize " + fileSize);
                        //Analytics log
                        SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, SCREEN_DETAIL, EVENT_ID_SEND_AUDIO, "Send audio", sendAudio);
                        Intent intent = getActivity().getIntent();
                        intent.setData(audioUri);
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        Log.i(TAG, "Intent: " + intent);
                        Log.i(TAG, "Intent: " + intent.getData());
                        getActivity().setResult(Activity.RESULT_OK, intent);
                        getActivity().finish();
                    }
                }
                break;
            case R.id.btn_record_cancel:
                Log.i(TAG, "Cancel button clicked");
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.i(TAG, "User is already in Call");
                    showToast(R.string.user_on_call);
                    return;
                } else {
                    MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
                    if (currentState.getValue() == Constants.RecordState.RECORDING ||
                            currentState.getValue() == Constants.RecordState.PAUSE ||
                            currentState.getValue() == Constants.RecordConstant.RECORDING_DURATION_REACHED) {
                        //Stops the record
                        mRecordViewModel.onButtonCancelRecordClicked();
                    }
                    isIdle = true;
                    mHandler.sendEmptyMessage(STATE_IDLE);
                    setState(STATE_IDLE);
                    onMicClick(mState);
                }
                break;
            case R.id.listening_view:
                isIdle = false;
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.i(TAG, "User is already in Call");
                    showToast(R.string.user_on_call);
                    return;
                } else {
                    // Show network error popup if network is not available
                    PhLog.v(TAG, "Idle button pressed");
                    if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                            !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE) &&
                            !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE_MMS)) {
                        showNetworkErrorPopup();
                        onMicClick(STATE_ERROR);
                    }

                    if (INIT.equals(mGuiState)) {
                        PhLog.i(TAG, "listening view clicked to listen " + mState);
                        setState(STATE_LISTENING);
                    } else {
                        PhLog.i(TAG, "listening view clicked to idle " + mState);
                        setState(STATE_IDLE);
                    }
                    onMicClick(mState);
                    MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
                    if (currentState.getValue() == Constants.RecordState.PAUSE) {
                        mRecordViewModel.onButtonResumeRecordClicked();
                    } else if (currentState.getValue() == Constants.RecordState.RECORDING) {
                        mRecordViewModel.onButtonPauseRecordClicked();
                    }
                }
                break;
            case R.id.static_view:
                isIdle = true;
                if (Utils.isUserOnCall(getContext())) {
                    PhLog.i(TAG, "User is already in Call");
                    showToast(R.string.user_on_call);
                    return;
                } else {
                    // Show network error popup if network is not available
                    PhLog.v(TAG, "Idle button pressed");
                    if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                            !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE) &&
                            !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE_MMS)) {
                        showNetworkErrorPopup();
                        onMicClick(STATE_ERROR);
                    }

                    if (INIT.equals(mGuiState)) {
                        PhLog.i(TAG, "listening view clicked to listen " + mState);
                        setState(STATE_LISTENING);
                    } else {
                        PhLog.i(TAG, "listening view clicked to idle " + mState);
                        setState(STATE_IDLE);
                    }
                    onMicClick(mState);
                    MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
                    if (currentState.getValue() == Constants.RecordState.PAUSE) {
                        mRecordViewModel.onButtonResumeRecordClicked();
                    } else if (currentState.getValue() == Constants.RecordState.RECORDING) {
                        mRecordViewModel.onButtonPauseRecordClicked();
                    } else if (currentState.getValue() == Constants.RecordState.IDLE) {
                        mRecordViewModel.onButtonStartRecordClicked();
                    } else if (currentState.getValue() == Constants.RecordState.STOP) {
                        mRecordViewModel.onButtonStartRecordClicked();
                    }
                }
                break;
        }
    }

    public void onMicClick(int stateInEngine) {
        mCurrentMicUiState = stateInEngine;
        PhLog.i(TAG, "Current Mic State in Engine is: " + mState);
        PhLog.i(TAG, "Current Mic State in UI is: " + mCurrentMicUiState);
        if (mState != STATE_LISTENING) {
            PhLog.v(TAG, "Idle button pressed");

            //Analytics log
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, SCREEN_DETAIL, EVENT_ID_AUDIO_PAUSE_RESUME, "Audio pause_resume", micOffOn);

            if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                    !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE) &&
                    !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE_MMS)) {
                Message message = Message.obtain();
                message.what = STATE_ERROR;
            } else {
                PhLog.i(TAG, "onTouch playToneAndListening");
                playToneAndListening();
            }
        } else {
            //Analytics log
            SamsungAnalyticsUILog.sendScreenEventLog(SCREEN_ID, SCREEN_DETAIL, EVENT_ID_AUDIO_PAUSE_RESUME, "Audio pause_resume", micOnOff);

            mHandler.removeMessages(STATE_IDLE);
            mHandler.sendEmptyMessageDelayed(STATE_IDLE, 300);
        }
    }


    private void removeTimeBlinkHandler() {
        Log.i(TAG, "removeTimeBlinker");
        if (timeAnimatorSet != null) {
            timeAnimatorSet.removeAllListeners();
            timeAnimatorSet.cancel();
        }
        mLayoutInfoStandard.clearAnimation();
        mLayoutInfoStandard.setAlpha(1);
        mLayoutInfoStandard.setVisibility(View.VISIBLE);
    }


    public void onBackPressed() {
        PhLog.i(TAG, "onBackPressed: Is called ");
        setState(STATE_IDLE);
        MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
        if (currentState.getValue() == Constants.RecordState.RECORDING) {
            setState(STATE_CANCEL);
            mRecordViewModel.onButtonCancelRecordClicked();
            getActivity().finish();
        } else if (currentState.getValue() == Constants.RecordState.PAUSE) {
            setState(STATE_CANCEL);
            mRecordViewModel.onButtonCancelRecordClicked();
            getActivity().finish();
        } else if (currentState.getValue() == Constants.RecordConstant.RECORDING_DURATION_REACHED) {
            setState(STATE_CANCEL);
            mRecordViewModel.onButtonCancelRecordClicked();
            getActivity().finish();
        } else if (currentState.getValue() == Constants.RecordState.IDLE) {
            getActivity().finish();
        }
    }

    public void onUserInteraction() {
        Log.i(TAG, "onUserInteraction");
        if (Utils.isTalkBackEnabled(getContext())) {
            Log.i(TAG, "onUserInteraction: Pause record for Talk back");
            MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
            if (currentState.getValue() == Constants.RecordState.RECORDING) {
                isIdle = true;
                mHandler.sendEmptyMessage(STATE_IDLE);
                setState(STATE_IDLE);
                onMicClick(mState);
                mRecordViewModel.onButtonPauseRecordClicked();
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!(Utils.showDataTransferDialog(getContext())) && SDKUtils.isTOSAccepted(getContext())) {
            isVoiceRecoProvisioned = true;
        }
        PhLog.i(TAG, "onResume isVoiceRecoProvisioned::" + isVoiceRecoProvisioned);
        if (isVoiceRecoProvisioned) {
            PhLog.i(TAG, "onResume create recognizer and playtone");
            playToneAndListening();
        }
    }

    private void setSpeakVisiblity() {
        Log.d(TAG, "setSpeakVisiblity: ");
        actionButton.setVisibility(View.VISIBLE);
        mStatus.setVisibility(View.GONE);
    }

    private void playToneAndListening() {
        aquireAudioFocus();
        if (hasAudioFocus) {
            int toneResId;
            if (Utils.isBixbyInstalled(getContext())) {
                toneResId = TonePlayer.getBixbyStartToneResId();
            } else {
                toneResId = TonePlayer.getSVoiceStartToneResId();
            }
            TonePlayer.getPlayer(getContext(), AudioManager.STREAM_MUSIC, toneResId, this).play();
            PhLog.d(TAG, "playing tone : " + toneResId);
        }
    }

    private void aquireAudioFocus() {
        if ((mAudioManager != null) && (!hasAudioFocus)) {
            int result = mAudioManager.requestAudioFocus(this, AudioManager.STREAM_MUSIC,
                    AudioManager.AUDIOFOCUS_GAIN_TRANSIENT);
            if (result == AudioManager.AUDIOFOCUS_REQUEST_GRANTED) {
                PhLog.v(TAG, "Got AF");
                hasAudioFocus = true;
            } else {
                PhLog.i(TAG, "User is on call: " + Utils.isUserOnCall(getContext()));
                Utils.playHapticFeedback(getContext(), 5);
                showErrorDialog(MIC_UNAVAILABLE);
            }
        }
    }

    private void showErrorDialog(int type) {
        if (getActivity() != null) {
            ErrorDialog dialog = new ErrorDialog(getActivity(), type);
            dialog.show();
        }
    }


    private void releaseAudioFocus() {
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
        Log.i(TAG, "onPause");
        super.onPause();
        MutableLiveData<Integer> currentState = mRecordViewModel.getRecordSate();
        if (currentState.getValue() == Constants.RecordState.RECORDING) {
            mRecordViewModel.onButtonPauseRecordClicked();
        }

    }

    @Override
    public void onDestroy() {
        PhLog.i(TAG, "onDestroy");
        if (hasAudioFocus && mAudioManager != null) {
            releaseAudioFocus();
        }
        mAudioManager = null;
        super.onDestroy();
    }


    @Override
    public boolean handleMessage(Message message) {
        if (message.what == UPDATE_WAVE_VI) {
            Log.i(TAG, "Handling wave VI ");
            updateSpeakingUI((short[]) message.obj, message.arg2);
        }
        return false;
    }


    private void cancelReco() {
        mHandler.removeMessages(STATE_CANCEL);
        mHandler.removeMessages(UPDATE_WAVE_VI);
        mHandler.removeMessages(STATE_IDLE);
        mHandler.removeMessages(STATE_LISTENING);
        mHandler.sendEmptyMessage(STATE_CANCEL);
    }

    /*
     * Shows the listening state of the voice VI.
     */
    private void updateListeningUI() {
        mCurrentMicUiState = STATE_LISTENING;
        mGuiState = LISTENING;
        mVoiceCueBtn.setState(LISTENING);
    }

    /*
     * Shows the idle state of the voice VI.
     */
    private void updateIdleUI(boolean isError, String errorText) {
        PhLog.i(TAG, "Error String :" + errorText);
        isIdle = true;
        if (!Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_WIFI) &&
                !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE) &&
                !Utils.isNetworkConnected(getContext(), ConnectivityManager.TYPE_MOBILE_MMS)) {
            mCurrentMicUiState = STATE_ERROR;
        } else {
            if (isError) {
                mCurrentMicUiState = STATE_ERROR;
            } else {
                mCurrentMicUiState = STATE_IDLE;
            }
        }
        mGuiState = INIT;
        mVoiceCueBtn.setState(INIT);
    }


    /*
     * Passes the current amplitude on to the wave VI.
     */
    private void updateSpeakingUI(short[] arr, int rms) {
        PhLog.i(TAG, "updateSpeakingUI");
        updateWaveVI(arr, rms);
    }

    private void startCountDown() {
        if (timer == null) {
            timer = new SpeechTimeoutTimer(arg -> {
                // callback from timer
                postTimeoutMessage();
            });
        }
        timer.start();
    }

    private void stopCountDown() {
        PhLog.i(TAG, "stopCountDown");
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    private void postTimeoutMessage() {
        PhLog.i(TAG, "postTimeoutMessage partialResult::");
        setState(14);
    }

    private void startTapToSpeakTimer() {
        if (tapToSpeakTimer == null) {
            PhLog.d(TAG, "startTapToSpeakTimer called");
            tapToSpeakTimer = new CountDownTimer(
                    TAP_TO_SPEAK_TIMER, TICK_INTERVAL) {
                @Override
                public void onTick(long millisUntilFinished) {

                }

                @Override
                public void onFinish() {
                    tapToSpeakTimer.cancel();
                    tapToSpeakTimer = null;
                    mtapToSpeakToastMsg.setVisibility(View.VISIBLE);
                }
            };
            tapToSpeakTimer.start();
        }
    }

    private void removeTapToSpeakMsg() {
        springAnimationTap.cancel();
        mtapToSpeakToastMsg.clearAnimation();
        mtapToSpeakToastMsg.setVisibility(View.INVISIBLE);
    }

    private void removeTapAnimation() {
        mtapToSpeakToastMsg.startAnimation(disappearSet);
    }

    @Override
    public void onAudioFocusChange(int focusChange) {
        PhLog.i(TAG, "onAudioFocusChange : " + focusChange);
        if (focusChange != AudioManager.AUDIOFOCUS_GAIN) {
            mHandler.sendEmptyMessage(STATE_CANCEL);
        } else {
            /* Don't abandon focus if voice vi is still showing listening */
            if ((mState != STATE_LISTENING) && (mAudioManager != null)
                    && (hasAudioFocus)) {
                PhLog.i(TAG, "abandonAudioFocus");
                mAudioManager.abandonAudioFocus(this);
            }
        }
    }

    private void showDiscardDialog() {
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirmation_dialog_layout);

        TextView textView = (TextView) dialog.findViewById(R.id.confirm_text);
        textView.setText(R.string.discard_recorded_audio);

        ImageButton cancel_button = (ImageButton) dialog.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageButton tick_button = (ImageButton) dialog.findViewById(R.id.tick_button);
        tick_button.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                setState(STATE_CANCEL);
                mRecordViewModel.onButtonCancelRecordClicked();
                dialog.dismiss();
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });
        dialog.show();
    }


    @Override
    public void onStarted(int type) {
        PhLog.i(TAG, "Tone started : " + type);
    }

    @Override
    public void onStopped(int type) {
        // Check for error tone type and stop listening only if there is no error
        if (TonePlayer.isErrorTone(type)) {
            PhLog.i(TAG, "Tone stopped : Error tone. Do not start listening");
            releaseAudioFocus();
        } else {
            PhLog.i(TAG, "Tone stopped : start listening");
            mHandler.sendEmptyMessage(STATE_LISTENING);
        }
    }

    @Override
    public void setUserActionListener(IUserActionListener listener) {

    }


    @Override
    public void setState(int state) {
        // Dont handle setstate message if same state was previous state
        if (mState == state) {
            return;
        }

        mHandler.sendMessage(Message.obtain(mHandler, state));
    }


    @Override
    public void updateWaveVI(short[] arr, int rms) {
        PhLog.d(TAG, "updateWaveVI: " + rms + isIdle);
        if (rms >= ASR_RMS_THRESHOLD_LEVEL) {
            if (Constants.RecordState.RECORDING == mRecordViewModel.getRecordSate().getValue()) {
                Log.i(TAG, "updateWaveVI: inside changing state");
                mVoiceCueBtn.setState(LISTENING);
            }
        }
        mGuiState = LISTENING;
        mVoiceCueBtn.setRms(rms);
    }

    private void showDeleteDialog() {
        final Dialog dialog = new Dialog(getActivity());

        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(false);
        dialog.setContentView(R.layout.confirmation_dialog_layout);

        TextView textView = (TextView) dialog.findViewById(R.id.confirm_text);
        textView.setText(R.string.delete_all);

        ImageButton cancel_button = (ImageButton) dialog.findViewById(R.id.cancel_button);
        cancel_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });

        ImageButton tick_button = (ImageButton) dialog.findViewById(R.id.tick_button);
        tick_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setInitialView();
                mHandler.sendEmptyMessage(STATE_LISTENING);

                dialog.dismiss();
            }
        });
        dialog.show();
    }

    private void updateTimeoutUI() {
        isIdle = true;
        PhLog.i(TAG, "updateTimeoutUI");
        mGuiState = INIT;
    }


    private void showNetworkErrorPopup() {
        if (Utils.isAccessibilityEnabled(getContext())) {
            Toast.makeText(getContext(), getResources().getString(R.string.web_tos_no_network_connection_title), Toast.LENGTH_SHORT).show();
        }
    }

    private void showToast(int title) {
        PhLog.i(TAG, "Showing Error Toast");
        Utils.playHapticFeedback(getContext(), 5);
        LayoutInflater inflater = getLayoutInflater();
        View layout = inflater.inflate(R.layout.error_toast, null);
        ImageView image = (ImageView) layout.findViewById(R.id.image);
        image.setImageResource(R.drawable.ic_ti_stt_icon_error);
        TextView text = (TextView) layout.findViewById(R.id.text);
        if (title == (R.string.user_on_call)) {
            text.setText(getContext().getResources().getString(R.string.mic_in_use));
        }
        Toast toast = new Toast(getContext());
        toast.setView(layout);
        toast.setGravity(Gravity.BOTTOM | Gravity.FILL_HORIZONTAL, 0, 20);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

}
