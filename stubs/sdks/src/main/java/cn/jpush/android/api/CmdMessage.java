// Stands in for JPush's CmdMessage (cn.jpush.android.api, JPush 5.0.0), which no registry serves:
// the result of an SDK command, handed to JPushMessageReceiver.onCommandResult (the app reads nothing of it).
package cn.jpush.android.api;

/** The result of a push SDK command. */
public class CmdMessage {
}
