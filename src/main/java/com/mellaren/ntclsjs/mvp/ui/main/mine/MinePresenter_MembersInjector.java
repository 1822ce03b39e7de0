/*
 * Sets the AccountModule field on an existing MinePresenter. The static helper is what
 * MinePresenter_Factory calls after construction, and injectMembers does the same using this
 * injector's own provider.
 */
package com.mellaren.ntclsjs.mvp.ui.main.mine;

import com.mellaren.ntclsjs.mvp.module.AccountModule;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<AccountModule> mAccountModuleProvider;

  public MinePresenter_MembersInjector(Provider<AccountModule> mAccountModuleProvider) {
    this.mAccountModuleProvider = mAccountModuleProvider;
  }

  public static MembersInjector<MinePresenter> create(
      Provider<AccountModule> mAccountModuleProvider) {
    return new MinePresenter_MembersInjector(mAccountModuleProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    injectMAccountModule(instance, mAccountModuleProvider.get());
  }

  public static void injectMAccountModule(MinePresenter instance, AccountModule mAccountModule) {
    // Direct field assignment works because the field is package-private and this class sits in
    // the same package; making the field private would break it.
    instance.mAccountModule = mAccountModule;
  }
}
