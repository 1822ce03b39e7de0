/*
 * Dagger factory that builds a MinePresenter in two steps: first the no-argument constructor, then
 * the AccountModule field set through the members injector. The presenter returned by get is
 * therefore fully wired.
 */
package com.mellaren.ntclsjs.mvp.ui.main.mine;

import com.mellaren.ntclsjs.mvp.module.AccountModule;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<AccountModule> mAccountModuleProvider;

  public MinePresenter_Factory(Provider<AccountModule> mAccountModuleProvider) {
    this.mAccountModuleProvider = mAccountModuleProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance = newInstance();
    // Each get call asks the provider again, so whether presenters share one AccountModule depends
    // on how that binding is scoped.
    MinePresenter_MembersInjector.injectMAccountModule(instance, mAccountModuleProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(Provider<AccountModule> mAccountModuleProvider) {
    return new MinePresenter_Factory(mAccountModuleProvider);
  }

  public static MinePresenter newInstance() {
    return new MinePresenter();
  }
}
