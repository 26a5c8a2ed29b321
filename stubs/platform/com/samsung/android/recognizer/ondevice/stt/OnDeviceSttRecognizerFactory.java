/*
 * Stand-in for the on-device recogniser's
 * com.samsung.android.recognizer.ondevice.stt.OnDeviceSttRecognizerFactory. The watch's engine is
 * firmware and not here; each recogniser this supplies gathers the 16 kHz samples it is sent and,
 * at end(), runs this machine's pocketsphinx_continuous (US English only) over them, giving the
 * words as one final SttData (timing "start_to_end" per word in 10 ms frames). Another language,
 * or a failure of the engine, goes to the error listener.
 */
package com.samsung.android.recognizer.ondevice.stt;

import com.samsung.android.recognizer.ondevice.stt.func.LangPackServiceManager;
import com.samsung.phoebus.data.SttConfiguration;
import com.samsung.phoebus.recognizer.ISttRecognizer;
import com.samsung.phoebus.recognizer.SttData;
import com.samsung.phoebus.recognizer.SttErrorCode;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.function.Consumer;
import java.util.function.Supplier;

public class OnDeviceSttRecognizerFactory {
    private OnDeviceSttRecognizerFactory() {
    }

    public static Supplier<ISttRecognizer<SttData>> getFactory(LangPackServiceManager langPack, Path langPackDir) {
        return () -> new Recognizer(langPack.getLanguage(), langPackDir);
    }

    /**
     * What pocketsphinx_continuous hears in 16 kHz mono 16-bit PCM, in one run. The speech-server
     * stand-in recognises through this too.
     */
    public static SttData recognize(byte[] pcm) throws IOException, InterruptedException {
        Pocketsphinx run = new Pocketsphinx();
        run.write(pcm, pcm.length);
        return run.finish();
    }

    /**
     * One pocketsphinx_continuous run, fed 16 kHz mono 16-bit PCM as it arrives: its word lines
     * ("word start end conf", seconds) give the text and the timing in 10 ms frames; fillers such
     * as <s> and [NOISE] are dropped.
     */
    public static class Pocketsphinx {
        private final File mOut = File.createTempFile("pocketsphinx", ".txt");
        private final Process mProcess;

        public Pocketsphinx() throws IOException {
            mProcess = new ProcessBuilder("pocketsphinx_continuous", "-infile", "/dev/stdin", "-time", "yes")
                    .redirectOutput(mOut).redirectError(ProcessBuilder.Redirect.DISCARD).start();
        }

        public void write(byte[] pcm, int length) throws IOException {
            mProcess.getOutputStream().write(pcm, 0, length);
        }

        /** Ends the audio and gives all that was heard once the run has read it. */
        public SttData finish() throws IOException, InterruptedException {
            StringBuilder text = new StringBuilder();
            StringBuilder timing = new StringBuilder();
            mProcess.getOutputStream().close();
            try {
                mProcess.waitFor();
                for (String line : Files.readAllLines(mOut.toPath())) {
                    String[] f = line.trim().split("\\s+");
                    if (f.length != 4 || !f[1].matches("[\\d.]+") || f[0].startsWith("<") || f[0].startsWith("[")) continue;
                    text.append(text.length() > 0 ? " " : "").append(f[0].replaceAll("\\(\\d+\\)$", ""));
                    timing.append(timing.length() > 0 ? " " : "").append(Math.round(Double.parseDouble(f[1]) * 100))
                            .append("_to_").append(Math.round(Double.parseDouble(f[2]) * 100));
                }
            } finally {
                mOut.delete();
            }
            return SttData.create(text.toString(), timing.toString(), true);
        }

        public void cancel() {
            mProcess.destroy();
            mOut.delete();
        }
    }

    private static class Recognizer implements ISttRecognizer<SttData> {
        private final String mLanguage;
        private final Path mLangPackDir;
        private final ByteArrayOutputStream mPcm = new ByteArrayOutputStream();
        private Consumer<String> mErrorListener = error -> { };
        private Consumer<SttData> mFinalListener = data -> { };
        private SttErrorCode mErrorCode = SttErrorCode.NOT_SET;

        Recognizer(String language, Path langPackDir) {
            mLanguage = language;
            mLangPackDir = langPackDir;
        }

        @Override
        public void init(Locale locale) {
        }

        @Override
        public void release() {
        }

        @Override
        public SttErrorCode getErrorCode() {
            return mErrorCode;
        }

        @Override
        public void start(SttConfiguration configuration, Supplier<Map<String, Set<String>>> dispatcherInfoSupplier) {
            if (!mLanguage.equals("en-US")) {
                mErrorCode = SttErrorCode.NOT_INITIALIZED;
                mErrorListener.accept("No on-device engine for " + mLanguage + " (language pack " + mLangPackDir + ")");
            }
        }

        @Override
        public synchronized void sendAsrData(short[] data) {
            for (short s : data) {
                mPcm.write(s);
                mPcm.write(s >> 8);
            }
        }

        @Override
        public void setStreamingASRResponseListener(Consumer<SttData> listener) {
        }

        @Override
        public void setFinalASRResponseListener(Consumer<SttData> listener) {
            mFinalListener = listener;
        }

        @Override
        public void setOnErrorListener(Consumer<String> listener) {
            mErrorListener = listener;
        }

        @Override
        public synchronized void end() {
            if (mErrorCode != SttErrorCode.NOT_SET) return;
            SttData result;
            try {
                result = recognize(mPcm.toByteArray());
            } catch (IOException | InterruptedException e) {
                mErrorCode = SttErrorCode.NOT_INITIALIZED;
                mErrorListener.accept("on-device engine: " + e.getMessage());
                return;
            }
            mFinalListener.accept(result);
        }

        @Override
        public void cancel() {
        }
    }
}
