/*
 * Shows campaign stages as expandable groups. Each group has exactly one child view, which carries
 * the stage details. In team mode (`gameType` 2) the child shows a price row and a nested list
 * built from the stage's teams. Otherwise it wraps the stage's machine list in one unnamed `Team`,
 * so the same nested adapters serve both modes. Row setup and clicks on inner machine rows are
 * reported through `OnGroupListener`, always together with the owning stage.
 */
package com.dorsaro.yybstore.module.campaign_manager.adapter;

import android.database.DataSetObserver;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.campaign_manager.model.CampaignDetailEntity;
import com.dorsaro.yybstore.module.campaign_manager.model.Team;

import java.util.ArrayList;
import java.util.List;

public class CampaignExpandableListAdapter extends BaseExpandableListAdapter {
    /**
     * Kept as the passed-in list; group count and group lookup read it directly.
     */
    private List<CampaignDetailEntity.StateCampaign> mStateCampaigns;
    OnGroupListener onGroupListener;
    /**
     * Only the value 2 is tested anywhere; every other value takes the single-player path.
     */
    private int gameType;//1单人赛 2组队赛

    public int getGameType() {
        return gameType;
    }

    public void setGameType(int gameType) {
        this.gameType = gameType;
    }


    public CampaignExpandableListAdapter(List<CampaignDetailEntity.StateCampaign> stateCampaigns, int gameType, OnGroupListener onGroupListener) {
        mStateCampaigns = stateCampaigns;
        this.onGroupListener = onGroupListener;
        this.gameType = gameType;
    }

    public void setOnGroupListener(OnGroupListener onGroupListener) {
        this.onGroupListener = onGroupListener;
    }

    @Override
    public void registerDataSetObserver(DataSetObserver dataSetObserver) {
        super.registerDataSetObserver(dataSetObserver);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver dataSetObserver) {
        super.unregisterDataSetObserver(dataSetObserver);
    }

    @Override
    public int getGroupCount() {
        return mStateCampaigns.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // Always one child, because the whole detail block of a stage is rendered as a single
        // child view.
        return 1;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return mStateCampaigns.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        // The child object is a placeholder; `getChildView` reads its data from the group instead.
        return "";
    }

    @Override
    public long getGroupId(int groupPosition) {
        // Group and child ids are simply their positions.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return true;
    }


    @Override
    public long getCombinedChildId(long groupId, long childId) {
        return super.getCombinedChildId(groupId, childId);
    }

    @Override
    public long getCombinedGroupId(long groupId) {
        return super.getCombinedGroupId(groupId);
    }

    @Override
    public View getGroupView(int position, boolean isExpanded, View convertView, ViewGroup parent) {
        CampaignDetailEntity.StateCampaign stateCampaign = mStateCampaigns.get(position);
        // A new view is inflated on every call and `convertView` is ignored, so hooks and
        // listeners run again on each bind.
        View groupView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_fighting, null);

        TextView tv_campaign_name = groupView.findViewById(R.id.tv_campaign_name);
        tv_campaign_name.setText(stateCampaign.getS_name());
        // Empty hook for subclasses; it runs before the listener is given the group view.
        onGetGroupView(groupView);
        if (onGroupListener != null) onGroupListener.setListenerOnGroup(groupView, stateCampaign);
        return groupView;
    }

    public void onGetGroupView(View groupView) {

    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        // The group is fetched because `getChild` returns no data.
        CampaignDetailEntity.StateCampaign stateCampaign = (CampaignDetailEntity.StateCampaign) getGroup(groupPosition);
        View view = View.inflate(parent.getContext(), R.layout.item_fighting_detail, null);
        RelativeLayout rl_playprice = view.findViewById(R.id.rl_playprice);
        TextView tv_playerprice = view.findViewById(R.id.tv_playerprice);
        // The price row is shown only in team mode, e.g. price 30 renders as "30游币".
        if (getGameType() == 2) {
            rl_playprice.setVisibility(View.VISIBLE);
            tv_playerprice.setText(stateCampaign.getPrice() + "游币");
        } else {
            rl_playprice.setVisibility(View.GONE);
        }
        ListView listViewForScrollView = view.findViewById(R.id.listvieww);
        if (getGameType() == 2) {
            // The anonymous subclass hooks every inner machine adapter so its clicks reach
            // `onChildItemClick` with this stage. It also overrides `getGameType` to follow the
            // outer adapter, which makes team names show in the headers.
            listViewForScrollView.setAdapter(new LVStateCampaignMachineAdapter(parent.getContext(), stateCampaign.getTeam()) {
                @Override
                public void onItemStateCampaginMachineAdapterClick(ItemStateCampaignMachineAdapter itemStateCampaignMachineAdapter) {
                    super.onItemStateCampaginMachineAdapterClick(itemStateCampaignMachineAdapter);
                    itemStateCampaignMachineAdapter.setOnItemClick(new ItemStateCampaignMachineAdapter.OnItemClick() {
                        @Override
                        public void onItemClick(ItemStateCampaignMachineAdapter.ViewHold viewHold, CampaignDetailEntity.StateCampaignMachines item) {
                            if (onGroupListener != null)
                                onGroupListener.onChildItemClick(viewHold, stateCampaign, item);
                        }
                    });
                }

                @Override
                public int getGameType() {
                    return CampaignExpandableListAdapter.this.getGameType();
                }
            });
        } else {
            // Single-player mode: one `Team` with an empty name holding the stage's machines
            // yields one nested row whose header name is hidden.
            List<Team> teams = new ArrayList<>();
            Team team = new Team("", stateCampaign.getArr_m_id());
            teams.add(team);
            listViewForScrollView.setAdapter(new LVStateCampaignMachineAdapter(parent.getContext(), teams) {
                @Override
                public void onItemStateCampaginMachineAdapterClick(ItemStateCampaignMachineAdapter itemStateCampaignMachineAdapter) {
                    super.onItemStateCampaginMachineAdapterClick(itemStateCampaignMachineAdapter);
                    itemStateCampaignMachineAdapter.setOnItemClick(new ItemStateCampaignMachineAdapter.OnItemClick() {
                        @Override
                        public void onItemClick(ItemStateCampaignMachineAdapter.ViewHold viewHold, CampaignDetailEntity.StateCampaignMachines item) {
                            if (onGroupListener != null)
                                onGroupListener.onChildItemClick(viewHold, stateCampaign, item);
                        }
                    });
                }

                @Override
                public int getGameType() {
                    return CampaignExpandableListAdapter.this.getGameType();
                }
            });
        }

        // Called after the nested list is set up, so the listener sees the complete child view.
        if (onGroupListener != null) onGroupListener.setListenerOnChild(view, stateCampaign);
        return view;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public boolean areAllItemsEnabled() {
        return false;
    }

    @Override
    public boolean isEmpty() {
        // Always reports non-empty, even when the stage list has no entries.
        return false;
    }

    @Override
    public void onGroupExpanded(int groupPosition) {

    }

    @Override
    public void onGroupCollapsed(int groupPosition) {

    }

    /**
     * 设置监听
     */
    public interface OnGroupListener {
        /**
         * 绑定组点击事件
         */
        void setListenerOnGroup(View groupView, CampaignDetailEntity.StateCampaign stateCampaign);

        /**
         * 绑定子条目点击事件
         */
        void setListenerOnChild(View childView, CampaignDetailEntity.StateCampaign stateCampaign);

        /**
         * 子条目的具体条目组件点击事件
         */
        void onChildItemClick(ItemStateCampaignMachineAdapter.ViewHold viewHold, CampaignDetailEntity.StateCampaign stateCampaign, CampaignDetailEntity.StateCampaignMachines item);

    }
}
