package acs.metrics.core.collector;

import android.content.Context;

import org.json.JSONObject;

/**
 * Stand-in for StatsCollector of the vendor's metrics core: gathers the stream statistics given
 * by update() and hands them to its callback on collect().
 */
public class StatsCollector {
    public interface Callback {
        void onStats(JSONObject json);
    }

    private final Callback callback;
    private JSONObject data = new JSONObject();

    public StatsCollector(Context context, Callback callback) {
        this.callback = callback;
    }

    public void update(JSONObject data) {
        if (data != null) {
            this.data = data;
        }
    }

    public void collect() {
        callback.onStats(data);
    }
}
