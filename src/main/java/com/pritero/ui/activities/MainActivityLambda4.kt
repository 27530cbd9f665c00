/*
 * Keeps the main toolbar in step with navigation. Each destination change sets the title from the
 * controller's current label and toggles the back and help icons.
 */
package com.pritero.ui.activities

import android.os.Bundle
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import com.ac.remote.tv.remote.control.screenmirroring.R
import com.pritero.utils.gone
import com.pritero.utils.visible
import com.pritero.databinding.ActivityMainBinding

class MainActivityLambda4(
    private val binding: ActivityMainBinding,
    private val activity: MainActivity
): NavController.OnDestinationChangedListener {
    override fun onDestinationChanged(
        controller: NavController,
        destination: NavDestination,
        arguments: Bundle?
    ) {
        binding.tvTitle.text = controller.currentDestination?.label

        when (destination.id) {
            R.id.remoteSelectionFragment -> {
                binding.ivBack.visible()
                // Shows the back icon and keeps the bottom bar's home item checked while remote
                // selection is open.
                activity.binding.bottomNav.menu.findItem(R.id.homeFragment).isChecked = true
            }
            R.id.settingsFragment, R.id.dialogThemeEnginSettings -> {
                // These screens only hide the help icon. The back icon keeps whatever visibility
                // the previous destination left it with.
                binding.ivHelp.gone()
            }
            else -> {
                binding.ivHelp.visible()
                binding.ivBack.gone()
            }
        }
    }
}
