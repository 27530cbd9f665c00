/*
 * Acts as the per-activity injection scope, holding the app-wide singleton component and the
 * activity-retained component it was built from. Each inject method fills the fields of one
 * activity class. Screens that need settings storage get a DataStoreUtil built fresh by
 * dataStoreUtil(), and the device-search host gets the shared singleton MyDiscoveryManager. The
 * same object also hands out the view model factory, keyed by view model class name, and the
 * fragment component builder. Fragment and view model components made from it therefore reach the
 * same singleton graph.
 */
package com.pritero.app;

import android.content.Context;

import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity;
import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector;
import com.google.common.collect.ImmutableSet;
import com.pritero.ui.activities.ACRemoteActivity;
import com.pritero.ui.activities.ACRemoteActivity_GeneratedInjector;
import com.pritero.ui.activities.IRRemoteTestingActivity;
import com.pritero.ui.activities.IRRemoteTestingActivity_GeneratedInjector;
import com.pritero.ui.activities.IptvPlaylistHostActivity;
import com.pritero.ui.activities.IptvPlaylistHostActivity_GeneratedInjector;
import com.pritero.ui.activities.LocalizationActivity;
import com.pritero.ui.activities.LocalizationActivity_GeneratedInjector;
import com.pritero.ui.activities.MainActivity;
import com.pritero.ui.activities.MainActivity_GeneratedInjector;
import com.pritero.ui.activities.OnboardingActivity;
import com.pritero.ui.activities.OnboardingActivity_GeneratedInjector;
import com.pritero.ui.activities.PremiumSubscriptionActivity;
import com.pritero.ui.activities.PremiumSubscriptionActivity_GeneratedInjector;
import com.pritero.ui.activities.SearchNewDevicesHostActivity;
import com.pritero.ui.activities.SearchNewDevicesHostActivity_GeneratedInjector;
import com.pritero.ui.activities.SplashActivity;
import com.pritero.ui.activities.SplashActivity_GeneratedInjector;
import com.pritero.ui.activities.TvRemoteActivity;
import com.pritero.ui.activities.TvRemoteActivity_GeneratedInjector;
import com.pritero.utils.DataStoreUtil;
import com.pritero.utils.device_finder.MyDiscoveryManager;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.Preconditions;

/**
 * A single object serves every listed activity, each through its own interface method. Activities
 * with nothing to receive still need a method, which is left empty.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl
        implements CrossPromoInterstitialAdsActivity_GeneratedInjector, ACRemoteActivity_GeneratedInjector, IRRemoteTestingActivity_GeneratedInjector, IptvPlaylistHostActivity_GeneratedInjector, LocalizationActivity_GeneratedInjector, MainActivity_GeneratedInjector, OnboardingActivity_GeneratedInjector, PremiumSubscriptionActivity_GeneratedInjector, SearchNewDevicesHostActivity_GeneratedInjector, SplashActivity_GeneratedInjector, TvRemoteActivity_GeneratedInjector, com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity_GeneratedInjector, /* Android TV remote */ com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity_GeneratedInjector, com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity_GeneratedInjector, com.pritero.ui.activities.TutorialActivity_GeneratedInjector, /* cast */ com.pritero.ui.activities.cast.MediaCastHostActivity_GeneratedInjector, com.pritero.ui.activities.cast.ExpandedControlsActivity_GeneratedInjector, ActivityComponent, DefaultViewModelFactories.ActivityEntryPoint, FragmentComponentManager.FragmentComponentBuilderEntryPoint, GeneratedComponent {

    /**
     * A self-reference, passed as the parent when fragmentComponentBuilder creates fragment
     * components.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl = this;
    /**
     * This is shared by every activity component in the process, so anything cached in its
     * providers is one instance app-wide.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * The retained component outlives configuration changes; here it is only handed on to the view
     * model builder.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl;

    /**
     * The constructor only stores the parents; nothing is built until an inject or builder method
     * runs.
     */
    public DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl activityRetainedCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityRetainedCImpl = activityRetainedCImpl;
    }

    /**
     * This binding is unscoped, so every call builds a new DataStoreUtil. For example,
     * MainActivity and a dialog shown inside it each get a separate instance. The application
     * context is used, not the activity, so the object never holds a reference to the screen.
     */
    public final DataStoreUtil dataStoreUtil() {
        Context provideContext = ApplicationContextModule_ProvideContextFactory.provideContext(this.singletonCImpl.applicationContextModule);
        // Throws NullPointerException if the context module yields null, before DataStoreUtil
        // could receive it.
        Preconditions.checkNotNullFromProvides(provideContext);
        return new DataStoreUtil(provideContext);
    }

    /**
     * Builds a new key set and builder on each call. The Hilt factory creates a class through the
     * view model component only when its name is in the set; any other class goes to the default
     * factory.
     */
    @Override // dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint
    public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
        // The three names match the three providers in the view model component, and the two
        // must stay in step.
        ImmutableSet<String> viewModelKeys = ImmutableSet.of("com.example.ads.crosspromo.viewModel.CrossPromoViewModel", "com.project.gallery.ui.main.viewmodel.GalleryViewModel", "com.pritero.ui.viewmodels.MainViewModel");
        // The builder only carries the singleton and activity-retained components into each view
        // model component.
        DaggerAppClass_HiltComponents_SingletonC$ViewModelCBuilder viewModelCBuilder = new DaggerAppClass_HiltComponents_SingletonC$ViewModelCBuilder(this.singletonCImpl, this.activityRetainedCImpl);
        // No view model component exists yet; the builder makes one later, when a view model is
        // actually requested.
        return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys, viewModelCBuilder);
    }

    @Override // dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint
    public final FragmentComponentBuilder fragmentComponentBuilder() {
        // Each fragment component gets the singleton component and this activity component, so
        // fragments reach dataStoreUtil() through their activity. The retained component is not
        // passed down.
        return new DaggerAppClass_HiltComponents_SingletonC$FragmentCBuilder(this.singletonCImpl, this.activityCImpl);
    }

    /**
     * Left empty because TutorialActivity has no fields to fill, but the interface still requires
     * the method.
     */
    @Override // com.pritero.ui.activities.TutorialActivity_GeneratedInjector
    public final void injectTutorialActivity(com.pritero.ui.activities.TutorialActivity tutorialActivity) {
    }

    /**
     * Empty; the interstitial ad activity receives nothing from this component.
     */
    @Override // com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector
    public final void injectCrossPromoInterstitialAdsActivity(CrossPromoInterstitialAdsActivity crossPromoInterstitialAdsActivity) {
    }

    /**
     * Empty; the AC remote activity receives nothing here.
     */
    @Override // com.pritero.ui.activities.ACRemoteActivity_GeneratedInjector
    public final void injectACRemoteActivity(ACRemoteActivity acRemoteActivity) {
    }

    @Override // com.pritero.ui.activities.IRRemoteTestingActivity_GeneratedInjector
    public final void injectIRRemoteTestingActivity(IRRemoteTestingActivity irRemoteTestingActivity) {
    }

    /**
     * Empty; the playlist host gets no fields, and its fragments are injected through the fragment
     * component instead.
     */
    @Override // com.pritero.ui.activities.IptvPlaylistHostActivity_GeneratedInjector
    public final void injectIptvPlaylistHostActivity(IptvPlaylistHostActivity iptvPlaylistHostActivity) {
    }

    @Override // com.pritero.ui.activities.LocalizationActivity_GeneratedInjector
    public final void injectLocalizationActivity(LocalizationActivity localizationActivity) {
        // LocalizationActivity keeps no field for it; the instance is built and dropped.
        dataStoreUtil();
    }

    @Override // com.pritero.ui.activities.MainActivity_GeneratedInjector
    public final void injectMainActivity(MainActivity mainActivity) {
        // This is a fresh instance, not the one any fragment of this activity later receives.
        mainActivity.dataStoreUtil = dataStoreUtil();
    }

    @Override // com.pritero.ui.activities.OnboardingActivity_GeneratedInjector
    public final void injectOnboardingActivity(OnboardingActivity onboardingActivity) {
        // Onboarding gets its own new DataStoreUtil, on the same application context as every
        // other instance.
        onboardingActivity.dataStoreUtil = dataStoreUtil();
    }

    /**
     * Empty; the subscription screen receives nothing from this component.
     */
    @Override // com.pritero.ui.activities.PremiumSubscriptionActivity_GeneratedInjector
    public final void injectPremiumSubscriptionActivity(PremiumSubscriptionActivity premiumSubscriptionActivity) {
    }

    @Override // com.pritero.ui.activities.SearchNewDevicesHostActivity_GeneratedInjector
    public final void injectSearchNewDevicesHostActivity(SearchNewDevicesHostActivity searchNewDevicesHostActivity) {
        // The cast is needed because the provider field is a raw Provider. DoubleCheck returns the
        // same cached manager on every call, the very instance SearchNewDeviceFragment also
        // receives.
        searchNewDevicesHostActivity.myDiscoveryManager = (MyDiscoveryManager) this.singletonCImpl.myDiscoveryManagerProvider.get();
    }

    @Override // com.pritero.ui.activities.SplashActivity_GeneratedInjector
    public final void injectSplashActivity(SplashActivity splashActivity) {
        // The splash screen gets a new instance, built the same way as for the main and onboarding
        // activities.
        splashActivity.dataStoreUtil = dataStoreUtil();
    }

    /**
     * Empty; the TV remote host receives nothing here.
     */
    @Override // com.pritero.ui.activities.TvRemoteActivity_GeneratedInjector
    public final void injectTvRemoteActivity(TvRemoteActivity tvRemoteActivity) {
    }

    // Samsung/Roku remotes (i11)
    @Override
    public final void injectRokuTvRemoteActivity(com.pritero.ui.activities.tv_remote.RokuTvRemoteActivity rokuTvRemoteActivity) {
    }

    // Android TV remote
    @Override
    public final void injectAndroidIrTvRemoteActivity(com.pritero.ui.activities.tv_remote.AndroidIrTvRemoteActivity androidIrTvRemoteActivity) {
    }

    // Samsung remote
    @Override
    public final void injectSamsungTvRemoteActivity(com.pritero.ui.activities.tv_remote.SamsungTvRemoteActivity samsungTvRemoteActivity) {
    }

}
