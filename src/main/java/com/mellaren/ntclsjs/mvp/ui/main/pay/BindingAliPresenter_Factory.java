/*
 * Dagger factory for BindingAliPresenter. get creates the presenter with its no-argument
 * constructor, then sets its AccountModule field through BindingAliPresenter_MembersInjector,
 * asking the provider afresh on every call.
 */
package com.mellaren.ntclsjs.mvp.ui.main.pay;

import com.mellaren.ntclsjs.mvp.module.AccountModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BindingAliPresenter_Factory implements Factory<BindingAliPresenter> {
  private final Provider<AccountModule> mAccountModuleProvider;

  public BindingAliPresenter_Factory(Provider<AccountModule> mAccountModuleProvider) {
    this.mAccountModuleProvider = mAccountModuleProvider;
  }

  @Override
  public BindingAliPresenter get() {
    BindingAliPresenter instance = newInstance();
    BindingAliPresenter_MembersInjector.injectMAccountModule(instance, mAccountModuleProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the given provider. newInstance below makes a presenter with no
   * module set, so that presenter needs injection before use.
   */
  public static BindingAliPresenter_Factory create(
      Provider<AccountModule> mAccountModuleProvider) {
    return new BindingAliPresenter_Factory(mAccountModuleProvider);
  }

  public static BindingAliPresenter newInstance() {
    return new BindingAliPresenter();
  }
}
