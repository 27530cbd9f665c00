/*
 * Fills the fields of the app's fragments and dialogs, one method per class, using the activity
 * component it was built under and the singleton component. Most screens get settings storage from
 * the activity component's dataStoreUtil(), which builds a new DataStoreUtil on every call, so a
 * fragment never shares its activity's instance. The device-search fragment gets the singleton
 * MyDiscoveryManager, and the three list fragments each get a newly built DeleteItemDialog. View
 * model lookups are delegated to the activity component, so a fragment and its activity resolve
 * view models against one key set.
 */
package com.pritero.app;

import com.pritero.ui.dialogs.DeleteItemDialog;
import com.pritero.ui.dialogs.TVRemoteMoreDialog;
import com.pritero.ui.dialogs.TVRemoteMoreDialog_GeneratedInjector;
import com.pritero.ui.dialogs.TVRemoteNumericPadDialog;
import com.pritero.ui.dialogs.TVRemoteNumericPadDialog_GeneratedInjector;
import com.pritero.ui.fragments.SearchNewDeviceFragment;
import com.pritero.ui.fragments.SearchNewDeviceFragment_GeneratedInjector;
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment;
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment_GeneratedInjector;
import com.pritero.ui.fragments.main_navigation.HomeFragment;
import com.pritero.ui.fragments.main_navigation.HomeFragment_GeneratedInjector;
import com.pritero.ui.fragments.main_navigation.SettingsFragment;
import com.pritero.ui.fragments.main_navigation.SettingsFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment;
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.saved_remotes.SavedIRRemoteListFragment;
import com.pritero.ui.fragments.remote_controls.ir.saved_remotes.SavedIRRemoteListFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment;
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment;
import com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment;
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment_GeneratedInjector;
import com.pritero.utils.device_finder.MyDiscoveryManager;
// IPTV
import com.pritero.ui.dialogs.AskToWatchAdDialog;
import com.pritero.ui.dialogs.AskToWatchAdDialog_GeneratedInjector;
import com.pritero.ui.fragments.iptv.IPTVFragment;
import com.pritero.ui.fragments.iptv.IPTVFragment_GeneratedInjector;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.GeneratedComponent;

public final class DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl implements TVRemoteMoreDialog_GeneratedInjector, TVRemoteNumericPadDialog_GeneratedInjector, SearchNewDeviceFragment_GeneratedInjector, IptvPlaylistFragment_GeneratedInjector, HomeFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ACIRRemoteFragment_GeneratedInjector, SavedIRRemoteListFragment_GeneratedInjector, TVIRRemoteFragment_GeneratedInjector, SavedWifiRemoteListFragment_GeneratedInjector, TVWifiRemoteFragment_GeneratedInjector, com.pritero.ui.fragments.remote_controls.wifi.tv.RokuTvWifiRemoteFragment_GeneratedInjector, /* IPTV */ IPTVFragment_GeneratedInjector, AskToWatchAdDialog_GeneratedInjector, /* Android TV remote */ com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment_GeneratedInjector, com.pritero.ui.dialogs.anrdoid_tv_remote.AndroidTvRemoteMoreDialog_GeneratedInjector, com.pritero.ui.dialogs.anrdoid_tv_remote.AndroidTvNumPadDialog_GeneratedInjector, com.pritero.ui.fragments.remote_controls.wifi.tv.SamsungTvWifiRemoteFragment_GeneratedInjector, com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvNumPadDialog_GeneratedInjector, com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvRemoteMoreDialog_GeneratedInjector, com.pritero.ui.fragments.iptv.folders.IptvSelectedFolderFragment_GeneratedInjector, /* cast */ com.pritero.ui.fragments.cast.CastHostFragment_GeneratedInjector, com.pritero.ui.fragments.cast.audios.AudioFolderContentFragment_GeneratedInjector, com.pritero.ui.fragments.cast.audios.StorageAudioFilesFragment_GeneratedInjector, com.pritero.ui.fragments.cast.audios.StorageAudioFolderFragment_GeneratedInjector, com.pritero.ui.fragments.cast.photos.PhotoCastingSlideShowFragment_GeneratedInjector, com.pritero.ui.fragments.cast.photos.PhotoFolderContentFragment_GeneratedInjector, com.pritero.ui.fragments.cast.photos.StoragePhotoFilesFragment_GeneratedInjector, com.pritero.ui.fragments.cast.photos.StoragePhotoFoldersFragment_GeneratedInjector, com.pritero.ui.fragments.cast.videos.StorageVideoFileFragment_GeneratedInjector, com.pritero.ui.fragments.cast.videos.StorageVideoFolderFragment_GeneratedInjector, com.pritero.ui.fragments.cast.videos.VideoFolderContentFragment_GeneratedInjector, FragmentComponent, DefaultViewModelFactories.FragmentEntryPoint, GeneratedComponent {
    // The singleton component is kept for the discovery manager, which is the only binding read
    // from it here.
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    // The parent activity component; every DataStoreUtil a fragment receives comes through its
    // dataStoreUtil().
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    // No retained component is stored; it is reachable only through the activity component.
    public DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // Delegating keeps one list of view model names for activity and fragment requests. Each
        // call still gets a new factory object from the activity component.
        return this.activityCImpl.getHiltInternalFactoryFactory();
    }

    @Override // com.pritero.ui.dialogs.TVRemoteMoreDialog_GeneratedInjector
    public final void injectTVRemoteMoreDialog(TVRemoteMoreDialog tvRemoteMoreDialog) {
        // The dialog gets its own new DataStoreUtil, separate from the one its host activity
        // holds.
        tvRemoteMoreDialog.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override // com.pritero.ui.dialogs.TVRemoteNumericPadDialog_GeneratedInjector
    public final void injectTVRemoteNumericPadDialog(TVRemoteNumericPadDialog tvRemoteNumericPadDialog) {
        // The numeric pad dialog also receives a new instance on each injection, so a reopened
        // dialog gets another one.
        tvRemoteNumericPadDialog.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override // com.pritero.ui.fragments.SearchNewDeviceFragment_GeneratedInjector
    public final void injectSearchNewDeviceFragment(SearchNewDeviceFragment searchNewDeviceFragment) {
        // This is the same cached MyDiscoveryManager that SearchNewDevicesHostActivity receives,
        // so the fragment and its host work on one discovery object. The cast is needed because
        // the provider field is a raw Provider.
        searchNewDeviceFragment.myDiscoveryManager = (MyDiscoveryManager) this.singletonCImpl.myDiscoveryManagerProvider.get();
    }

    /**
     * Each fragment instance gets its own new DeleteItemDialog, since the dialog is unscoped.
     */
    @Override // com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment_GeneratedInjector
    public final void injectIptvPlaylistFragment(IptvPlaylistFragment iptvPlaylistFragment) {
        iptvPlaylistFragment.deleteItemDialog = new DeleteItemDialog();
    }

    // Left empty because HomeFragment has no fields to fill; the interface still requires the
    // method.
    @Override // com.pritero.ui.fragments.main_navigation.HomeFragment_GeneratedInjector
    public final void injectHomeFragment(HomeFragment homeFragment) {
    }

    @Override // com.pritero.ui.fragments.main_navigation.SettingsFragment_GeneratedInjector
    public final void injectSettingsFragment(SettingsFragment settingsFragment) {
        // Settings gets a new DataStoreUtil built on the application context, not on the fragment.
        settingsFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override // com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment_GeneratedInjector
    public final void injectACIRRemoteFragment(ACIRRemoteFragment acirRemoteFragment) {
        // The AC remote fragment gets its own instance, made the same way as for the TV remote
        // fragments.
        acirRemoteFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override // com.pritero.ui.fragments.remote_controls.ir.saved_remotes.SavedIRRemoteListFragment_GeneratedInjector
    public final void injectSavedIRRemoteListFragment(SavedIRRemoteListFragment savedIRRemoteListFragment) {
        // As with the playlist fragment, the saved IR list gets a dialog of its own that no other
        // fragment shares.
        savedIRRemoteListFragment.deleteItemDialog = new DeleteItemDialog();
    }

    @Override // com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment_GeneratedInjector
    public final void injectTVIRRemoteFragment(TVIRRemoteFragment tvirRemoteFragment) {
        // The IR TV remote fragment receives a new DataStoreUtil on each injection.
        tvirRemoteFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override // com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment_GeneratedInjector
    public final void injectSavedWifiRemoteListFragment(SavedWifiRemoteListFragment savedWifiRemoteListFragment) {
        // The saved wifi list also builds a private DeleteItemDialog, created when the fragment is
        // injected rather than when it is first shown.
        savedWifiRemoteListFragment.deleteItemDialog = new DeleteItemDialog();
    }

    @Override // com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment_GeneratedInjector
    public final void injectTVWifiRemoteFragment(TVWifiRemoteFragment tvWifiRemoteFragment) {
        // The generic wifi TV remote fragment gets a fresh instance from the activity component.
        tvWifiRemoteFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }
    // Samsung/Roku remotes (i11)
    @Override
    public final void injectRokuTvWifiRemoteFragment(com.pritero.ui.fragments.remote_controls.wifi.tv.RokuTvWifiRemoteFragment rokuTvWifiRemoteFragment) {
        // This wifi remote fragment is injected like the generic one, with a new DataStoreUtil.
        rokuTvWifiRemoteFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }


    // IPTV
    @Override // com.pritero.ui.fragments.iptv.IPTVFragment_GeneratedInjector
    public final void injectIPTVFragment(IPTVFragment iptvFragment) {
        // The IPTV fragment gets its own instance, separate from the one any IPTV dialog it opens
        // receives.
        iptvFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override // com.pritero.ui.dialogs.AskToWatchAdDialog_GeneratedInjector
    public final void injectAskToWatchAdDialog(AskToWatchAdDialog askToWatchAdDialog) {
        // The ad prompt dialog gets a new DataStoreUtil each time it is injected.
        askToWatchAdDialog.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }
    // Android TV remote
    @Override
    public final void injectAndroidTVWifiRemoteFragment(com.pritero.ui.fragments.remote_controls.wifi.tv.AndroidTVWifiRemoteFragment androidTVWifiRemoteFragment) {
        // This wifi remote fragment also gets a fresh DataStoreUtil from the activity component.
        androidTVWifiRemoteFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override
    public final void injectAndroidTvRemoteMoreDialog(com.pritero.ui.dialogs.anrdoid_tv_remote.AndroidTvRemoteMoreDialog androidTvRemoteMoreDialog) {
        // Its "more" dialog gets a separate instance from the fragment that opens it.
        androidTvRemoteMoreDialog.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }


    // Samsung remote
    @Override
    public final void injectSamsungTvWifiRemoteFragment(com.pritero.ui.fragments.remote_controls.wifi.tv.SamsungTvWifiRemoteFragment samsungTvWifiRemoteFragment) {
        // This wifi remote fragment is injected the same way as the others, with its own new
        // DataStoreUtil.
        samsungTvWifiRemoteFragment.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override
    public final void injectSamsungTvNumPadDialog(com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvNumPadDialog samsungTvNumPadDialog) {
        // The number pad dialog receives a new instance, separate from the fragment that shows it.
        samsungTvNumPadDialog.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }

    @Override
    public final void injectSamsungTvRemoteMoreDialog(com.pritero.ui.dialogs.samsung_tv_remote.SamsungTvRemoteMoreDialog samsungTvRemoteMoreDialog) {
        // The "more" dialog for this remote also gets a separate new instance.
        samsungTvRemoteMoreDialog.dataStoreUtil = this.activityCImpl.dataStoreUtil();
    }
}
