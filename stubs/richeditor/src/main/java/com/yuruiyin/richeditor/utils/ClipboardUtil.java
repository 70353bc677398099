// Stands in for the rich editor's ClipboardUtil (com.yuruiyin.richeditor), which no registry serves.
// Written from what the app's screens call; works on the system clipboard.
package com.yuruiyin.richeditor.utils;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/** Copies text to, and reads text from, the system clipboard. */
public final class ClipboardUtil {

    private static volatile ClipboardUtil instance;

    private final Context context;
    private final ClipboardManager clipboard;

    private ClipboardUtil(Context context) {
        this.context = context;
        this.clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
    }

    public static ClipboardUtil getInstance(Context context) {
        if (instance == null) {
            synchronized (ClipboardUtil.class) {
                if (instance == null) {
                    instance = new ClipboardUtil(context.getApplicationContext());
                }
            }
        }
        return instance;
    }

    /** Puts text on the clipboard as plain text. */
    public void copy(String text) {
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text));
    }

    /** The clipboard's first item as text, or "" when it holds none. */
    public String getClipboardText() {
        ClipData clip = clipboard.getPrimaryClip();
        if (clip == null || clip.getItemCount() == 0) {
            return "";
        }
        CharSequence text = clip.getItemAt(0).coerceToText(context);
        return text != null ? text.toString() : "";
    }

    /** Calls listener each time the clipboard's content changes. */
    public void addCallback(ClipboardManager.OnPrimaryClipChangedListener listener) {
        clipboard.addPrimaryClipChangedListener(listener);
    }
}
