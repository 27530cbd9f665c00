/*
 * Collects a Fragment and then creates a DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl
 * under the singleton and activity components given at construction. The fragment must be set
 * before build(), and each build() call makes a new component.
 */
package com.pritero.app;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.internal.Preconditions;

/**
 * Builds the component of one fragment instance, beneath the component of its host activity.
 */
public final class DaggerAppClass_HiltComponents_SingletonC$FragmentCBuilder implements FragmentComponentBuilder {
    public final DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl;
    /**
     * The parent activity component, fixed for this builder and handed unchanged to every
     * component it builds.
     */
    public final DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl;
    public Fragment fragment;

    public DaggerAppClass_HiltComponents_SingletonC$FragmentCBuilder(DaggerAppClass_HiltComponents_SingletonC$SingletonCImpl singletonCImpl, DaggerAppClass_HiltComponents_SingletonC$ActivityCImpl activityCImpl) {
        this.singletonCImpl = singletonCImpl;
        this.activityCImpl = activityCImpl;
    }

    @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
    public final FragmentComponentBuilder fragment(Fragment fragment) {
        // Null throws NullPointerException here; calling again replaces the stored fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
        return this;
    }

    @Override // dagger.hilt.android.internal.builders.FragmentComponentBuilder
    public final FragmentComponent build() {
        // Throws IllegalStateException naming Fragment if fragment() was never called.
        Preconditions.checkBuilderRequirement(this.fragment, Fragment.class);
        return new DaggerAppClass_HiltComponents_SingletonC$FragmentCImpl(this.singletonCImpl, this.activityCImpl);
    }
}
