/*
 * Records each data item the app puts through the wearable data client, in the order put, while
 * still running the real client's method so the app gets the task it would normally get.
 * putDataItem calls the real method through the reflector, then stores the request and its task at
 * the same index of two static lists. lastPut lets a test read back the newest data map sent on a
 * path.
 */
package com.samsung.android.wear.samsungvoiceinput.util;

import static org.robolectric.util.reflector.Reflector.reflector;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.wearable.DataItem;
import com.google.android.gms.wearable.DataMap;
import com.google.android.gms.wearable.PutDataRequest;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Keeps each request that the app hands to the data layer's DataClient (play-services-wearable
 * 17.1.0 implements it as internal.zzcw), then lets the real client go on: with no phone and no
 * Play services here, its task fails.
 */
@Implements(className = ShadowDataClient.DATA_CLIENT, isInAndroidSdk = false)
public class ShadowDataClient {
    static final String DATA_CLIENT = "com.google.android.gms.wearable.internal.zzcw";
    public static final List<PutDataRequest> PUT = new CopyOnWriteArrayList<>();
    /** The task the real client gave back for each request in PUT. */
    public static final List<Task<DataItem>> TASKS = new CopyOnWriteArrayList<>();

    @RealObject
    private Object real;

    @Implementation
    protected Task<DataItem> putDataItem(PutDataRequest request) {
        // Runs the real method first. If it throws, neither list gets the request, so PUT and
        // TASKS always stay the same length and line up by index.
        Task<DataItem> task = reflector(DataClientReflector.class, real).putDataItem(request);
        PUT.add(request);
        TASKS.add(task);
        return task;
    }

    /** The data map of the last request put on the given path, or null. */
    public static DataMap lastPut(String path) {
        // Walks from the end so the newest request on the path wins. The URI path must match
        // exactly.
        for (int i = PUT.size() - 1; i >= 0; i--) {
            if (path.equals(PUT.get(i).getUri().getPath())) {
                return DataMap.fromByteArray(PUT.get(i).getData());
            }
        }
        return null;
    }

    @ForType(className = DATA_CLIENT)
    interface DataClientReflector {
        /**
         * Direct calls the real class's method rather than this shadow's, so the shadowed
         * putDataItem does not call itself.
         */
        @Direct
        Task<DataItem> putDataItem(PutDataRequest request);
    }
}
