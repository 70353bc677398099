// Stands in for JPush's JPushMessage (cn.jpush.android.api, JPush 5.0.0), which no registry serves:
// the result of a tag, alias or mobile-number operation (the app reads nothing of it).
package cn.jpush.android.api;

/** The result of a tag, alias or mobile-number operation. */
public class JPushMessage {
}
