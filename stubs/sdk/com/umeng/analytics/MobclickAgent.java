package com.umeng.analytics;

import android.content.Context;
import android.util.Log;

import com.umeng.commonsdk.UMConfigure;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Stand-in for Umeng's MobclickAgent: records events, page times and session time locally, in
 * memory; nothing is sent anywhere. Tests read the records through getEvents(), getEventRecords()
 * and getPageTimes().
 */
public class MobclickAgent {

    public enum PageMode { AUTO, MANUAL }

    /** One recorded event: its id, its attributes (may be empty) and its value (0 when none). */
    public static final class Event {
        public final String id;
        public final Map<String, String> attributes;
        public final int value;
        public final long time;

        Event(String id, Map<String, String> attributes, int value) {
            this.id = id;
            this.attributes = attributes == null ? Collections.<String, String>emptyMap()
                    : Collections.unmodifiableMap(new HashMap<>(attributes));
            this.value = value;
            this.time = System.currentTimeMillis();
        }
    }

    private static final String TAG = "MobclickAgent";
    private static final List<Event> events = new ArrayList<>();
    private static final Map<String, Long> pageStarts = new HashMap<>();
    private static final Map<String, Long> pageTimes = new HashMap<>();
    private static PageMode pageMode = PageMode.AUTO;
    private static long sessionStart = -1;
    private static long sessionMillis = 0;

    public static void onEvent(Context context, String eventId) {
        record(new Event(eventId, null, 0));
    }

    public static void onEvent(Context context, String eventId, Map<String, String> map) {
        record(new Event(eventId, map, 0));
    }

    public static void onEventValue(Context context, String eventId, Map<String, String> map, int value) {
        record(new Event(eventId, map, value));
    }

    public static synchronized void setPageCollectionMode(PageMode mode) {
        pageMode = mode;
    }

    public static synchronized void onPageStart(String pageName) {
        pageStarts.put(pageName, System.currentTimeMillis());
    }

    /** Adds the time since the matching onPageStart to the page's total; an unmatched end is ignored. */
    public static synchronized void onPageEnd(String pageName) {
        Long start = pageStarts.remove(pageName);
        if (start == null) {
            return;
        }
        Long total = pageTimes.get(pageName);
        pageTimes.put(pageName, (total == null ? 0 : total) + System.currentTimeMillis() - start);
    }

    /** Starts the session clock; in AUTO mode the context's class also counts as a page. */
    public static synchronized void onResume(Context context) {
        sessionStart = System.currentTimeMillis();
        if (pageMode == PageMode.AUTO && context != null) {
            onPageStart(context.getClass().getSimpleName());
        }
    }

    public static synchronized void onPause(Context context) {
        if (sessionStart >= 0) {
            sessionMillis += System.currentTimeMillis() - sessionStart;
            sessionStart = -1;
        }
        if (pageMode == PageMode.AUTO && context != null) {
            onPageEnd(context.getClass().getSimpleName());
        }
    }

    /** The ids of the recorded events, oldest first. */
    public static synchronized List<String> getEvents() {
        List<String> ids = new ArrayList<>();
        for (Event event : events) {
            ids.add(event.id);
        }
        return ids;
    }

    public static synchronized List<Event> getEventRecords() {
        return new ArrayList<>(events);
    }

    /** Total milliseconds per page name, counted from onPageStart to onPageEnd. */
    public static synchronized Map<String, Long> getPageTimes() {
        return new HashMap<>(pageTimes);
    }

    public static synchronized long getSessionMillis() {
        return sessionMillis;
    }

    private static synchronized void record(Event event) {
        events.add(event);
        if (UMConfigure.isLogEnabled()) {
            Log.d(TAG, "event " + event.id + " " + event.attributes + " value=" + event.value);
        }
    }
}
