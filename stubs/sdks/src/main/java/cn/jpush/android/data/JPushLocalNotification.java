// Stands in for JPush's JPushLocalNotification (cn.jpush.android.data, JPush 5.0.0), which no registry
// serves: a notification the app builds itself and hands to JPushInterface.addLocalNotification.
package cn.jpush.android.data;

/** A local notification: its id, title, text and extras (a JSON text handed back when it is opened). */
public class JPushLocalNotification {
    private long notificationId;
    private String title;
    private String content;
    private String extras;

    public long getNotificationId() {
        return notificationId;
    }

    public void setNotificationId(long notificationId) {
        this.notificationId = notificationId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getExtras() {
        return extras;
    }

    public void setExtras(String extras) {
        this.extras = extras;
    }
}
