package yunapp.gamebox;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

/** Stand-in for the yunapp SDK's (obfuscated) player view, whose swDisplay is the stream's surface. */
public class t extends FrameLayout {
    public View swDisplay;

    public t(Context context) { super(context); }
}
