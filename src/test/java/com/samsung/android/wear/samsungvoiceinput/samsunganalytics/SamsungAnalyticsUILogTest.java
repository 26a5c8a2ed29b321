/*
 * Verifies that the app's screen and event logs reach the analytics instance as string maps. Each
 * check records the log count first and then polls only the logs added after it. This is needed
 * because each send runs on its own thread, and logs from earlier steps and tests stay in the same
 * list.
 */
package com.samsung.android.wear.samsungvoiceinput.samsunganalytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;

import com.samsung.android.wear.samsungvoiceinput.WatchTestSupport;
import com.samsung.android.wear.samsungvoiceinput.settings.SettingsActivity;
import com.samsung.context.sdk.samsunganalytics.SamsungAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.function.Predicate;

@RunWith(RobolectricTestRunner.class)
public class SamsungAnalyticsUILogTest {

    @Test
    public void settingsScreenEventReachesAnalytics() throws Exception {
        WatchTestSupport.setUpWatch();
        // Only logs at or after this index are searched, so an identical log sent before this test
        // cannot satisfy it.
        int before = logs().size();
        // No click is made. The event is expected to come from opening the screen itself.
        Robolectric.buildActivity(SettingsActivity.class).setup();
        Map<String, String> log = awaitLog(before, l -> "1132".equals(l.get("eventName")));
        assertEquals("event", log.get("type"));
        assertEquals("113", log.get("screenView"));
        assertEquals("1.0", log.get("version"));
        assertNotNull(log.get("deviceId"));
    }

    /** A screen log carries its screen; a null screen and an empty event name are left out; dimensions are kept. */
    @Test
    public void builtMapRules() throws Exception {
        int before = logs().size();
        SamsungAnalyticsUILog.sendScreenLog("200");
        // The type value tells a screen log apart from an event log.
        assertEquals("screenView", awaitLog(before, l -> "200".equals(l.get("screenView"))).get("type"));

        SamsungAnalyticsUILog.sendScreenEventLog(null, null, "", null, Collections.singletonMap("lang", "ko_KR"));
        // This reuses the earlier start index. The screen log from the previous step is also in
        // range, but only this event carries dimension.lang, which is how the lang dimension key
        // appears in the log map.
        Map<String, String> event = awaitLog(before, l -> l.containsKey("dimension.lang"));
        assertEquals("event", event.get("type"));
        assertEquals("ko_KR", event.get("dimension.lang"));
        assertFalse(event.containsKey("screenView"));
        assertFalse(event.containsKey("eventName"));
    }

    private static List<Map<String, String>> logs() {
        return SamsungAnalytics.getInstance().getLogs();
    }

    /** The first log after the first {@code from} that matches (each log is sent on a thread of its own). */
    private static Map<String, String> awaitLog(int from, Predicate<Map<String, String>> match) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            List<Map<String, String>> sent = logs();
            // Each round takes a fresh snapshot, for up to 200 rounds of 20 ms, about 4 seconds.
            // subList starts at from, so earlier logs are ignored.
            Optional<Map<String, String>> found = sent.subList(from, sent.size()).stream().filter(match).findFirst();
            if (found.isPresent()) {
                return found.get();
            }
            Thread.sleep(20);
        }
        throw new AssertionError("no such log");
    }
}
