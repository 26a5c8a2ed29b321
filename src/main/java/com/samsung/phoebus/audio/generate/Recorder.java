/*
 * Gives callers one object for audio capture. Each instance builds one RecorderWorker from the
 * source, params and optional extras Bundle, and every public method logs and then forwards to
 * that worker. The class also holds the listener interface, the error and state codes, and two
 * private checks that reject silent or too-short sample buffers.
 */
package com.samsung.phoebus.audio.generate;

import android.content.Intent;
import android.os.Bundle;

import com.samsung.phoebus.audio.AudioParams;
import com.samsung.phoebus.audio.AudioSrc;
import com.samsung.phoebus.utils.PhLog;
import com.sec.vsg.voiceframework.process.SignalAttributes;

import java.util.function.Consumer;

/**
 * A top-level class for capturing audio samples. Every call is delegated
 * to the RecorderWorker owned by this Recorder instance.
 *
 * Pseudo Code is
 * <pre>
 *     Recorder rec = Recorder.getRecorder(AudioSrc.WAKEUP, AudioParams.createDualMicStereoParam());
 *     rec.setMediaButtonCallback(this::runMediaFrameWork);
 *
 *
 *     Recorder.RecorderListener listener = new Recorder.RecorderListener() {
 *
 *     @Override
 *     public void onRecordingStart(AudioParams audioParam) {
 *     // do some thing
 *     }
 *
 *     @Override
 *     public void onRecordingFailed(int reason) {
 *        // do some thing
 *     }
 *
 *     @Override
 *     public void onRecordingStop() {
 *        // do some thing
 *     }
 *     };
 *
 *
 *     rec.prepareRecording(listener);
 *     rec.startRecording();
 *     // do something with rec.setPipe();
 *     rec.stopRecording();
 *
 * </pre>
 */
public class Recorder {
  /**
   * Error codes are negative and states run from 0 to 3; the worker decides which value getState
   * returns.
   */
  public static final int ERROR_MIC_BUSY = -2;
  public static final int ERROR_NOT_READY = -1;
  public static final int STATE_INVALID = 0;
  public static final int STATE_READY = 1;
  public static final int STATE_RECORDING = 2;
  public static final int STATE_DONE = 3;
  /**
   * Uses the same tag string as PhRecorder, so both classes log under one tag.
   */
  private static final String TAG = "PhRecorder";
  private final RecorderWorker mWorker;

  private Recorder(AudioSrc src, AudioParams audioParam) {
    // Same as passing a null extras Bundle.
    this(src, audioParam, null);
  }

  private Recorder(AudioSrc src, AudioParams audioParam, Bundle extra) {
    mWorker = new RecorderWorker(src, audioParam, extra);
  }

  public static Recorder getRecorder(AudioSrc src, AudioParams audioParam) {
    return getRecorder(src, audioParam, null);

  }

  public static Recorder getRecorder(AudioSrc src, AudioParams audioParam, Bundle extra) {
    // Each call builds a new Recorder and worker; instances share nothing.
    return new Recorder(src, audioParam, extra);
  }

  public int getState() {
    return mWorker.getState();
  }

  public void prepareRecording(RecorderListener listener) {
    PhLog.i(TAG, "prepareRecording " + listener + " record:");
    mWorker.prepareRecording(listener);
  }

  public void startRecording() {
    PhLog.i(TAG, "startRecording");
    mWorker.startRecording();
  }

  public void stopRecording() {
    PhLog.i(TAG, "stopRecording Recording:");
    mWorker.stopRecording();
  }

  public int getSource() {
    return mWorker.getSource();
  }

  public int getReadBlockSize() {
    return mWorker.getReadBlockSize();
  }

  public void setPipe(ChunkGenerator pipe) {
    PhLog.i("SystemState", "setPipe ");
    mWorker.setPipe(pipe);
  }

  public void setExtra(Object extra) throws IllegalArgumentException {
    mWorker.setExtra(extra);
  }

  public void setMediaButtonCallback(Consumer<Intent> callback) {
    mWorker.setMediaButtonCallback(callback);

  }

  /**
   * Passed through prepareRecording to the worker, which decides when each method is called.
   */
  public interface RecorderListener {
    void onRecordingStart(AudioParams audioParam);

    void onRecordingFailed(int result);

    void onRecordingStop();
  }

  /**
   * Returns false for a null buffer, a buffer under 10 samples, one whose first 10 samples are all
   * zero, or one whose computeEnergy result is zero at resolution 16. For example, {0,0,3,...}
   * stops the scan at i = 2 and goes on to the energy test.
   */
  private static boolean isValidAudio(short[] snd, int cnt) {
    if (snd != null && snd.length >= 10) {
      int i;
      // The empty loop body only counts leading zeros, stopping at the first nonzero sample or at
      // 10.
      for (i = 0; i < 10 && snd[i] == 0; i++) {
      }
      if (i == 10) {
        PhLog.e(TAG, "INVALID AUDIO(check head 10 shorts are zero)");
        return false;
      }
    } else {
      return false;
    }
    if (SignalAttributes.computeEnergy(snd, snd.length, cnt, 16) == 0) {
      PhLog.e(TAG, "INVALID AUDIO(rms is 0) ");
      return false;
    }
    return true;
  }

  /**
   * Same checks as the overload above, except that the caller picks the resolution passed to
   * computeEnergy.
   */
  private static boolean isValidAudio(short[] snd, int cnt, int resolution) {
    if (snd != null && snd.length >= 10) {
      int i;
      for (i = 0; i < 10 && snd[i] == 0; i++) ;
      if (i == 10) {
        PhLog.e(TAG, "INVALID AUDIO(check head 10 shorts are zero)");
        return false;
      }
    } else {
      return false;
    }
    if (SignalAttributes.computeEnergy(snd, snd.length, cnt, resolution) == 0) {
      PhLog.e(TAG, "INVALID AUDIO(rms is 0) ");
      return false;
    }
    return true;
  }


}
