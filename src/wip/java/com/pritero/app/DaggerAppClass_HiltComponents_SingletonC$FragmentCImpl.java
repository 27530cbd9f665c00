package com.pritero.app;

import com.pritero.ui.dialogs.TVRemoteMoreDialog_GeneratedInjector;
import com.pritero.ui.dialogs.TVRemoteNumericPadDialog_GeneratedInjector;
import com.pritero.ui.fragments.SearchNewDeviceFragment_GeneratedInjector;
import com.pritero.ui.fragments.iptv.playlist.IptvPlaylistFragment_GeneratedInjector;
import com.pritero.ui.fragments.main_navigation.HomeFragment_GeneratedInjector;
import com.pritero.ui.fragments.main_navigation.SettingsFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.ac.ACIRRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.saved_remotes.SavedIRRemoteListFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.ir.tv.TVIRRemoteFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.saved_remotes.SavedWifiRemoteListFragment_GeneratedInjector;
import com.pritero.ui.fragments.remote_controls.wifi.tv.TVWifiRemoteFragment_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories$FragmentEntryPoint;
import dagger.hilt.internal.GeneratedComponent;

/**
 * Fragment-level component shared by all the fragments and dialogs listed. It holds no bindings of
 * its own, only its singleton and activity parents, and lookups go through those.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl implements TVRemoteMoreDialog_GeneratedInjector, TVRemoteNumericPadDialog_GeneratedInjector, SearchNewDeviceFragment_GeneratedInjector, IptvPlaylistFragment_GeneratedInjector, HomeFragment_GeneratedInjector, SettingsFragment_GeneratedInjector, ACIRRemoteFragment_GeneratedInjector, SavedIRRemoteListFragment_GeneratedInjector, TVIRRemoteFragment_GeneratedInjector, SavedWifiRemoteListFragment_GeneratedInjector, TVWifiRemoteFragment_GeneratedInjector, DefaultViewModelFactories$FragmentEntryPoint, GeneratedComponent {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl;

    /**
     * Both parents should come from the same graph, because nothing here checks that the activity
     * component was built from this singleton.
     */
    public DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }
}
