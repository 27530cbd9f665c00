/*
 * Serves as one shared Hilt base for nineteen fragment classes, with classId choosing, per
 * instance, which fragment this is cast to and which field gets injected. Each instance has one
 * component manager, created lazily under componentManagerLock, and one wrapped context, created
 * on first need by the initializeComponentContext method that its id selects. Attaching builds the
 * wrapped context and then injects once: ids 0 and 12 to 17, and any id outside 0 to 17, set
 * dataStoreUtil inline, while ids 1 to 11 go through inject(), which sets myDiscoveryManager or
 * galleryViewModel. getContext, onGetLayoutInflater and getDefaultViewModelProviderFactory do the
 * same work for every id.
 */
package com.pritero.ui.fragments.iptv;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.project.gallery.ui.main.viewmodel.GalleryViewModel;
import com.pritero.app.DaggerAppClass_HiltComponents_SingletonC;
import com.pritero.ui.fragments.SearchNewDeviceFragment;
import com.pritero.ui.fragments.SearchNewDeviceFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.audios.AudioFolderContentFragment;
import com.pritero.ui.fragments.cast.audios.AudioFolderContentFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.audios.StorageAudioFilesFragment;
import com.pritero.ui.fragments.cast.audios.StorageAudioFilesFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.audios.StorageAudioFolderFragment;
import com.pritero.ui.fragments.cast.audios.StorageAudioFolderFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.photos.PhotoFolderContentFragment;
import com.pritero.ui.fragments.cast.photos.PhotoFolderContentFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.photos.StoragePhotoFilesFragment;
import com.pritero.ui.fragments.cast.photos.StoragePhotoFilesFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.photos.StoragePhotoFoldersFragment;
import com.pritero.ui.fragments.cast.photos.StoragePhotoFoldersFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.videos.StorageVideoFileFragment;
import com.pritero.ui.fragments.cast.videos.StorageVideoFileFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.videos.StorageVideoFolderFragment;
import com.pritero.ui.fragments.cast.videos.StorageVideoFolderFragment_GeneratedInjector;
import com.pritero.ui.fragments.cast.videos.VideoFolderContentFragment;
import com.pritero.ui.fragments.cast.videos.VideoFolderContentFragment_GeneratedInjector;
import com.pritero.ui.fragments.iptv.folders.IptvSelectedFolderFragment;
import com.pritero.ui.fragments.iptv.folders.IptvSelectedFolderFragment_GeneratedInjector;
import com.pritero.ui.fragments.main_navigation.HomeFragment;
import com.pritero.ui.fragments.main_navigation.HomeFragment_GeneratedInjector;
import com.pritero.ui.fragments.main_navigation.SettingsFragment;
import com.pritero.ui.fragments.main_navigation.SettingsFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment;
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment;
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment;
import com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.tv.RokuTvWifiRemoteFragment;
import com.pritero.ui.fragments.remote_controls.wifi.tv.RokuTvWifiRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.tv.SamsungTvWifiRemoteFragment;
import com.pritero.ui.fragments.remote_controls.wifi.tv.SamsungTvWifiRemoteFragment_GeneratedInjector;
import com.pritero.utils.device_finder.MyDiscoveryManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

import io.reactivex.Observable;

import kotlin.io.CloseableKt;
import kotlin.text.UStringsKt;

/**
 * Implements the raw GeneratedComponentManager type, so generatedComponent returns a plain Object
 * that each injection site casts to its own fragment's injector interface and then to
 * FragmentCImpl.
 */
public abstract class Hilt_IPTVFragment extends Fragment implements GeneratedComponentManager {
    /**
     * One manager per instance, shared by every switch branch and every private helper, so
     * whichever path runs first creates it and all later paths reuse it; volatile so a reader
     * outside the lock sees it fully built.
     */
    public volatile FragmentComponentManager componentManager;
    // Selects which of the merged generated fragment bases this instance serves.
    public final int classId;

    /**
     * A per-instance object assigned in the constructor and used only to guard the one-time
     * creation of componentManager.
     */
    public final Object componentManagerLock;
    /**
     * Set to true just before injection, so a later attach, or the second onAttach overload within
     * the same attach, skips injecting; this class never sets it back to false.
     */
    public boolean injected;

    /**
     * Null until the initializeComponentContext method for this id runs; after that it is kept for
     * the life of the instance, across reattaches too, which is what the activity check in
     * onAttach(Activity) guards.
     */
    public ViewComponentManager.FragmentContextWrapper componentContext;

    /**
     * Stays false until the first context initialization sets it, so before then getContext
     * returns null whenever the base context is null.
     */
    public boolean disableGetContextFix;

    @Override
    public void onAttach(Context context) {
        // Every case keeps one order: superclass attach, then the wrapped context, then injection;
        // for example id 0 builds its context with initializeComponentContext18 and sets
        // IPTVFragment.dataStoreUtil inline.
        switch (classId) {
            case 0:
                super.onAttach(context);
                initializeComponentContext18();
                // Checked before the component is fetched, so an instance whose fields were
                // already set by onAttach(Activity) does no further work here.
                if (!injected) {
                    injected = true;
                    // The component is cast first to IPTVFragment's injector and then to
                    // FragmentCImpl, whose activityCImpl supplies dataStoreUtil, so the component
                    // object has to be both types for these casts to succeed.
                    IPTVFragment_GeneratedInjector injector = (IPTVFragment_GeneratedInjector) generatedComponent();
                    ((IPTVFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Id 1 is SearchNewDeviceFragment: it builds its context with
            // initializeComponentContext6 and leaves injection to inject(), which fills
            // myDiscoveryManager.
            case 1:
                super.onAttach(context);
                initializeComponentContext6();
                inject();
                return;

            // Id 2 is AudioFolderContentFragment: initializeComponentContext8, then inject(),
            // which fills galleryViewModel from the singleton component's provider.
            case 2:
                super.onAttach(context);
                initializeComponentContext8();
                inject();
                return;

            // Id 3 is StorageAudioFilesFragment, using initializeComponentContext9 before
            // inject().
            case 3:
                super.onAttach(context);
                initializeComponentContext9();
                inject();
                return;

            // Id 4 is StorageAudioFolderFragment, using initializeComponentContext10 before
            // inject().
            case 4:
                super.onAttach(context);
                initializeComponentContext10();
                inject();
                return;

            // Id 5 is PhotoFolderContentFragment, using initializeComponentContext12 before
            // inject().
            case 5:
                super.onAttach(context);
                initializeComponentContext12();
                inject();
                return;

            // Id 6 is StoragePhotoFilesFragment, using initializeComponentContext13 before
            // inject().
            case 6:
                super.onAttach(context);
                initializeComponentContext13();
                inject();
                return;

            // Id 7 is StoragePhotoFoldersFragment, using initializeComponentContext14 before
            // inject().
            case 7:
                super.onAttach(context);
                initializeComponentContext14();
                inject();
                return;

            // Id 8 is StorageVideoFileFragment, using initializeComponentContext15 before
            // inject().
            case 8:
                super.onAttach(context);
                initializeComponentContext15();
                inject();
                return;

            // Id 9 is StorageVideoFolderFragment, using initializeComponentContext16 before
            // inject().
            case 9:
                super.onAttach(context);
                initializeComponentContext16();
                inject();
                return;

            // Id 10 is VideoFolderContentFragment, using initializeComponentContext17 before
            // inject().
            case 10:
                super.onAttach(context);
                initializeComponentContext17();
                inject();
                return;

            // Id 11 is IptvSelectedFolderFragment: it uses initializeComponentContext19, and in
            // inject() it is handled by the default branch, not by a numbered case.
            case 11:
                super.onAttach(context);
                initializeComponentContext19();
                inject();
                return;

            // From id 12 on, injection is inline again: id 12 is HomeFragment, built with
            // initializeComponentContext21 and given dataStoreUtil from the activity component.
            case 12:
                super.onAttach(context);
                initializeComponentContext21();
                if (!injected) {
                    injected = true;
                    HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
                    ((HomeFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Id 13 is SettingsFragment, using initializeComponentContext22 and the same inline
            // dataStoreUtil injection.
            case 13:
                super.onAttach(context);
                initializeComponentContext22();
                if (!injected) {
                    injected = true;
                    SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
                    ((SettingsFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Id 14 is ACIRRemoteFragment, using initializeComponentContext23 and inline
            // dataStoreUtil injection.
            case 14:
                super.onAttach(context);
                initializeComponentContext23();
                if (!injected) {
                    injected = true;
                    ACIRRemoteFragment_GeneratedInjector injector = (ACIRRemoteFragment_GeneratedInjector) generatedComponent();
                    ((ACIRRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Id 15 is TVIRRemoteFragment, using initializeComponentContext25 and inline
            // dataStoreUtil injection.
            case 15:
                super.onAttach(context);
                initializeComponentContext25();
                if (!injected) {
                    injected = true;
                    TVIRRemoteFragment_GeneratedInjector injector = (TVIRRemoteFragment_GeneratedInjector) generatedComponent();
                    ((TVIRRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Id 16 is AndroidTVWifiRemoteFragment, using initializeComponentContext27 and inline
            // dataStoreUtil injection.
            case 16:
                super.onAttach(context);
                initializeComponentContext27();
                if (!injected) {
                    injected = true;
                    AndroidTVWifiRemoteFragment_GeneratedInjector injector = (AndroidTVWifiRemoteFragment_GeneratedInjector) generatedComponent();
                    ((AndroidTVWifiRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Id 17 is RokuTvWifiRemoteFragment, using initializeComponentContext28 and inline
            // dataStoreUtil injection.
            case 17:
                super.onAttach(context);
                initializeComponentContext28();
                if (!injected) {
                    injected = true;
                    RokuTvWifiRemoteFragment_GeneratedInjector injector = (RokuTvWifiRemoteFragment_GeneratedInjector) generatedComponent();
                    ((RokuTvWifiRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;

            // Any id not matched above, 18 or a negative value for example, is handled as
            // SamsungTvWifiRemoteFragment with initializeComponentContext29.
            default:
                super.onAttach(context);
                initializeComponentContext29();
                if (!injected) {
                    injected = true;
                    SamsungTvWifiRemoteFragment_GeneratedInjector injector = (SamsungTvWifiRemoteFragment_GeneratedInjector) generatedComponent();
                    ((SamsungTvWifiRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        // Each case repeats one sequence: superclass attach, a check that a reattach comes from
        // the same activity, context initialization with the same method that onAttach(Context)
        // uses for that id, then the same injection.
        switch (classId) {
            case 0: {
                super.onAttach(activity);
                // Read before any initialization in this call, so it holds only what an earlier
                // attach left behind; on a first attach it is null.
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                // The condition holds on a first attach, or when
                // FragmentComponentManager.findActivity on the stored wrapper returns this very
                // activity object, compared by reference; it is passed to UStringsKt.checkState
                // together with its message.
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Runs after the check, so a first attach creates the wrapper here, while a
                // reattach that passed the check keeps the wrapper it already had.
                initializeComponentContext18();
                // If onAttach(Context) already injected this instance, this test skips a second
                // injection, and the reverse holds when this overload runs first.
                if (!injected) {
                    injected = true;
                    IPTVFragment_GeneratedInjector injector = (IPTVFragment_GeneratedInjector) generatedComponent();
                    ((IPTVFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Id 1 performs the same activity check, then initializeComponentContext6 and
            // inject(), matching its onAttach(Context) case.
            case 1: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext6();
                inject();
                return;
            }

            // Ids 2 to 11 follow the pattern of id 1, each with the initializer that
            // onAttach(Context) gives it; here id 2 uses initializeComponentContext8.
            case 2: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext8();
                inject();
                return;
            }

            case 3: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext9();
                inject();
                return;
            }

            case 4: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext10();
                inject();
                return;
            }

            case 5: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext12();
                inject();
                return;
            }

            case 6: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext13();
                inject();
                return;
            }

            case 7: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext14();
                inject();
                return;
            }

            case 8: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext15();
                inject();
                return;
            }

            case 9: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext16();
                inject();
                return;
            }

            case 10: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext17();
                inject();
                return;
            }

            // Id 11 delegates to inject(), where its default branch assigns galleryViewModel to
            // IptvSelectedFolderFragment.
            case 11: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext19();
                inject();
                return;
            }

            // As in onAttach(Context), ids 12 to 17 inject inline; id 12 writes
            // HomeFragment.dataStoreUtil after initializeComponentContext21.
            case 12: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext21();
                if (!injected) {
                    injected = true;
                    HomeFragment_GeneratedInjector injector = (HomeFragment_GeneratedInjector) generatedComponent();
                    ((HomeFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Id 13, SettingsFragment, uses initializeComponentContext22 after the activity check.
            case 13: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext22();
                if (!injected) {
                    injected = true;
                    SettingsFragment_GeneratedInjector injector = (SettingsFragment_GeneratedInjector) generatedComponent();
                    ((SettingsFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Id 14, ACIRRemoteFragment, uses initializeComponentContext23 after the activity
            // check.
            case 14: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext23();
                if (!injected) {
                    injected = true;
                    ACIRRemoteFragment_GeneratedInjector injector = (ACIRRemoteFragment_GeneratedInjector) generatedComponent();
                    ((ACIRRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Id 15, TVIRRemoteFragment, uses initializeComponentContext25 after the activity
            // check.
            case 15: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext25();
                if (!injected) {
                    injected = true;
                    TVIRRemoteFragment_GeneratedInjector injector = (TVIRRemoteFragment_GeneratedInjector) generatedComponent();
                    ((TVIRRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Id 16, AndroidTVWifiRemoteFragment, uses initializeComponentContext27 after the
            // activity check.
            case 16: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext27();
                if (!injected) {
                    injected = true;
                    AndroidTVWifiRemoteFragment_GeneratedInjector injector = (AndroidTVWifiRemoteFragment_GeneratedInjector) generatedComponent();
                    ((AndroidTVWifiRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Id 17, RokuTvWifiRemoteFragment, uses initializeComponentContext28 after the
            // activity check.
            case 17: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext28();
                if (!injected) {
                    injected = true;
                    RokuTvWifiRemoteFragment_GeneratedInjector injector = (RokuTvWifiRemoteFragment_GeneratedInjector) generatedComponent();
                    ((RokuTvWifiRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }

            // Same mapping as in onAttach(Context): every unmatched id is handled as
            // SamsungTvWifiRemoteFragment, initialized with initializeComponentContext29.
            default: {
                super.onAttach(activity);
                ViewComponentManager.FragmentContextWrapper attachedContext = componentContext;
                UStringsKt.checkState(attachedContext == null
                        || FragmentComponentManager.findActivity(attachedContext) == activity,
                        "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext29();
                if (!injected) {
                    injected = true;
                    SamsungTvWifiRemoteFragment_GeneratedInjector injector = (SamsungTvWifiRemoteFragment_GeneratedInjector) generatedComponent();
                    ((SamsungTvWifiRemoteFragment) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).activityCImpl
                            .dataStoreUtil();
                }
                return;
            }
        }
    }

    @Override
    public final Context getContext() {
        // Every case takes the same three steps and differs only in the initializeComponentContext
        // method it calls, chosen by the same id mapping that both onAttach methods use.
        switch (classId) {
            case 0:
                // With no base context, this returns null unless disableGetContextFix is true;
                // that flag is set only alongside componentContext, so when it is true a wrapper
                // already exists.
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                // Builds the wrapper on first call; if one already exists, this does nothing, so
                // after detach with disableGetContextFix true, the old wrapper is returned.
                initializeComponentContext18();
                // Callers receive the wrapper typed as Context, never the raw super.getContext()
                // value.
                return componentContext;

            // Id 1 uses initializeComponentContext6; the null test above works the same way for
            // every id.
            case 1:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext6();
                return componentContext;

            case 2:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext8();
                return componentContext;

            case 3:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext9();
                return componentContext;

            case 4:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext10();
                return componentContext;

            case 5:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext12();
                return componentContext;

            case 6:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext13();
                return componentContext;

            case 7:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext14();
                return componentContext;

            case 8:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext15();
                return componentContext;

            case 9:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext16();
                return componentContext;

            case 10:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext17();
                return componentContext;

            case 11:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext19();
                return componentContext;

            // Id 12 uses initializeComponentContext21, the same initializer its attach paths use,
            // so whichever runs first creates the single wrapper.
            case 12:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext21();
                return componentContext;

            case 13:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext22();
                return componentContext;

            case 14:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext23();
                return componentContext;

            case 15:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext25();
                return componentContext;

            case 16:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext27();
                return componentContext;

            case 17:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext28();
                return componentContext;

            // Unmatched ids use initializeComponentContext29, in line with the default branch of
            // both onAttach methods.
            default:
                if (super.getContext() == null && !disableGetContextFix) {
                    return null;
                }
                initializeComponentContext29();
                return componentContext;
        }
    }

    /**
     * All the initializeComponentContext methods have identical bodies; this one is called from
     * the id 4 branches of onAttach and getContext.
     */
    public void initializeComponentContext10() {
        // The null test makes the body run once per instance; after that, neither the wrapper nor
        // disableGetContextFix changes, even if the base context does.
        if (componentContext == null) {
            Context superContext = super.getContext();
            // Wraps the current base context together with this fragment; the fragment reference
            // goes into the wrapper along with the context.
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            // Computed from the same base context; getContext later reads it to decide whether the
            // wrapper may be returned when the base context is null.
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 5 branches of onAttach and getContext; the body matches
     * initializeComponentContext10.
     */
    public void initializeComponentContext12() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 6 branches; same once-only body.
     */
    public void initializeComponentContext13() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 7 branches; same once-only body.
     */
    public void initializeComponentContext14() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 8 branches; same once-only body.
     */
    public void initializeComponentContext15() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 9 branches; same once-only body.
     */
    public void initializeComponentContext16() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 10 branches; same once-only body.
     */
    public void initializeComponentContext17() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 0 branches, for IPTVFragment; same once-only body.
     */
    public void initializeComponentContext18() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 11 branches; same once-only body.
     */
    public void initializeComponentContext19() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 12 branches; same once-only body.
     */
    public void initializeComponentContext21() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 13 branches; same once-only body.
     */
    public void initializeComponentContext22() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 14 branches; same once-only body.
     */
    public void initializeComponentContext23() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 15 branches; same once-only body.
     */
    public void initializeComponentContext25() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 16 branches; same once-only body.
     */
    public void initializeComponentContext27() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 17 branches; same once-only body.
     */
    public void initializeComponentContext28() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the default branches, which cover every id outside 0 to 17; same once-only body.
     */
    public void initializeComponentContext29() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 1 branches; same once-only body.
     */
    public void initializeComponentContext6() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 2 branches; same once-only body.
     */
    public void initializeComponentContext8() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Called from the id 3 branches; same once-only body.
     */
    public void initializeComponentContext9() {
        if (componentContext == null) {
            Context superContext = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(superContext, this);
            disableGetContextFix = Observable.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        // All nineteen branches are identical: each gets the superclass inflater and returns a
        // clone whose context is a new FragmentContextWrapper built around that inflater and this
        // fragment.
        switch (classId) {
            case 0: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                // A new wrapper is made on every call and is not stored in componentContext, so
                // the inflater and getContext hand out different wrapper objects.
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 1: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 2: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 3: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 4: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 5: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 6: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 7: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 8: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 9: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 10: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 11: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 12: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 13: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 14: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 15: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 16: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            case 17: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }

            default: {
                LayoutInflater inflater = super.onGetLayoutInflater(bundle);
                // Unmatched ids get the same treatment, so classId has no effect on what this
                // method returns.
                return inflater.cloneInContext(new ViewComponentManager.FragmentContextWrapper(inflater, this));
            }
        }
    }

    @Override
    public final Object generatedComponent() {
        // Ids 0, 1, 2 and the default branch create the manager inline, while ids 3 to 17 call a
        // private helper named after their fragment; every path writes and reads the same
        // componentManager field, so all of them return the component of one manager.
        switch (classId) {
            case 0:
                // Unlocked first test: once the manager exists, callers return without taking the
                // lock.
                if (componentManager == null) {
                    // The lock is held only while the manager might still be missing, so it
                    // serializes just the creation step.
                    synchronized (componentManagerLock) {
                        // Second test inside the lock: if two threads both saw null, the first
                        // creates the manager and the second finds it already set.
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                // Delegates to the manager; onAttach then casts this result to the injector type
                // of the fragment its id selects.
                return componentManager.generatedComponent();

            case 1:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();

            case 2:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();

            // Ids 3 to 17 each call a helper whose body matches the inline code above; for
            // example, id 12 calls generatedComponentHomeFragment.
            case 3:
                return generatedComponentStorageAudioFilesFragment();

            case 4:
                return generatedComponentStorageAudioFolderFragment();

            case 5:
                return generatedComponentPhotoFolderContentFragment();

            case 6:
                return generatedComponentStoragePhotoFilesFragment();

            case 7:
                return generatedComponentStoragePhotoFoldersFragment();

            case 8:
                return generatedComponentStorageVideoFileFragment();

            case 9:
                return generatedComponentStorageVideoFolderFragment();

            case 10:
                return generatedComponentVideoFolderContentFragment();

            case 11:
                return generatedComponentIptvSelectedFolderFragment();

            case 12:
                return generatedComponentHomeFragment();

            case 13:
                return generatedComponentSettingsFragment();

            case 14:
                return generatedComponentACIRRemoteFragment();

            case 15:
                return generatedComponentTVIRRemoteFragment();

            case 16:
                return generatedComponentAndroidTVWifiRemoteFragment();

            case 17:
                return generatedComponentRokuTvWifiRemoteFragment();

            // Unmatched ids create or reuse the manager inline, just as ids 0 to 2 do.
            default:
                if (componentManager == null) {
                    synchronized (componentManagerLock) {
                        if (componentManager == null) {
                            componentManager = new FragmentComponentManager(this);
                        }
                    }
                }
                return componentManager.generatedComponent();

        }
    }

    /**
     * Used for id 16; creates the shared manager on first call with the same double-checked
     * locking and returns its component.
     */
    private Object generatedComponentAndroidTVWifiRemoteFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 12; the same double-checked creation on the shared field.
     */
    private Object generatedComponentHomeFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 14; the same double-checked creation on the shared field.
     */
    private Object generatedComponentACIRRemoteFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 11; the same double-checked creation on the shared field.
     */
    private Object generatedComponentIptvSelectedFolderFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 17; the same double-checked creation on the shared field.
     */
    private Object generatedComponentRokuTvWifiRemoteFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 13; the same double-checked creation on the shared field.
     */
    private Object generatedComponentSettingsFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 15; the same double-checked creation on the shared field.
     */
    private Object generatedComponentTVIRRemoteFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 3; the same double-checked creation on the shared field.
     */
    private Object generatedComponentStorageAudioFilesFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 5; the same double-checked creation on the shared field.
     */
    private Object generatedComponentPhotoFolderContentFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 4; the same double-checked creation on the shared field.
     */
    private Object generatedComponentStorageAudioFolderFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 6; the same double-checked creation on the shared field.
     */
    private Object generatedComponentStoragePhotoFilesFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 7; the same double-checked creation on the shared field.
     */
    private Object generatedComponentStoragePhotoFoldersFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 10; the same double-checked creation on the shared field.
     */
    private Object generatedComponentVideoFolderContentFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 8; the same double-checked creation on the shared field.
     */
    private Object generatedComponentStorageVideoFileFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Used for id 9; the same double-checked creation on the shared field.
     */
    private Object generatedComponentStorageVideoFolderFragment() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch returns CloseableKt.getFragmentFactory applied to this fragment and the
        // superclass default factory, so the result does not depend on classId.
        switch (classId) {
            case 0:
                // The superclass default factory is fetched again on each call and passed along;
                // nothing here caches it.
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 1:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 2:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 3:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 4:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 5:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 6:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 7:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 8:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 9:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 10:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 11:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 12:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 13:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 14:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 15:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 16:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            case 17:
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

            default:
                // Unmatched ids build the factory the same way as ids 0 to 17.
                return CloseableKt.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());

        }
    }

    // Only used by the fragments whose injection is not inlined in onAttach (ids 1 to 11).
    public void inject() {
        // Each case injects at most once per instance, guarded by the shared injected flag, and
        // fills the single field that its fragment declares.
        switch (classId) {
            case 1:
                if (!injected) {
                    // Set before the component is fetched; onAttach relies on this flag to stop
                    // the other overload from injecting again.
                    injected = true;
                    // Casts the component to SearchNewDeviceFragment's injector and then to
                    // FragmentCImpl, and takes myDiscoveryManager from the singleton component's
                    // provider, not from the activity component that the inline cases use.
                    SearchNewDeviceFragment_GeneratedInjector injector = (SearchNewDeviceFragment_GeneratedInjector) generatedComponent();
                    ((SearchNewDeviceFragment) this).myDiscoveryManager = (MyDiscoveryManager) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.myDiscoveryManagerProvider
                            .get();
                }
                break;

            case 2:
                if (!injected) {
                    injected = true;
                    // Ids 2 to 11 all take galleryViewModel from provideGalleryViewModelProvider
                    // on the singleton component, casting the provider's result to
                    // GalleryViewModel; here it goes to AudioFolderContentFragment.
                    AudioFolderContentFragment_GeneratedInjector injector = (AudioFolderContentFragment_GeneratedInjector) generatedComponent();
                    ((AudioFolderContentFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 3:
                if (!injected) {
                    injected = true;
                    // Id 3 assigns the provider's GalleryViewModel to StorageAudioFilesFragment.
                    StorageAudioFilesFragment_GeneratedInjector injector = (StorageAudioFilesFragment_GeneratedInjector) generatedComponent();
                    ((StorageAudioFilesFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 4:
                if (!injected) {
                    injected = true;
                    // Id 4 assigns it to StorageAudioFolderFragment.
                    StorageAudioFolderFragment_GeneratedInjector injector = (StorageAudioFolderFragment_GeneratedInjector) generatedComponent();
                    ((StorageAudioFolderFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 5:
                if (!injected) {
                    injected = true;
                    // Id 5 assigns it to PhotoFolderContentFragment.
                    PhotoFolderContentFragment_GeneratedInjector injector = (PhotoFolderContentFragment_GeneratedInjector) generatedComponent();
                    ((PhotoFolderContentFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 6:
                if (!injected) {
                    injected = true;
                    // Id 6 assigns it to StoragePhotoFilesFragment.
                    StoragePhotoFilesFragment_GeneratedInjector injector = (StoragePhotoFilesFragment_GeneratedInjector) generatedComponent();
                    ((StoragePhotoFilesFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 7:
                if (!injected) {
                    injected = true;
                    // Id 7 assigns it to StoragePhotoFoldersFragment.
                    StoragePhotoFoldersFragment_GeneratedInjector injector = (StoragePhotoFoldersFragment_GeneratedInjector) generatedComponent();
                    ((StoragePhotoFoldersFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 8:
                if (!injected) {
                    injected = true;
                    // Id 8 assigns it to StorageVideoFileFragment.
                    StorageVideoFileFragment_GeneratedInjector injector = (StorageVideoFileFragment_GeneratedInjector) generatedComponent();
                    ((StorageVideoFileFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 9:
                if (!injected) {
                    injected = true;
                    // Id 9 assigns it to StorageVideoFolderFragment.
                    StorageVideoFolderFragment_GeneratedInjector injector = (StorageVideoFolderFragment_GeneratedInjector) generatedComponent();
                    ((StorageVideoFolderFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            case 10:
                if (!injected) {
                    injected = true;
                    // Id 10 assigns it to VideoFolderContentFragment.
                    VideoFolderContentFragment_GeneratedInjector injector = (VideoFolderContentFragment_GeneratedInjector) generatedComponent();
                    ((VideoFolderContentFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

            // Id 11 reaches this branch from onAttach and is handled as
            // IptvSelectedFolderFragment.
            default:
                if (!injected) {
                    injected = true;
                    IptvSelectedFolderFragment_GeneratedInjector injector = (IptvSelectedFolderFragment_GeneratedInjector) generatedComponent();
                    ((IptvSelectedFolderFragment) this).galleryViewModel = (GalleryViewModel) ((DaggerAppClass_HiltComponents_SingletonC.FragmentCImpl) injector).singletonCImpl.provideGalleryViewModelProvider
                            .get();
                }
                break;

        }
    }

    /**
     * Each subclass passes its id here; the value is final, and every overridden method switches
     * on it.
     */
    public Hilt_IPTVFragment(int classId) {
        super();
        this.classId = classId;
        // Created per instance, so separate fragments never contend for the same lock.
        componentManagerLock = new Object();
        // No injection has happened yet; the first onAttach overload to run sets this to true.
        injected = false;
    }
}
