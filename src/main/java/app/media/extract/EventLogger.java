package app.media.extract;

import android.util.Log;

import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.jvm.functions.Function0;

/**
 * A tagged log whose messages are built only when debug logging is on, plus the analytics events
 * (a name with a value or a map of values), which are always written.
 */
public class EventLogger {
    private static final String LOG_TAG = "EventLogger";

    public final String tag;
    private final Set<String> loggedOnce = new HashSet<>();

    public EventLogger(String tag) {
        this.tag = tag;
    }

    private static boolean debugOn() {
        return Log.isLoggable(LOG_TAG, Log.DEBUG);
    }

    public void log(Function0<?> message) {
        if (debugOn()) {
            Log.d(tag, String.valueOf(message.invoke()));
        }
    }

    public void debug(Function0<?> message) {
        log(message);
    }

    public void d(Function0<?> message) {
        log(message);
    }

    public void record(Function0<?> message) {
        log(message);
    }

    public void post(Function0<?> message) {
        log(message);
    }

    public void submit(Function0<?> message) {
        log(message);
    }

    public void execute(Function0<?> message) {
        log(message);
    }

    public void logLazy(Function0<String> message) {
        log(message);
    }

    /** Logs a message only the first time this logger sees it. */
    public void logOnce(Function0<?> message) {
        if (debugOn()) {
            String text = String.valueOf(message.invoke());
            if (loggedOnce.add(text)) {
                Log.d(tag, text);
            }
        }
    }

    public void warn(Function0<?> message) {
        if (debugOn()) {
            Log.w(tag, String.valueOf(message.invoke()));
        }
    }

    public void logError(Function0<?> message) {
        if (debugOn()) {
            Log.e(tag, String.valueOf(message.invoke()));
        }
    }

    public void error(Function0<?> message) {
        logError(message);
    }

    public void e(Function0<?> message) {
        logError(message);
    }

    public void log(String key, String value) {
        if (debugOn()) {
            Log.d(tag, key + " " + value);
        }
    }

    public void info(String key, String value) {
        Log.i(tag, key + " " + value);
    }

    /** An analytics event: its name and, when given, its value. */
    public void logEvent(String name, String value) {
        Map<String, String> params = new LinkedHashMap<>();
        if (value != null) {
            params.put("value", value);
        }
        logEvent(name, params, false);
    }

    public void logEvent(String name) {
        logEvent(name, (String) null);
    }

    public void event(String name, String value) {
        logEvent(name, value);
    }

    /** An analytics event with its parameters; timed events are only marked as such. */
    public void logEvent(String name, Map<String, ?> params, boolean timed) {
        Log.i(tag, "event " + name + (timed ? " (timed) " : " ") + params);
    }

    /** log(name, value = null): mask bit 2 leaves the value out. */
    public static void log$default(EventLogger logger, String name, String value, int mask) {
        logger.logEvent(name, (mask & 2) != 0 ? null : value);
    }

    public static void log(EventLogger logger, String name, String value, int mask) {
        log$default(logger, name, value, mask);
    }

    public static void logEvent(EventLogger logger, String name, String value, int mask) {
        log$default(logger, name, value, mask);
    }

    public static void event$default(EventLogger logger, String name, String value, int mask) {
        log$default(logger, name, value, mask);
    }

    public static void simpleEvent(EventLogger logger, String name, Object value, int mask) {
        log$default(logger, name, value == null ? null : String.valueOf(value), mask);
    }

    /** track(name, params, timed = false): mask bit 4 leaves timed at false. */
    public static void track$default(EventLogger logger, String name, Map<String, ?> params, boolean timed, int mask) {
        logger.logEvent(name, params, (mask & 4) == 0 && timed);
    }

    public static void event(EventLogger logger, String name, Map<String, ?> params, boolean timed, int mask) {
        track$default(logger, name, params, timed, mask);
    }
}
