// Stand-in for androidx.compose.ui ComposeView (the Compose stack is left out): a plain FrameLayout,
// since the app's layouts only hold it and never give it Compose content.
package androidx.compose.ui.platform;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ComposeView extends FrameLayout {
    public ComposeView(Context context) {
        super(context);
    }

    public ComposeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
