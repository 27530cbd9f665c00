package com.pritero.app;

import com.pritero.di.AppModules;

import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.internal.Preconditions;

/**
 * Entry of the component graph. Hilt_AppClass builds the singleton component through builder();
 * the components and their builders are the DaggerAppClass_HiltComponents_SingletonC$* classes.
 */
public final class DaggerAppClass_HiltComponents_SingletonC {
    private DaggerAppClass_HiltComponents_SingletonC() {
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private ApplicationContextModule applicationContextModule;
        private AppModules appModules;

        private Builder() {
        }

        public Builder applicationContextModule(ApplicationContextModule applicationContextModule) {
            this.applicationContextModule = Preconditions.checkNotNull(applicationContextModule);
            return this;
        }

        public Builder appModules(AppModules appModules) {
            this.appModules = Preconditions.checkNotNull(appModules);
            return this;
        }

        public DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl build() {
            Preconditions.checkBuilderRequirement(applicationContextModule, ApplicationContextModule.class);
            // AppModules has a no-argument constructor, so a caller may leave it out.
            if (appModules == null) {
                this.appModules = new AppModules();
            }
            return new DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl(appModules, applicationContextModule);
        }
    }
}
