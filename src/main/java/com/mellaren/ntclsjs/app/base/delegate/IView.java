/*
 * Marker interface with no methods; it bounds the view types that presenters attach.
 */
package com.mellaren.ntclsjs.app.base.delegate;

public interface IView {
}
