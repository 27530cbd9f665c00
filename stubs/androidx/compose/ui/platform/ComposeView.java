// Placeholder for Compose's ComposeView, only so the merged FragmentCastBinding (whose first constructor is the
// mirror screen's) compiles in the cast branch; the mirror part (i13) brings the real one or its own stand-in.
package androidx.compose.ui.platform;

import android.content.Context;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeView(Context context) {
        super(context);
    }
}
