// Stands in for JPush's NotificationMessage (cn.jpush.android.api, JPush 5.0.0), which no registry
// serves: a shown notification as the push SDK hands it to JPushMessageReceiver's callbacks.
package cn.jpush.android.api;

import java.io.Serializable;

/** A notification: its id, title, text and extras (a JSON text). */
public class NotificationMessage implements Serializable {
    public int notificationId;
    public String notificationTitle;
    public String notificationContent;
    public String notificationExtras;

    @Override
    public String toString() {
        return "NotificationMessage{notificationId=" + notificationId + ", notificationTitle='" + notificationTitle
                + "', notificationContent='" + notificationContent + "', notificationExtras='" + notificationExtras + "'}";
    }
}
