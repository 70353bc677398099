// Stand-in for the RongCloud SDK's io.rong.common.fwlog.FwLog (its full-link log): writes to logcat.
package io.rong.common.fwlog;

import android.util.Log;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.util.Arrays;

public class FwLog {

    public enum LogTag {
        A_JOIN_CHATROOM_T, A_JOIN_CHATROOM_R, A_REJOIN_CHATROOM_T, A_REJOIN_CHATROOM_R, A_REJOIN_CHATROOM_S,
        A_QUIT_CHATROOM_T, A_QUIT_CHATROOM_R, A_SET_CHATROOM_KV_T, A_SET_CHATROOM_KV_R,
        A_FORCE_SET_CHATROOM_KV_T, A_FORCE_SET_CHATROOM_KV_R, A_GET_CHATROOM_KV_T, A_GET_CHATROOM_KV_R,
        A_GET_CHATROOM_ALL_KV_T, A_GET_CHATROOM_ALL_KV_R, A_REMOVE_CHATROOM_KV_T, A_REMOVE_CHATROOM_KV_R,
        A_FORCE_REMOVE_CHATROOM_KV_T, A_FORCE_REMOVE_CHATROOM_KV_R;

        public String getTag() {
            return name();
        }
    }

    /** @param level 1 error, 2 warn, 3 info, 4 debug */
    public static void write(int level, int type, String tag, String keys, Object... values) {
        Log.println(level <= 1 ? Log.ERROR : level == 2 ? Log.WARN : Log.INFO, "FwLog",
                tag + " " + keys + " " + Arrays.toString(values));
    }

    public static String stackToString(Throwable t) {
        StringWriter sw = new StringWriter();
        t.printStackTrace(new PrintWriter(sw));
        return sw.toString();
    }
}
