/*
 * Delivers timestamped profiling text to pluggable log nodes on one low-priority background
 * thread. notifyLog and registerLogNodeClass post messages to a LoggerThread. Messages posted
 * before its looper is ready wait in a cache and are replayed in order once the LogHandler exists.
 * The LogHandler owns the node map: it builds each registered class through its public no-argument
 * constructor, then formats each log as time::text and passes it to every node. The static helpers
 * cut such lines by fixed character positions.
 */
package com.samsung.phoebus.logger;

import android.icu.text.SimpleDateFormat;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.os.Message;
import android.os.Process;

import com.samsung.phoebus.utils.PhLog;

import java.util.LinkedList;
import java.util.Map;
import java.util.Queue;
import java.util.concurrent.ConcurrentHashMap;

public class ProfilingLogger {
    protected static final String TAG = "ProfilingLogger";
    private static final int MSG_LOG_MESSAGE = 0;
    private static final int MSG_REGISTER_NODE = 1;
    private static final int MSG_UNREGISTER_NODE = 2;
    private static final int START_POSITION_NO_TIMESTAMP = 15;
    private static final int END_POSITION_TIMESTAMP = 13;

    private static class LoggerThread extends HandlerThread {
        /**
         * Holds messages posted before mHandler exists. It is locked on its own monitor because
         * both callers and the looper thread use it.
         */
        private final Queue<Message> mCache = new LinkedList<>();
        private LogHandler mHandler;

        public LoggerThread(String name) {
            super(name, Process.THREAD_PRIORITY_LOWEST);
            // Starting in the constructor means that loading ProfilingLogger, whose static field
            // builds this thread, starts the thread at once.
            start();
        }

        @Override
        protected void onLooperPrepared() {
            super.onLooperPrepared();
            mHandler = new LogHandler(getLooper());
            // Drains the cache one message at a time under the lock, handing each to the new
            // handler so that cached messages keep their posting order.
            while (true) {
                synchronized (mCache) {
                    if (!mCache.isEmpty()) {
                        mHandler.sendMessage(mCache.remove());
                        continue;
                    }
                }
                PhLog.d(TAG,"onLooperPrepared.");
                return;
            }
        }

        private void registerLogNode(Class... nodes) {
            PhLog.d(TAG,"registerLogNodeClass");

            for (Class node : nodes) {
                // Classes are posted, not instances, so construction happens on the logger thread.
                deliveryMessage(MSG_REGISTER_NODE, node);
            }
        }

        private void deliveryMessage(int what, Object o) {
            // Once the handler is set, messages go straight to it; until then they are copied into
            // plain Messages and cached.
            if (mHandler != null) {
                mHandler.sendMessage(mHandler.obtainMessage(what, o));
            } else {
                synchronized (mCache) {
                    Message msg = new Message();
                    msg.what = what;
                    msg.obj = o;
                    mCache.add(msg);
                }
            }
        }

        public void notifyLog(long logTime, String logText) {
            deliveryMessage(MSG_LOG_MESSAGE, new ProfilingLog(logText, logTime));
        }
    }

    private static class LogHandler extends Handler {

        private SimpleDateFormat format;
        private Map<Class, IProfilingLogNode> logNodes = new ConcurrentHashMap<>();

        LogHandler(Looper looper) {
            super(looper);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case MSG_LOG_MESSAGE:
                    notifyAllLogNode(getLogText((ProfilingLog) msg.obj));
                    break;
                case MSG_REGISTER_NODE:
                    Class node = (Class) msg.obj;
                    // Checking the class before building the node means a duplicate registration
                    // creates no second instance.
                    if (!logNodes.containsKey(node)) {
                        registerLogNode(getProfilingLogNode(node));
                    } else {
                        PhLog.d(TAG, node + " is already registered.");
                    }
                    break;
                case MSG_UNREGISTER_NODE:
                    unregisterAllLogNode();
                    break;
                default:
                    PhLog.d(TAG, "logHandler received another message. what:" + msg.what + ",obj:" + msg.obj);
                    break;
            }
        }

        private String getLogText(ProfilingLog log) {
            // Example: time 5000 and text "Audio Ready" give "5000::Audio Ready".
            return String.format("%s::%s", log.mLogTime, log.mText);
        }

        private void notifyAllLogNode(String log) {
            // The try wraps the whole loop, so an exception from one node is logged and the nodes
            // after it miss that line.
            try {
                for (IProfilingLogNode node : logNodes.values()) {
                    node.updateLogging(log);
                }
            } catch (Exception e) {
                PhLog.e(TAG, "notifyAllLogNode:" + e.getMessage());
            }
        }

        private void registerLogNode(IProfilingLogNode node) {
            if (node != null) {
                // A null from a failed construction is dropped. The key is the runtime class,
                // which matches the requested class because the instance came from that class's
                // own constructor.
                logNodes.put(node.getClass(), node);
            }
        }

        private void unregisterAllLogNode() {
            PhLog.d(TAG, "unregisterAllLogNode:" + logNodes.size());
            // Every node is released before the map is emptied.
            logNodes.values().forEach(IProfilingLogNode::releaseLogNode);
            logNodes.clear();
        }

        private IProfilingLogNode getProfilingLogNode(Class<? extends IProfilingLogNode> ProfilingLogNodeClazz) {
            IProfilingLogNode ProfilingLogNode = null;
            try {
                // Needs a public no-argument constructor; any reflective failure is logged and
                // yields null.
                ProfilingLogNode = ProfilingLogNodeClazz.getConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                PhLog.e(TAG, e.getMessage());
            }
            PhLog.d(TAG, "registerLogNode:" + ProfilingLogNode);
            return ProfilingLogNode;
        }

    }


    private static class ProfilingLog {
        private final String mText;
        private final long mLogTime;


        ProfilingLog(String text, long logTime) {
            mText = text;
            mLogTime = logTime;
        }
    }

    public static String filterMessage(String filterWord, String msg) {
        // Drops the first 15 characters, then removes every occurrence of filterWord followed by a
        // colon, wherever it appears.
        return msg.substring(START_POSITION_NO_TIMESTAMP, msg.length()).replace(filterWord + ":", "");
    }

    public static String filterTaggedMessage(String msg) {
        // Throws StringIndexOutOfBoundsException when the message is shorter than 15 characters.
        return msg.substring(START_POSITION_NO_TIMESTAMP);
    }

    public static String getEventTimestamp(String msg) {
        // Keeps the first 13 characters and throws when the message is shorter.
        return msg.substring(0, END_POSITION_TIMESTAMP);
    }

    private static final LoggerThread mHandlerThread = new LoggerThread("ProfilingLogger");

    public static void registerLogNodeClass(Class... nodes) {
        mHandlerThread.registerLogNode(nodes);
    }

    public static void notifyLog(String text) {
        // The time is read on the caller's thread, so it marks when the event was logged, not when
        // the handler handles it.
        mHandlerThread.notifyLog(System.currentTimeMillis(), text);
    }

    public static void exit() {
    }
}
