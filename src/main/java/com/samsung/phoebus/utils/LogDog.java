/*
 * Routes log calls to a set of output sinks. The static entry points wrap their arguments in a
 * LogDogElements and hand it to the single LogDogRoot.root. The root runs its queued nodes later
 * through MessageChain.c. It runs its direct nodes at once on the caller's thread, holding the
 * lock on root. Which sinks exist is decided once, when LogDogRoot is initialised, from the build
 * properties. setExternalLogger can later swap in a consumer that receives a flattened text line.
 */
package com.samsung.phoebus.utils;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;

import com.samsung.phoebus.utils.concurrent.MessageChain;
import com.samsung.phoebus.utils.logdog.DBLogDog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.function.BiConsumer;
import java.util.function.Consumer;
import java.util.function.Supplier;
import java.util.stream.Stream;

public interface LogDog {

    /**
     * These equal the android.util.Log priorities, VERBOSE 2 up to ASSERT 7, so they can be passed
     * straight to log(int, ...) and compared numerically, as ExternalLog does against INFO.
     */
    int VERBOSE = Log.VERBOSE;
    int DEBUG   = Log.DEBUG;
    int ERROR   = Log.ERROR;
    int INFO    = Log.INFO;
    int WARN    = Log.WARN;
    int ASSERT  = Log.ASSERT;

    static void log(String tag, String msg) {
        // The empty string becomes the first logged object, so log("T", "hi") formats as "[, hi]"
        // and getKey returns "".
        log(Log.VERBOSE, tag, "", msg);
    }

    static void d(String tag, Object... o) {
        LogDog.log(Log.DEBUG, tag, o);
    }

    static void e(String tag, Object... o) {
        LogDog.log(Log.ERROR, tag, o);
    }

    static void i(String tag, Object... o) {
        LogDog.log(Log.INFO, tag, o);
    }

    static void v(String tag, Object... o) {
        LogDog.log(Log.VERBOSE, tag, o);
    }

    static void w(String tag, Object... o) {
        LogDog.log(Log.WARN, tag, o);
    }
    
    static void log(int level, String tag, Object... logObjects) {
        // The elements object is built here on the calling thread, so its event time and caller
        // thread belong to this call, even when a queued node formats it later.
        LogDogRoot.root.log(level, tag, new LogDogElements(logObjects));
    }

    static void logSupplier(int level, String tag, Supplier<String>... logObjects) {
        // Each Supplier is invoked only when a node calls toString on the elements, not at this
        // call.
        LogDogRoot.root.log(level, tag, new LogDogElements(logObjects));
    }

    /**
     * Sets the external logger, replacing any existing one.
     * @param externalLogger general logger for consumer string
     */
    static void setExternalLogger(Consumer<String> externalLogger) {
        // This is the same monitor that LogDogRoot.log holds while walking directNodes, so the
        // swap never happens in the middle of that iteration. Removing every external node first
        // keeps at most one ExternalLog in the list.
        synchronized (LogDogRoot.root) {
            LogDogRoot.root.directNodes.removeIf(LogDogNode::isExternal);
            LogDogRoot.root.addNode(new LogDogRoot.ExternalLog(externalLogger), true);
        }
    }

    /**
     * Holds one call's arguments plus the time and thread captured at construction; every node
     * reads the same instance to build its own text.
     */
    class LogDogElements {

        public static final StackTraceElement[] EMPTY_TRACE = new StackTraceElement[0];

        private final long mEventTime = System.currentTimeMillis();

        private final Object[] mObjects;

        /**
         * Never assigned anything but the empty array, so the frame lookup in getThreadFileLine
         * finds no element.
         */
        private final StackTraceElement[] stackTrace = EMPTY_TRACE;

        private final Thread mCallerThread = Thread.currentThread();

        LogDogElements(Object[] logObjects) {
            this.mObjects = logObjects;
        }

        @Override
        @SuppressWarnings("all")
        public String toString() {
            // Like Arrays.toString, except that a single element prints bare. A null array gives
            // "null", none gives "[]", one object gives its own text, and PhLog.d("T", "hi") gives
            // "[:Ph::, hi]".
            if (mObjects == null) {
                return "null";
            }

            int iMax = mObjects.length - 1;
            if (iMax == -1) {
                return "[]";
            }

            if (iMax == 0) {
                return makeString(mObjects[0]);
            }

            StringBuilder b = new StringBuilder();

            b.append('[');
            // The loop exits by returning at the last index, so the separator is appended only
            // between elements.
            for (int i = 0; ; i++) {
                b.append(makeString(mObjects[i]));
                if (i == iMax) {
                    return b.append(']').toString();
                }
                b.append(", ");
            }
        }

        private String makeString(Object object) {
            // A Supplier is called here, at formatting time and on the thread of whichever node
            // formats, and its result is printed. Other objects, null included, go through
            // String.valueOf.
            if (object != null && Supplier.class.isAssignableFrom(object.getClass())) {
                return String.valueOf(((Supplier<?>) object).get());
            } else {
                return String.valueOf(object);
            }
        }

        public String getEventTime() {
            // A new formatter is created on each call because SimpleDateFormat instances are not
            // thread-safe, and queued and direct nodes may format at the same time.
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.US)
                    .format(new Date(mEventTime));
        }

        public Thread getCallerThread() {
            return mCallerThread;
        }

        public String getKey() {
            // Only a String in the first slot counts as a key, so PhLog's calls that start with
            // null yield "".
            if (mObjects.length <= 0 || !(mObjects[0] instanceof String)) {
                return "";
            }
            return (String) mObjects[0];
        }
    }

    /**
     * Each implementation is one sink that receives every log call; isExternal marks the nodes
     * that setExternalLogger removes.
     */
    interface LogDogNode {
        void log(int level, String tag, LogDogElements elements);

        default boolean isExternal() {
            return false;
        }
    }

    class LogDogRoot implements LogDogNode {
        static final LogDogRoot root;
        static {
            root = new LogDogRoot();
            try {
                // A null Build.DEVICE, or a NoSuchFieldError on the Build fields, selects plain
                // System.out. An "eng" build gets FullLog direct plus DBLogDog on the queued list.
                // Any other build gets RestrictedLog.
                if (Build.DEVICE == null) {
                    root.addNode(new SystemOutLog(), true);
                } else if ("eng".equals(Build.TYPE)) {
                    root.addNode(new FullLog(), true);
                    root.addNode(new DBLogDog(), false);
                } else {
                    root.addNode(new RestrictedLog(), true);
                }
            } catch (NoSuchFieldError noSuchFieldError) {
                root.addNode(new SystemOutLog(), true);
            }
        }

        /**
         * Queued nodes, run through MessageChain.c instead of on the caller's thread.
         */
        private final List<LogDogNode> nodes;
        /**
         * Direct nodes, run synchronously inside log and guarded by the lock on root.
         */
        private final List<LogDogNode> directNodes;

        private LogDogRoot() {
            nodes = new ArrayList<>();
            directNodes = new ArrayList<>();
        }

        private void addNode(LogDogNode logDog, boolean direct) {
            // Prints the simple class name of each added node to System.out; a null node prints
            // nothing but is still added to its list.
            Optional.ofNullable(logDog).map(Object::getClass).map(Class::getSimpleName)
                    .ifPresent(System.out::println);
            if (direct) {
                directNodes.add(logDog);
            } else {
                nodes.add(logDog);
            }
        }

        @Override
        public void log(int level, String tag, LogDogElements elements) {
            // The hand-off to the chain is skipped entirely when there are no queued nodes. The
            // lock on root serialises the direct nodes with setExternalLogger.
            if (!nodes.isEmpty()) {
                MessageChain.c.thenRunInChain(() -> nodes.forEach(node -> node.log(level, tag, elements)));
            }
            synchronized (root) {
                directNodes.forEach(node -> node.log(level, tag, elements));
            }
        }

        private static class SystemOutLog implements LogDogNode {
            @Override
            public void log(int level, String tag, LogDogElements elements) {
                // The tag is right-aligned in ten columns, for example "         T: [:Ph::, hi]".
                System.out.printf("%10s: %s%n", tag, elements.toString());
            }
        }

        private static class ExternalLog implements LogDogNode {
            private final Consumer<String> mExternalLogger;

            ExternalLog(Consumer<String> externalLogger) {
                mExternalLogger = externalLogger;
            }

            @SuppressWarnings("all")
            String getThreadFileLine(LogDogElements elements) {
                String threadNameInfo;
                try {
                    threadNameInfo = "[" + elements.mCallerThread.getName() + "] at ." +
                            Stream.of(elements.stackTrace)
                                    .skip(3)
                                    .filter(ste -> !ste.getClassName().equals(PhLog.class.getName()))
                                    .findFirst()
                                    .map(ste -> ste.getMethodName() + '(' +
                                            ste.getFileName() + ':' + ste.getLineNumber() + ") ")
                                    .orElse("() ");
                } catch (Throwable ignore) {
                    threadNameInfo = "Unknown";
                }
                return threadNameInfo;
            }

            @Override
            public void log(int level, String tag, LogDogElements elements) {
                // INFO, WARN, ERROR and ASSERT pass; VERBOSE and DEBUG are dropped before any
                // formatting or Supplier call.
                if (level < Log.INFO) {
                    return;
                }
                String log = tag + " " + getThreadFileLine(elements) + elements.toString();
                // Every "::" becomes "#", so PhLog.i("T", "hi") reaches the consumer as "T [main]
                // at .() [:Ph#, hi]".
                mExternalLogger.accept(log.replaceAll("::", "#"));
            }

            @Override
            public boolean isExternal() {
                return true;
            }
        }

        private static class RestrictedLog implements LogDogNode {
            @Override
            public void log(int level, String tag, LogDogElements elements) {
                String threadNameInfo = getThreadNameOnly(elements);
                getLogger(level).accept(tag, threadNameInfo + elements.toString());
            }

            private BiConsumer<String, String> getLogger(int level) {
                // Levels outside the five listed, ASSERT included, are printed at DEBUG.
                switch (level) {
                    case Log.DEBUG:
                        return (tag, msg) -> Log.println(Log.DEBUG, tag, msg);
                    case Log.ERROR:
                        return (tag, msg) -> Log.println(Log.ERROR, tag, msg);
                    case Log.INFO:
                        return (tag, msg) -> Log.println(Log.INFO, tag, msg);
                    case Log.VERBOSE:
                        return (tag, msg) -> Log.println(Log.VERBOSE, tag, msg);
                    case Log.WARN:
                        return (tag, msg) -> Log.println(Log.WARN, tag, msg);
                    default:
                        return (tag, msg) -> Log.println(Log.DEBUG, tag, msg);
                }
            }

            static String getThreadNameOnly(LogDogElements elements) {
                String threadNameInfo;
                try {
                    // Only the thread name, such as "(main) ", is prepended, with no file or line.
                    threadNameInfo = "(" + elements.mCallerThread.getName() + ") ";
                } catch (Throwable ignore) {
                    threadNameInfo = "Unknown";
                }
                return threadNameInfo;
            }
        }

        private static class FullLog implements LogDogNode {
            @Override
            public void log(int level, String tag, LogDogElements elements) {
                String threadNameInfo = getThreadFileLine(elements);
                getLogger(level).accept(tag, threadNameInfo + elements.toString());
                // After the main line, each Intent among the logged objects gets its own line at
                // the same level, with its action and extras.
                Stream.of(elements.mObjects)
                        .filter(object -> object instanceof Intent)
                        .map(Intent.class::cast)
                        .map(this::printIntent)
                        .forEach(msg -> getLogger(level).accept(tag, msg));
            }

            private String printIntent(Intent intent) {
                if (intent == null) {
                    return "";
                }

                StringBuilder msg = new StringBuilder();
                // The output reads "Got Intent Action:<action>", followed by one "\n
                // extra:key::value" per extra, or by ";no extras;" when there is no extras bundle.
                msg.append("Got Intent Action:");
                msg.append(intent.getAction());

                Bundle extra = intent.getExtras();
                if (extra != null) {
                    for (String k : extra.keySet()) {
                        msg.append("\n extra:");
                        msg.append(k);
                        msg.append("::");
                        msg.append(extra.get(k));
                    }
                } else {
                    msg.append(";no extras;");
                }
                return msg.toString();
            }

            private BiConsumer<String, String> getLogger(int level) {
                switch (level) {
                    case Log.DEBUG:
                        return (tag, msg) -> Log.println(Log.DEBUG, tag, msg);
                    case Log.ERROR:
                        return (tag, msg) -> Log.println(Log.ERROR, tag, msg);
                    case Log.INFO:
                        return (tag, msg) -> Log.println(Log.INFO, tag, msg);
                    case Log.VERBOSE:
                        return (tag, msg) -> Log.println(Log.VERBOSE, tag, msg);
                    case Log.WARN:
                        return (tag, msg) -> Log.println(Log.WARN, tag, msg);
                    default:
                        return (tag, msg) -> Log.println(Log.DEBUG, tag, msg);
                }
            }

            @SuppressWarnings("all")
            String getThreadFileLine(LogDogElements elements) {
                String threadNameInfo;
                try {
                    threadNameInfo = "[" + elements.mCallerThread.getName() + "] at ." +
                            Stream.of(elements.stackTrace)
                                    .skip(3)
                                    .filter(ste -> !ste.getClassName().equals(PhLog.class.getName()))
                                    .findFirst()
                                    .map(ste -> ste.getMethodName() + '(' +
                                            ste.getFileName() + ':' + ste.getLineNumber() + ") ")
                                    .orElse("() ");
                } catch (Throwable ignore) {
                    threadNameInfo = "Unknown";
                }
                return threadNameInfo;
            }
        }
    }
}
