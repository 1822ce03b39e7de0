// Stand-in for XPopup's popup base: show() inflates getImplLayoutId() into this view, runs
// onCreate() and shows it in a framework Dialog; dismiss() closes it.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    private Dialog mDialog;

    public BasePopupView(Context context) {
        super(context);
    }

    protected abstract int getImplLayoutId();

    protected void onCreate() {
    }

    /**
     * Unlike XPopup, every call inflates the layout again and reruns onCreate().
     */
    public BasePopupView show() {
        inflate(getContext(), getImplLayoutId(), this);
        onCreate();
        mDialog = new Dialog(getContext());
        mDialog.setContentView(this);
        mDialog.show();
        return this;
    }

    public void dismiss() {
        mDialog.dismiss();
    }
}
