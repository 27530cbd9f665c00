/*
 * Describes the navigation action from the home screen to remote selection and carries one
 * caller-supplied remoteType string. Navigation reads the destination from getActionId and the
 * arguments from the Bundle built by getArguments.
 */
package com.pritero.ui.fragments.main_navigation;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.ac.remote.tv.remote.control.screenmirroring.R;

import java.util.Objects;

public final class HomeFragmentDirections$ActionHomeFragmentToRemoteSelectionFragment
  implements NavDirections
{
  public final int actionId;
  public final String remoteType;

  public HomeFragmentDirections$ActionHomeFragmentToRemoteSelectionFragment(String remoteType) {
    this.remoteType = remoteType;

    // The action id is fixed; only remoteType varies between instances.
    this.actionId = R.id.action_homeFragment_to_remoteSelectionFragment;
  }

  @Override
  public final int getActionId() {
    return actionId;
  }

  @Override
  public final Bundle getArguments() {
    Bundle result = new Bundle();

    // The receiver reads the value under the "remoteType" key; a null value is stored as a null
    // string.
    result.putString("remoteType", this.remoteType);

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

    HomeFragmentDirections$ActionHomeFragmentToRemoteSelectionFragment that = (HomeFragmentDirections$ActionHomeFragmentToRemoteSelectionFragment) object;
    return Objects.equals(this.remoteType, that.remoteType);
  }

  @Override
  public final int hashCode() {
    // This dereferences remoteType, so a null remoteType throws NullPointerException here,
    // although equals handles null through Objects.equals.
    int result = this.remoteType.hashCode();
    return result;
  }

  @Override
  public final String toString() {
    return "ActionHomeFragmentToRemoteSelectionFragment(remoteType=" + remoteType + ")";
  }
}
