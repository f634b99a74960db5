/*
 * Binds player status items into `item_machine_info` rows. It hides the choose icon and translates
 * the string status codes into labels through two lookup maps filled in the constructor.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.content.Context;

import cc.galdavio.baseyyb.adapter.BaseEmptyViewAdapter;

import com.chad.library.adapter.base.BaseViewHolder;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.model.PlayersStatuItemEntity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class PlayersStatuAdapter extends BaseEmptyViewAdapter<PlayersStatuItemEntity>{
    /**
     * Scan state labels keyed by code: "-1" waiting for scan, "1" scanned.
     */
    private Map<String, String> map_data;
    /**
     * Data state labels keyed by code: "-1" abnormal, "1" normal.
     */
    private Map<String, String> map_datacode;
    public PlayersStatuAdapter(Context ctx, List<PlayersStatuItemEntity> list)  {
        super(ctx, R.layout.item_machine_info, list);
        map_datacode = new HashMap<>();
        map_datacode.put("-1", "异常");
        map_datacode.put("1", "正常");

        map_data = new HashMap<>();
        map_data.put("-1", "等待扫码");
        map_data.put("1", "已扫码");
    }

    @Override
    protected void convert(BaseViewHolder helper, PlayersStatuItemEntity item) {
        helper.setVisible(R.id.iv_choose,false);
        helper.setText(R.id.tv_machine_name,item.getPlayer());
        // Any code other than "-1" or "1" has no entry and sets null text.
        helper.setText(R.id.tv_machine_number,map_datacode.get(item.getGame_player_data_code()));
        helper.setText(R.id.tv_machine_state,map_data.get(item.getGame_player_data()));
    }
}
