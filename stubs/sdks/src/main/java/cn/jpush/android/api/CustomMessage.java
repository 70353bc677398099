// Stands in for JPush's CustomMessage (cn.jpush.android.api, JPush 5.0.0), which no registry serves:
// a custom (pass-through) message as the push SDK hands it to JPushMessageReceiver.onMessage.
package cn.jpush.android.api;

import java.io.Serializable;

/** A custom message: its id, title, text and the sender's extras (a JSON text). */
public class CustomMessage implements Serializable {
    public String messageId;
    public String title;
    public String message;
    public String extra;

    @Override
    public String toString() {
        return "CustomMessage{messageId='" + messageId + "', title='" + title + "', message='" + message
                + "', extra='" + extra + "'}";
    }
}
