/*
 * Builds AuthenticationExtractor instances for dependency injection, with the extractor's single
 * dependency, an ActiveCookieStore, supplied through a Provider. Callers obtain the factory from
 * create, then call get, which pulls a store from the provider and hands it to newInstance.
 */
package com.brinefen.plan.delivery.webserver.auth;

import plan.dagger.internal.DaggerGenerated;
import plan.dagger.internal.Factory;
import plan.dagger.internal.Provider;
import plan.dagger.internal.QualifierMetadata;
import plan.dagger.internal.ScopeMetadata;

@ScopeMetadata("plan.javax.inject.Singleton")
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AuthenticationExtractor_Factory implements Factory<AuthenticationExtractor> {
  private final Provider<ActiveCookieStore> activeCookieStoreProvider;

  private AuthenticationExtractor_Factory(Provider<ActiveCookieStore> activeCookieStoreProvider) {
    this.activeCookieStoreProvider = activeCookieStoreProvider;
  }

  @Override
  public AuthenticationExtractor get() {
    // The store is fetched from the provider on every call, so which store instance each extractor
    // receives depends on how that provider is scoped.
    return newInstance(activeCookieStoreProvider.get());
  }

  // The constructor is private, so this is the only way to obtain a factory; the provider is
  // stored as given, with no null check.
  public static AuthenticationExtractor_Factory create(
      Provider<ActiveCookieStore> activeCookieStoreProvider) {
    return new AuthenticationExtractor_Factory(activeCookieStoreProvider);
  }

  public static AuthenticationExtractor newInstance(ActiveCookieStore activeCookieStore) {
    return new AuthenticationExtractor(activeCookieStore);
  }
}
