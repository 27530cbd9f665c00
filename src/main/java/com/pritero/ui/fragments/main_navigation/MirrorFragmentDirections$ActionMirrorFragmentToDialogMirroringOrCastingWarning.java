/*
 * Describes the navigation action from the mirror screen to the mirroring-or-casting warning
 * dialog. Both action and extra come from the caller and are passed on in the arguments Bundle.
 * Navigation reads the destination from getActionId.
 */
package com.pritero.ui.fragments.main_navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import java.util.Objects;

public final class MirrorFragmentDirections$ActionMirrorFragmentToDialogMirroringOrCastingWarning
  implements NavDirections
{
  public final int actionId;
  public final String action;
  public final String extra;

  /**
   * Neither string is checked, so null values are stored as given.
   */
  public MirrorFragmentDirections$ActionMirrorFragmentToDialogMirroringOrCastingWarning(String action,
      String extra) {
    this.action = action;
    this.extra = extra;

    this.actionId = R.id.action_mirrorFragment_to_dialogMirroringOrCastingWarning;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();

    // Keys "action" and "extra" are what the dialog receives; null values are kept as null
    // strings.
    result.putString("action", this.action);
    result.putString("extra", this.extra);

    return result;
  }

  @Override
  public final boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object == null || getClass() != object.getClass()) {
      return false;
    }

    MirrorFragmentDirections$ActionMirrorFragmentToDialogMirroringOrCastingWarning that = (MirrorFragmentDirections$ActionMirrorFragmentToDialogMirroringOrCastingWarning) object;
    return Objects.equals(this.action, that.action)
      && Objects.equals(this.extra, that.extra);
  }

  @Override
  public final int hashCode() {
    // Objects.hashCode maps null to 0, so null fields are tolerated. For example, with both fields
    // null the hash is 31*0+0 = 0, and equal action and extra always give equal hashes.
    int result = Objects.hashCode(this.action);
    result = 31 * result + Objects.hashCode(this.extra);
    return result;
  }

  @Override
  public final String toString() {
    return "ActionMirrorFragmentToDialogMirroringOrCastingWarning(action=" + action + ", extra=" + extra + ")";
  }
}
