package com.pritero.ui.activities;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatActivity$2;
import androidx.lifecycle.ViewModelProvider$Factory;

import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity;
import com.example.ads.crosspromo.scripts.CrossPromoInterstitialAdsActivity_GeneratedInjector;
import com.pritero.app.DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl;
import com.pritero.utils.MyDiscoveryManager;

import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Abstract base for eleven Hilt activities in one class; classId, fixed at construction, picks
 * each activity's behaviour. Values 0 to 9 have their own branches, and 10 or any other value
 * takes the default branch (TvRemoteActivity, except in the constructor).
 */
public abstract class Hilt_MainActivity extends AppCompatActivity implements GeneratedComponentManager {
    // Selects which of the merged Hilt activities this instance stands for
    public final /* synthetic */ int classId;
    /**
     * Monitor for the lazy getters; created in the constructor, so it is never null before any
     * getter runs.
     */
    public final Object componentManagerLock;
    /**
     * One shared field for every classId. It is volatile so the unlocked null check in the lazy
     * getters sees a fully built manager.
     */
    public volatile ActivityComponentManager componentManager;
    /**
     * Set true before injection begins, so inject() runs at most once per instance, even if the
     * first attempt throws.
     */
    public boolean injected;

    @Override // dagger.hilt.internal.GeneratedComponentManager
    public final Object generatedComponent() {
        // Each branch lazily creates and caches the manager, then asks it for the component. An
        // unknown classId falls through to the TvRemoteActivity getter.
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
            default:
                return componentManager$com$remotex$ui$activities$Hilt_TvRemoteActivity().generatedComponent();
        }
    }

    /**
     * Returns the cached manager and creates it on first use. The branches differ only in name,
     * since all of them fill the same field.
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
     * Double-checked locking: the outer check skips the lock once the field is set, and the inner
     * check stops two racing threads from each creating a manager. The other per-activity getters
     * below work the same way.
     */
    private ActivityComponentManager componentManager$com$remotex$ui$activities$Hilt_ACRemoteActivity() {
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
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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
     * Every branch builds the same manager bound to this activity. Call it only through the locked
     * getters, or a second manager could replace the cached one.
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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

    /**
     * Same lazy, locked creation as the other getters, writing the shared field.
     */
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
     * Fills the subclass fields from the activity component. The cast on this must match the
     * classId given at construction, or a ClassCastException follows.
     */
    public final void inject() {
        switch (this.classId) {
            case 0:
                if (!this.injected) {
                    this.injected = true;
                    // The component is used both as the per-activity injector interface and as
                    // ActivityCImpl, so it must implement both.
                    MainActivity_GeneratedInjector injector = (MainActivity_GeneratedInjector) generatedComponent();
                    ((MainActivity) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) injector)
                            .dataStoreUtil();
                    return;
                }
                return;
            case 1:
                if (!this.injected) {
                    this.injected = true;
                    CrossPromoInterstitialAdsActivity_GeneratedInjector injector = (CrossPromoInterstitialAdsActivity_GeneratedInjector) generatedComponent();
                    CrossPromoInterstitialAdsActivity activity = (CrossPromoInterstitialAdsActivity) this;
                    // getClass() throws NullPointerException on a null component. Nothing is
                    // assigned for this activity.
                    injector.getClass();
                    return;
                }
                return;
            case 2:
                if (!this.injected) {
                    this.injected = true;
                    ACRemoteActivity_GeneratedInjector injector = (ACRemoteActivity_GeneratedInjector) generatedComponent();
                    ACRemoteActivity activity = (ACRemoteActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 3:
                if (!this.injected) {
                    this.injected = true;
                    IRRemoteTestingActivity_GeneratedInjector injector = (IRRemoteTestingActivity_GeneratedInjector) generatedComponent();
                    IRRemoteTestingActivity activity = (IRRemoteTestingActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 4:
                if (!this.injected) {
                    this.injected = true;
                    IptvPlaylistHostActivity_GeneratedInjector injector = (IptvPlaylistHostActivity_GeneratedInjector) generatedComponent();
                    IptvPlaylistHostActivity activity = (IptvPlaylistHostActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 5:
                if (!this.injected) {
                    this.injected = true;
                    LocalizationActivity_GeneratedInjector injector = (LocalizationActivity_GeneratedInjector) generatedComponent();
                    LocalizationActivity activity = (LocalizationActivity) this;
                    ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) injector).dataStoreUtil();
                    return;
                }
                return;
            case 6:
                if (!this.injected) {
                    this.injected = true;
                    OnboardingActivity_GeneratedInjector injector = (OnboardingActivity_GeneratedInjector) generatedComponent();
                    ((OnboardingActivity) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) injector)
                            .dataStoreUtil();
                    return;
                }
                return;
            case 7:
                if (!this.injected) {
                    this.injected = true;
                    PremiumSubscriptionActivity_GeneratedInjector injector = (PremiumSubscriptionActivity_GeneratedInjector) generatedComponent();
                    PremiumSubscriptionActivity activity = (PremiumSubscriptionActivity) this;
                    injector.getClass();
                    return;
                }
                return;
            case 8:
                if (!this.injected) {
                    this.injected = true;
                    // This value comes from the singleton-level provider, not from the activity
                    // component itself.
                    SearchNewDevicesHostActivity_GeneratedInjector injector = (SearchNewDevicesHostActivity_GeneratedInjector) generatedComponent();
                    ((SearchNewDevicesHostActivity) this).myDiscoveryManager = (MyDiscoveryManager) ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) injector).singletonCImpl.myDiscoveryManagerProvider
                            .get();
                    return;
                }
                return;
            case 9:
                if (!this.injected) {
                    this.injected = true;
                    SplashActivity_GeneratedInjector injector = (SplashActivity_GeneratedInjector) generatedComponent();
                    ((SplashActivity) this).dataStoreUtil = ((DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl) injector)
                            .dataStoreUtil();
                    return;
                }
                return;
            default:
                if (!this.injected) {
                    this.injected = true;
                    TvRemoteActivity_GeneratedInjector injector = (TvRemoteActivity_GeneratedInjector) generatedComponent();
                    TvRemoteActivity activity = (TvRemoteActivity) this;
                    injector.getClass();
                    return;
                }
                return;
        }
    }

    /**
     * Each classId passes this activity and the superclass's default factory to
     * EntryPoints.getActivityFactory and returns its result.
     */
    @Override // androidx.lifecycle.HasDefaultViewModelProviderFactory, androidx.activity.ComponentActivity
    public final ViewModelProvider$Factory getDefaultViewModelProviderFactory() {
        switch (this.classId) {
            case 0:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 8:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            case 9:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return EntryPoints.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * Subclasses pass their own classId. The listener is registered here so that it is in place
     * before the context becomes available.
     */
    public Hilt_MainActivity(int i) {
        this.classId = i;
        this.componentManagerLock = new Object();
        this.injected = false;
        // The listener argument is not always the classId. For example, classId 1 to 5 pass 1 to
        // 5, while 6 to 10 pass 7 to 11, and 0 or any other value passes 6.
        switch (i) {
            case 1:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 1));
                return;
            case 2:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 2));
                return;
            case 3:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 3));
                return;
            case 4:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 4));
                return;
            case 5:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 5));
                return;
            case 6:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 7));
                return;
            case 7:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 8));
                return;
            case 8:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 9));
                return;
            case 9:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 10));
                return;
            case 10:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 11));
                return;
            default:
                addOnContextAvailableListener(new AppCompatActivity$2(this, 6));
                return;
        }
    }
}
