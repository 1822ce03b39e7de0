/*
 * Fills the AccountModule field of an already built BindingAliPresenter. This happens either
 * through injectMembers with this injector's provider or through the static helper that the
 * factory calls.
 */
package com.mellaren.ntclsjs.mvp.ui.main.pay;

import com.mellaren.ntclsjs.mvp.module.AccountModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class BindingAliPresenter_MembersInjector implements MembersInjector<BindingAliPresenter> {
  private final Provider<AccountModule> mAccountModuleProvider;

  public BindingAliPresenter_MembersInjector(Provider<AccountModule> mAccountModuleProvider) {
    this.mAccountModuleProvider = mAccountModuleProvider;
  }

  public static MembersInjector<BindingAliPresenter> create(
      Provider<AccountModule> mAccountModuleProvider) {
    return new BindingAliPresenter_MembersInjector(mAccountModuleProvider);
  }

  @Override
  public void injectMembers(BindingAliPresenter instance) {
    injectMAccountModule(instance, mAccountModuleProvider.get());
  }

  public static void injectMAccountModule(BindingAliPresenter instance,
      AccountModule mAccountModule) {
    // Relies on the field being package-private and on this class sharing the presenter's package.
    instance.mAccountModule = mAccountModule;
  }
}
