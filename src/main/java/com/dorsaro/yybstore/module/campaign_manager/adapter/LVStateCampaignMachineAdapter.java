/*
 * One row per `Team`. Each row holds a nested `ListViewForScrollView` with a header for the team
 * name and an `ItemStateCampaignMachineAdapter` over that team's machines. Subclasses override
 * `onItemStateCampaginMachineAdapterClick` to wire the inner adapter, and `getGameType` to switch
 * the header name on.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.model.Team;
import com.dorsaro.yybstore.sfview.ListViewForScrollView;

import java.util.List;

public class LVStateCampaignMachineAdapter extends BaseAdapter {

    private List<Team> team;

    public LVStateCampaignMachineAdapter(Context context, List<Team> team) {
        this.team = team;
    }

    @Override
    public int getCount() {
        return team.size();
    }

    @Override
    public Object getItem(int position) {
        return team.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHold viewHold = null;
        // `viewHold` is always null here, so every call inflates a fresh row; each nested list
        // therefore gets exactly one header.
        if (viewHold == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_listview, null);
            viewHold = new ViewHold();
            viewHold.listViewForScrollView = convertView.findViewById(R.id.listvieww);
            convertView.setTag(viewHold);
        }
        viewHold = (ViewHold) convertView.getTag();

        View heardView = LayoutInflater.from(parent.getContext()).inflate(R.layout.listheadview, null);
        viewHold.listViewForScrollView.addHeaderView(heardView);
        TextView tv_teamname = heardView.findViewById(R.id.tv_teamname);
        // The team name is shown only when `getGameType` returns 2; the default of 1 hides it.
        if (getGameType() == 2) {
            tv_teamname.setVisibility(View.VISIBLE);
            tv_teamname.setText(team.get(position).getTeam_name());
        } else {
            tv_teamname.setVisibility(View.GONE);
        }
        // The inner adapter is built over the team's machine list (`getArr_m_id`).
        ItemStateCampaignMachineAdapter itemStateCampaignMachineAdapter = new ItemStateCampaignMachineAdapter(parent.getContext(), team.get(position).getArr_m_id());
        viewHold.listViewForScrollView.setAdapter(itemStateCampaignMachineAdapter);
        // Called after the inner adapter is attached, so a subclass can register its click
        // listener on it.
        onItemStateCampaginMachineAdapterClick(itemStateCampaignMachineAdapter);
        return convertView;
    }

    class ViewHold {
        public ListViewForScrollView listViewForScrollView;
    }


    /**
     * No-op by default; without an override, inner machine clicks go nowhere.
     */
    public void onItemStateCampaginMachineAdapterClick(ItemStateCampaignMachineAdapter itemStateCampaignMachineAdapter) {

    }

    /**
     * Defaults to 1, i.e. single-player, with team names hidden.
     */
    public int getGameType() {
        return 1;
    }

}
