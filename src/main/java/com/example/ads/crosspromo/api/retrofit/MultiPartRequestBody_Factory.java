/*
 * Supplies MultiPartRequestBody objects for dependency injection. The factory is one shared
 * instance, created lazily through a nested holder class. Each call to get builds a new body.
 */
package com.example.ads.crosspromo.api.retrofit;

import javax.inject.Provider;

public final class MultiPartRequestBody_Factory implements Provider<MultiPartRequestBody> {
  @Override
  public MultiPartRequestBody get() {
    return newInstance();
  }

  public static MultiPartRequestBody_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static MultiPartRequestBody newInstance() {
    return new MultiPartRequestBody();
  }

  public static final class InstanceHolder {
    private static final MultiPartRequestBody_Factory INSTANCE = new MultiPartRequestBody_Factory();

    private InstanceHolder() {
    }
  }
}
