/*
 * Static factories for the two navigation actions that leave the mirror screen.
 */
package com.pritero.ui.fragments.main_navigation;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

public abstract class MirrorFragmentDirections {
  /**
   * Returns an action that carries the caller's action and extra strings.
   */
  public static NavDirections actionMirrorFragmentToDialogMirroringOrCastingWarning(String action, String extra) {
    return new MirrorFragmentDirections$ActionMirrorFragmentToDialogMirroringOrCastingWarning(action, extra);
  }

  public static NavDirections actionMirrorFragmentToDlgWebStreamingPermissionNotificationLayout() {
    // Carries an action id only, with no arguments.
    return new ActionOnlyNavDirections(R.id.action_mirrorFragment_to_dlgWebStreamingPermissionNotificationLayout);
  }
}
