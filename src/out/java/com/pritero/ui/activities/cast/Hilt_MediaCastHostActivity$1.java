/*
 * One OnContextAvailableListener serves two activities and picks its branch by classId: 0 for
 * Hilt_MediaCastHostActivity, any other value for Hilt_ExpandedControlsActivity. Each branch
 * checks and sets the host's injected flag, so injection runs once per activity. It then takes the
 * activity component, casts it to DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl, and
 * stores the result of singletonCImpl.provideGalleryViewModelProvider.get() in the activity's
 * galleryViewModel.
 */
package com.pritero.ui.activities.cast;

import androidx.activity.ComponentActivity;
import androidx.activity.contextaware.OnContextAvailableListener;
import androidx.appcompat.app.AppCompatActivity;

import com.project.gallery.ui.main.viewmodel.GalleryViewModel;
import com.pritero.app.DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl;

public final class Hilt_MediaCastHostActivity$1 implements OnContextAvailableListener {
    /**
     * Selects the branch and must match the host's type, or the casts in onContextAvailable throw
     * ClassCastException; Hilt_MediaCastHostActivity passes 0 and Hilt_ExpandedControlsActivity
     * passes 1.
     */
    public final int classId;
    public final AppCompatActivity host;

    public Hilt_MediaCastHostActivity$1(AppCompatActivity host, int classId) {
        this.classId = classId;
        this.host = host;
    }

    @Override
    public final void onContextAvailable(ComponentActivity context) {
        switch (classId) {
            case 0:
            {
                Hilt_MediaCastHostActivity hilt_MediaCastHostActivity = (Hilt_MediaCastHostActivity) host;
                // The flag is set before the provider runs, so a later context event on the same
                // activity skips this block.
                if (!hilt_MediaCastHostActivity.injected) {
                    hilt_MediaCastHostActivity.injected = true;
                    MediaCastHostActivity_GeneratedInjector generatedInjector = (MediaCastHostActivity_GeneratedInjector) hilt_MediaCastHostActivity.generatedComponent();
                    MediaCastHostActivity mediaCastHostActivity = (MediaCastHostActivity) hilt_MediaCastHostActivity;
                    mediaCastHostActivity.galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) generatedInjector).singletonCImpl.provideGalleryViewModelProvider.get();
                }
                break;
            }
            default:
            {
                Hilt_ExpandedControlsActivity hilt_ExpandedControlsActivity = (Hilt_ExpandedControlsActivity) host;
                if (!hilt_ExpandedControlsActivity.injected) {
                    hilt_ExpandedControlsActivity.injected = true;
                    ExpandedControlsActivity_GeneratedInjector generatedInjector = (ExpandedControlsActivity_GeneratedInjector) hilt_ExpandedControlsActivity.generatedComponent();
                    ExpandedControlsActivity expandedControlsActivity = (ExpandedControlsActivity) hilt_ExpandedControlsActivity;
                    expandedControlsActivity.galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) generatedInjector).singletonCImpl.provideGalleryViewModelProvider.get();
                }
                break;
            }
        }
    }
}
