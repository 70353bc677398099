package acs.client.core.stats;

import org.json.JSONObject;

/**
 * Stand-in for StatsReporter of the vendor's client core, which uploads session statistics to
 * the vendor's server. Keeps the last report instead.
 */
public final class StatsReporter {
    public static volatile JSONObject last;

    public static void report(JSONObject json) {
        last = json;
    }
}
