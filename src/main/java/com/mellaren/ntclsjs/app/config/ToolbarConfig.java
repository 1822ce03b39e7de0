/*
 * Immutable up-indicator drawable id and title that BaseActivity applies to the action bar.
 */
package com.mellaren.ntclsjs.app.config;

public class ToolbarConfig {
    public final int icon;
    public final String title;

    public ToolbarConfig(int icon, String title) {
        this.icon = icon;
        this.title = title;
    }
}
