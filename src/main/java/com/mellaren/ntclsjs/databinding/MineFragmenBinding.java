/*
 * Finds the mine screen's views by id under the root passed to its (View) constructor, which is
 * the shape BaseActivity.bind needs to build it by reflection. The four containers are kept as
 * plain View, so only View methods such as setOnClickListener reach them without a cast. An id
 * absent from the layout leaves its field null.
 */
package com.mellaren.ntclsjs.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.mellaren.ntclsjs.R;

public final class MineFragmenBinding {
    public final View nativeSelfrenderViewMine, llFriends, llDownload, conSetting;
    public final ImageView ivRecord, ivHead;
    public final TextView tvMineMoney, tvMineName, tvName;

    public MineFragmenBinding(View root) {
        nativeSelfrenderViewMine = root.findViewById(R.id.native_selfrender_view_mine);
        ivRecord = root.findViewById(R.id.iv_record);
        llFriends = root.findViewById(R.id.ll_friends);
        llDownload = root.findViewById(R.id.ll_download);
        conSetting = root.findViewById(R.id.con_setting);
        tvMineMoney = root.findViewById(R.id.tv_mine_money);
        tvMineName = root.findViewById(R.id.tv_mine_name);
        tvName = root.findViewById(R.id.tv_name);
        ivHead = root.findViewById(R.id.iv_head);
    }
}
