/*
 * Gives a set of activities, told apart only by the integer passed to the constructor, their Hilt
 * setup in one shared base. The constructor stores that id and registers a context-available
 * listener that calls inject(). inject() gets the activity component through generatedComponent(),
 * casts it to the injector interface for that id and injects the matching subclass, at most once
 * per instance. generatedComponent() and componentManager() both reach one component manager,
 * which is created lazily under a lock and kept in a single volatile field shared by every id.
 * onCreate takes the SavedStateHandleHolder from that manager when the application is itself a
 * component manager, and onDestroy clears it.
 */
package com.pritero.ui.activities;

import android.app.Activity;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity;
import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract base for eleven Hilt activities in one class; classId, fixed at construction, picks
 * each activity's behaviour. Values 0 to 9 have their own branches, and 10 or any other value
 * takes the default branch (TvRemoteActivity). Ids: 0 MainActivity, 1 CrossPromoInterstitialAds,
 * 2 ACRemote, 3 IRRemoteTesting, 4 IptvPlaylistHost, 5 Localization, 6 Onboarding,
 * 7 PremiumSubscription, 8 SearchNewDevicesHost, 9 Splash, 10 TvRemote.
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    // Selects which of the merged Hilt activities this instance stands for
    public final /* synthetic */ int classId;
    /**
     * Monitor for the double-checked creation in the componentManager$ accessors; it is created in
     * the constructor, so it is never null when they run.
     */
    public final Object componentManagerLock;
    /**
     * Every componentManager$ accessor reads and writes this field, whatever the classId. It is
     * volatile, so a thread that sees it non-null outside the lock also sees the fully built
     * manager. It stays null until first use.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Guards inject(). It starts false and is set to true before the injector runs, so any later
     * call returns without injecting again.
     */
    public boolean injected;
    /**
     * Stays null when onCreate skips the holder because the application is not a
     * GeneratedComponentManager; onDestroy checks for that case.
     */
    public SavedStateHandleHolder savedStateHandleHolder;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Each branch calls the lazy accessor for its id and returns that manager's
        // generatedComponent(). For classId 4, for example, the IptvPlaylistHost accessor creates
        // the manager on the first call and returns the stored one after that.
        switch (this.classId) {
            case 0:
                return componentManager$com$remotex$ui$activities$Hilt_MainActivity().generatedComponent();
            case 1:
                return componentManager$com$example$ads$crosspromo$scripts$Hilt_CrossPromoInterstitialAdsActivity().generatedComponent();
            case 2:
                return componentManager$com$remotex$ui$activities$Hilt_ACRemoteActivity().generatedComponent();
            case 3:
                return componentManager$com$remotex$ui$activities$Hilt_IRRemoteTestingActivity().generatedComponent();
            case 4:
                return componentManager$com$remotex$ui$activities$Hilt_IptvPlaylistHostActivity().generatedComponent();
            case 5:
                return componentManager$com$remotex$ui$activities$Hilt_LocalizationActivity().generatedComponent();
            case 6:
                return componentManager$com$remotex$ui$activities$Hilt_OnboardingActivity().generatedComponent();
            case 7:
                return componentManager$com$remotex$ui$activities$Hilt_PremiumSubscriptionActivity().generatedComponent();
            case 8:
                return componentManager$com$remotex$ui$activities$Hilt_SearchNewDevicesHostActivity().generatedComponent();
            case 9:
                return componentManager$com$remotex$ui$activities$Hilt_SplashActivity().generatedComponent();
            // Ids 10 and above, and negative ids, land here, so an unexpected id gets the TvRemote
            // accessor instead of an error.
            default:
                return componentManager$com$remotex$ui$activities$Hilt_TvRemoteActivity().generatedComponent();
        }
    }

    /**
     * Returns the same lazily created manager that generatedComponent() uses, but does not ask it
     * for the component. onCreate uses this to reach the SavedStateHandleHolder.
     */
    public final ActivityComponentManager componentManager() {
        switch (this.classId) {
            case 0:
                return componentManager$com$remotex$ui$activities$Hilt_MainActivity();
            case 1:
                return componentManager$com$example$ads$crosspromo$scripts$Hilt_CrossPromoInterstitialAdsActivity();
            case 2:
                return componentManager$com$remotex$ui$activities$Hilt_ACRemoteActivity();
            case 3:
                return componentManager$com$remotex$ui$activities$Hilt_IRRemoteTestingActivity();
            case 4:
                return componentManager$com$remotex$ui$activities$Hilt_IptvPlaylistHostActivity();
            case 5:
                return componentManager$com$remotex$ui$activities$Hilt_LocalizationActivity();
            case 6:
                return componentManager$com$remotex$ui$activities$Hilt_OnboardingActivity();
            case 7:
                return componentManager$com$remotex$ui$activities$Hilt_PremiumSubscriptionActivity();
            case 8:
                return componentManager$com$remotex$ui$activities$Hilt_SearchNewDevicesHostActivity();
            case 9:
                return componentManager$com$remotex$ui$activities$Hilt_SplashActivity();
            default:
                return componentManager$com$remotex$ui$activities$Hilt_TvRemoteActivity();
        }
    }

    /**
     * All eleven accessors below have identical bodies and share the componentManager field.
     * Whichever one runs first creates the manager for this instance, and the others reuse it.
     */
    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_ACRemoteActivity() {
        // Fast path: once the field is set, no lock is taken.
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                // Checked again under the lock because another thread may have created the manager
                // between the first check and taking the lock. Without this check
                // createComponentManager could run twice, and the first manager would be replaced.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        // The field is never reset, so from here on it stays non-null and every later call returns
        // this same manager.
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_IRRemoteTestingActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_IptvPlaylistHostActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_LocalizationActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_MainActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_OnboardingActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Every branch builds a new ActivityComponentManager bound to this activity, so the id does
     * not change the result. A direct call returns a fresh manager that is not stored in
     * componentManager; the lazy accessors are the calls that store it.
     */
    public final ActivityComponentManager createComponentManager() {
        switch (this.classId) {
            case 0:
                return new ActivityComponentManager((Activity) this);
            case 1:
                return new ActivityComponentManager((Activity) this);
            case 2:
                return new ActivityComponentManager((Activity) this);
            case 3:
                return new ActivityComponentManager((Activity) this);
            case 4:
                return new ActivityComponentManager((Activity) this);
            case 5:
                return new ActivityComponentManager((Activity) this);
            case 6:
                return new ActivityComponentManager((Activity) this);
            case 7:
                return new ActivityComponentManager((Activity) this);
            case 8:
                return new ActivityComponentManager((Activity) this);
            case 9:
                return new ActivityComponentManager((Activity) this);
            default:
                return new ActivityComponentManager((Activity) this);
        }
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_PremiumSubscriptionActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_SearchNewDevicesHostActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_SplashActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$example$ads$crosspromo$scripts$Hilt_CrossPromoInterstitialAdsActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_TvRemoteActivity() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Runs from the context-available listener registered in the constructor. Each branch casts
     * the component to that id's injector interface and casts this activity to that id's subclass.
     * If the subclass does not match classId, a cast throws ClassCastException.
     */
    public final void inject() {
        switch (this.classId) {
            case 0:
                if (!this.injected) {
                    // The flag is set before the injector runs, so a repeated or reentrant call
                    // finds it true and only returns.
                    this.injected = true;
                    // The activity component implements every activity's injector interface.
                    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
                    injector.injectMainActivity((MainActivity) this);
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    CrossPromoInterstitialAdsActivity_GeneratedInjector injector = (CrossPromoInterstitialAdsActivity_GeneratedInjector) generatedComponent();
                    // The cast goes through Object, so the compiler does not check that this class
                    // is a CrossPromoInterstitialAdsActivity. A mismatch shows up only at runtime.
                    CrossPromoInterstitialAdsActivity activity = (CrossPromoInterstitialAdsActivity) (Object) this;
                    // Nothing is assigned for this activity.
                    injector.injectCrossPromoInterstitialAdsActivity(activity);
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ACRemoteActivity_GeneratedInjector injector = (ACRemoteActivity_GeneratedInjector) generatedComponent();
                    ACRemoteActivity activity = (ACRemoteActivity) this;
                    injector.injectACRemoteActivity(activity);
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    IRRemoteTestingActivity_GeneratedInjector injector = (IRRemoteTestingActivity_GeneratedInjector) generatedComponent();
                    IRRemoteTestingActivity activity = (IRRemoteTestingActivity) this;
                    injector.injectIRRemoteTestingActivity(activity);
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    IptvPlaylistHostActivity_GeneratedInjector injector = (IptvPlaylistHostActivity_GeneratedInjector) generatedComponent();
                    IptvPlaylistHostActivity activity = (IptvPlaylistHostActivity) this;
                    injector.injectIptvPlaylistHostActivity(activity);
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    LocalizationActivity_GeneratedInjector injector = (LocalizationActivity_GeneratedInjector) generatedComponent();
                    LocalizationActivity activity = (LocalizationActivity) this;
                    injector.injectLocalizationActivity(activity);
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    OnboardingActivity_GeneratedInjector injector = (OnboardingActivity_GeneratedInjector) generatedComponent();
                    injector.injectOnboardingActivity((OnboardingActivity) this);
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    PremiumSubscriptionActivity_GeneratedInjector injector = (PremiumSubscriptionActivity_GeneratedInjector) generatedComponent();
                    PremiumSubscriptionActivity activity = (PremiumSubscriptionActivity) this;
                    injector.injectPremiumSubscriptionActivity(activity);
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    // myDiscoveryManager comes from the singleton-level provider, not from the
                    // activity component itself.
                    SearchNewDevicesHostActivity_GeneratedInjector injector = (SearchNewDevicesHostActivity_GeneratedInjector) generatedComponent();
                    injector.injectSearchNewDevicesHostActivity((SearchNewDevicesHostActivity) this);
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
                    injector.injectSplashActivity((SplashActivity) this);
                    return;
                }
                return;
            default:
                // Also reached for classId 10 and for any id not listed above; it injects the
                // activity as a TvRemoteActivity.
                if (!this.injected) {
                    this.injected = true;
                    TvRemoteActivity_GeneratedInjector injector = (TvRemoteActivity_GeneratedInjector) generatedComponent();
                    TvRemoteActivity activity = (TvRemoteActivity) this;
                    injector.injectTvRemoteActivity(activity);
                    return;
                }
                return;
        }
    }

    /**
     * Each classId passes this activity and the superclass's default factory to
     * DefaultViewModelFactories.getActivityFactory and returns its result.
     */
    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.activity.ComponentActivity
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Every branch gives the same result, so the id has no effect on the returned factory. The
        // superclass factory is passed in as the fallback that Hilt's activity factory wraps.
        switch (this.classId) {
            case 0:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    @Override
    protected void onCreate(Bundle bundle) {
        // super.onCreate runs first. In ComponentActivity this is where context-available
        // listeners fire, so inject() has normally run before the holder is read below.
        super.onCreate(bundle);
        // Without an application that is a component manager, the holder is not fetched and stays
        // null.
        if (getApplication() instanceof GeneratedComponentManager) {
            // componentManager() creates the manager if no earlier call has, so this works whether
            // or not inject() has already touched it.
            this.savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
            // Only an invalid holder is given this activity's creation extras.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    protected void onDestroy() {
        // The superclass finishes its destroy work before the holder is cleared.
        super.onDestroy();
        // Null if onCreate skipped the holder; clearing drops the extras reference after destroy.
        if (this.savedStateHandleHolder != null) {
            this.savedStateHandleHolder.clear();
        }
    }

    /**
     * Subclasses pass their own classId. The listener is registered here so that it is in place
     * before the context becomes available; it injects the activity through inject().
     */
    public Hilt_MainActivity(int i) {
        // classId is set before the listener is registered and before any switch reads it. It is
        // final, so an instance never changes which activity it acts as.
        this.classId = i;
        // The lock must exist before any accessor can run, and injection can start as soon as the
        // context becomes available.
        this.componentManagerLock = new Object();
        this.injected = false;
        switch (i) {
            case 1:
                // The listener runs inject() once the context is available, before any
                // Hilt-provided member can be used in onCreate.
                addOnContextAvailableListener(context -> inject());
                return;
            case 2:
                addOnContextAvailableListener(context -> inject());
                return;
            case 3:
                addOnContextAvailableListener(context -> inject());
                return;
            case 4:
                addOnContextAvailableListener(context -> inject());
                return;
            case 5:
                addOnContextAvailableListener(context -> inject());
                return;
            case 6:
                addOnContextAvailableListener(context -> inject());
                return;
            case 7:
                addOnContextAvailableListener(context -> inject());
                return;
            case 8:
                addOnContextAvailableListener(context -> inject());
                return;
            case 9:
                addOnContextAvailableListener(context -> inject());
                return;
            // Id 10 has its own branch here, although elsewhere it falls to default. The effect is
            // the same.
            case 10:
                addOnContextAvailableListener(context -> inject());
                return;
            // Any other id still registers the listener, so inject() runs and takes its default
            // TvRemote branch.
            default:
                addOnContextAvailableListener(context -> inject());
                return;
        }
    }
}
