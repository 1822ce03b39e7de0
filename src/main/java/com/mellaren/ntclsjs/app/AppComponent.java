/*
 * Dagger component; App.inject finds these inject methods by reflection, using the screen's exact
 * runtime class.
 */
package com.mellaren.ntclsjs.app;

import com.mellaren.ntclsjs.mvp.ui.main.mine.MineFragment;
import com.mellaren.ntclsjs.mvp.ui.main.pay.BindingAliPayActivity;

import dagger.Component;

@Component
public interface AppComponent {
    void inject(MineFragment fragment);

    void inject(BindingAliPayActivity activity);
}
