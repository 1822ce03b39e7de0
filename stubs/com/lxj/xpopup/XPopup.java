// Stand-in for XPopup (served only as an AAR): the builder hands the custom popup back to show.
package com.lxj.xpopup;

import android.content.Context;

import com.lxj.xpopup.core.BasePopupView;

public class XPopup {

    public static class Builder {
        public Builder(Context context) {
        }

        /**
         * Returns the popup as given; XPopup also hands it the builder's settings.
         */
        public BasePopupView asCustom(BasePopupView popup) {
            return popup;
        }
    }
}
