/*
 * Describes the navigation action from the cast screen to the mirroring-or-casting warning dialog.
 * The Navigation component takes the destination from getActionId and the arguments from
 * getArguments. Those arguments are a Bundle holding a fixed action string and the caller's extra
 * string.
 */
package com.pritero.ui.fragments.main_navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import java.util.Objects;

public final class CastFragmentDirections$ActionCastFragmentToDialogMirroringOrCastingWarning
  implements NavDirections
{
  public final int actionId;
  public final String extra;
  public final String action;

  public CastFragmentDirections$ActionCastFragmentToDialogMirroringOrCastingWarning(String extra) {
    // The action is always "CastFragment", so instances differ only in extra; the receiver reads
    // it under the "action" key.
    this.action = "CastFragment";
    this.extra = extra;

    this.actionId = R.id.action_castFragment_to_dialogMirroringOrCastingWarning;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();

    // A null extra is stored as a null string value under "extra" rather than being left out.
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

    CastFragmentDirections$ActionCastFragmentToDialogMirroringOrCastingWarning that = (CastFragmentDirections$ActionCastFragmentToDialogMirroringOrCastingWarning) object;
    return Objects.equals(this.action, that.action)
      && Objects.equals(this.extra, that.extra);
  }

  @Override
  public final int hashCode() {
    // This dereferences extra, so an instance built with a null extra throws NullPointerException
    // here, although equals accepts a null extra through Objects.equals.
    int result = this.action.hashCode();
    result = 31 * result + this.extra.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionCastFragmentToDialogMirroringOrCastingWarning(action=" + this.action + ", extra=" + extra + ")";
  }
}
