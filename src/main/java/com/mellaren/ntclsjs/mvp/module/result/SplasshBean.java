/*
 * Splash reply data with no fields, so Gson ignores whatever the server sends in data.
 */
package com.mellaren.ntclsjs.mvp.module.result;

public class SplasshBean {
}
