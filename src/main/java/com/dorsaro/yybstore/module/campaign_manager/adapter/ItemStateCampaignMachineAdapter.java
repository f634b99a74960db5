/*
 * Lists the machines of one team. Each row shows the machine name, a fixed status text and a "view
 * player slot status" action. Tapping the action forwards the row's holder and machine to the
 * registered `OnItemClick`. Rows are recycled through a `ViewHold` stored in the view tag.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ItemStateCampaignMachineAdapter extends BaseAdapter {


    private Context mContext;
    private List<CampaignDetailEntity.StateCampaignMachines> datas;
    private Map<Integer, String> usableStatu;
    private Map<Integer, String> fignhtStatu;
    private Map<Integer, String> scanStatu;
    OnItemClick onItemClick;

    public void setOnItemClick(OnItemClick onItemClick) {
        this.onItemClick = onItemClick;
    }

    public ItemStateCampaignMachineAdapter(Context context, List<CampaignDetailEntity.StateCampaignMachines> arr_m_datas) {
        mContext = context;
        if (datas == null) {
            datas = new ArrayList<>();
        }
        // The given list is kept as is; `getCount` and `getView` read it directly.
        datas = arr_m_datas;

        usableStatu = new HashMap<>();
        usableStatu.put(0, "离线");
        usableStatu.put(1, "在线");

        fignhtStatu = new HashMap<>();
        fignhtStatu.put(0, "否");
        fignhtStatu.put(1, "是");

        scanStatu = new HashMap<>();
        scanStatu.put(1, "未开始");
        scanStatu.put(2, "准备中");
        scanStatu.put(3, "游戏中");
        scanStatu.put(4, "已结束");
    }

    @Override
    public int getCount() {
        return datas.size();
    }

    @Override
    public Object getItem(int position) {
        return datas.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, final ViewGroup viewGroup) {
        final CampaignDetailEntity.StateCampaignMachines stateCampaignMachine = datas.get(position);
        ViewHold viewHold;
        // Inflates only when there is no recycled view; the holder is stored as the tag so
        // recycled rows skip the `findViewById` lookups.
        if (convertView == null) {
            convertView = View.inflate(viewGroup.getContext(), R.layout.item_campaign_detail_machine_statu, null);
            viewHold = new ViewHold();
            viewHold.tv_machine_name = convertView.findViewById(R.id.tv_machine_name);
            viewHold.tv_machine_linestatu = convertView.findViewById(R.id.tv_machine_linestatu);
            viewHold.tv_machine_scan_statu = convertView.findViewById(R.id.tv_machine_scan_statu);
            convertView.setTag(viewHold);
        }
        // Reading the tag covers both the fresh and the recycled path.
        viewHold = (ViewHold) convertView.getTag();


        viewHold.tv_machine_name.setText(stateCampaignMachine.getName());
        // Shows the same text for every machine, whatever the machine's data.
        viewHold.tv_machine_linestatu.setText("正常");
        viewHold.tv_machine_scan_statu.setText("查看玩家位状态");
        viewHold.tv_machine_scan_statu.setTextColor(viewGroup.getResources().getColor(R.color.statusBar));

        // `viewHold` is assigned twice, so the anonymous listener needs this final copy.
        final ViewHold finalViewHold = viewHold;
        // The listener is replaced on each bind, so a recycled row reports its current machine
        // rather than the one it was first bound to.
        viewHold.tv_machine_scan_statu.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With no listener set, taps are ignored.
                if (onItemClick != null) onItemClick.onItemClick(finalViewHold, stateCampaignMachine);

            }
        });
        return convertView;
    }

    /**
     * Public and static so that listeners outside this class can receive and use the row's views.
     */
    public static class ViewHold {
        public TextView tv_machine_name;
        public TextView tv_machine_linestatu;
        public TextView tv_machine_scan_statu;
    }

    /**
     * Package-private; the expandable adapter in this package implements it.
     */
    interface OnItemClick {
        void onItemClick(ViewHold viewHold, CampaignDetailEntity.StateCampaignMachines item);
    }
}
