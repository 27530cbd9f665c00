// Stand-in for the Cast framework's ExpandedControllerActivity (play-services-cast-framework needs Google Play
// services): the app's subclass lays out and drives its own controls.
package com.google.android.gms.cast.framework.media.widget;

import androidx.appcompat.app.AppCompatActivity;

public class ExpandedControllerActivity extends AppCompatActivity {
}
