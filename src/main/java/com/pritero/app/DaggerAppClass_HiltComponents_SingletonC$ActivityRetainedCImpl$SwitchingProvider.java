/*
 * Builds a new RetainedLifecycleImpl on each get(); the retained component wraps it in
 * DoubleCheck, so only the first one is kept.
 */
package com.pritero.app;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;

import javax.inject.Provider;

public final class DaggerAppClass_HiltComponents_SingletonC$ActivityRetainedCImpl$SwitchingProvider implements Provider {
    @Override // javax.inject.Provider
    public final Object get() {
        return new RetainedLifecycleImpl();
    }
}
