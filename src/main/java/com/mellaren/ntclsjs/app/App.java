/*
 * Keeps the Application in a static field and builds the Dagger component in onCreate, so
 * App.get() returns null until onCreate has run.
 */
package com.mellaren.ntclsjs.app;

import android.app.Application;

public class App extends Application {
    private static App sInstance;
    private AppComponent mComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        mComponent = DaggerAppComponent.create();
    }

    public static App get() {
        return sInstance;
    }

    /** Whether the component has injected the screen. */
    public static boolean inject(Object screen) {
        try {
            // getMethod matches parameter types exactly, so only a screen whose runtime class
            // AppComponent lists is injected; any other class returns false.
            AppComponent.class.getMethod("inject", screen.getClass()).invoke(sInstance.mComponent, screen);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
