package tech.galvonor.tech.stech;

import java.text.SimpleDateFormat;
import java.util.Collections;
import java.util.Date;
import java.util.LinkedList;
import java.util.List;

public final class TraceLog {


    public interface Listener {
        void onFlush(int mode, List<String> entries);
    }
    /**
     * The holder class creates the instance on first call.
     */
    public static TraceLog getInstance() {
        return TraceLogHolder.INSTANCE;
    }

    public static class TraceLogHolder {
        public static final TraceLog INSTANCE = new TraceLog();
    }

    private final SimpleDateFormat timeFormat = new SimpleDateFormat("MM-dd HH:mm:ss.SSS");
    private final List<String> entries = Collections.synchronizedList(new LinkedList<String>());

    private boolean flushed;
    private Listener listener;

    private TraceLog() {
    }

    private String timestamp() {
        synchronized (timeFormat) {
            return timeFormat.format(new Date());
        }
    }

    public void start() {
        entries.clear();
        flushed = false;
        log("TraceLog start ...");
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    /**
     * Entries are kept only while a listener is set, so anything logged before setListener is
     * lost.
     */
    public void log(String text) {
        if (listener != null) {
            entries.add("[" + timestamp() + "] " + text);
        }
    }

    public void log(String text, Object... args) {
        if (listener != null) {
            entries.add("[" + timestamp() + "] " + String.format(text, args));
        }
    }

    /**
     * Delivers at most once per start(). The listener gets the live list, which is cleared as soon
     * as onFlush returns, so it must copy anything it keeps.
     */
    public void flush(int sessionId) {
        if (listener != null && !flushed) {
            flushed = true;
            listener.onFlush(sessionId, entries);
            entries.clear();
        }
    }
}
