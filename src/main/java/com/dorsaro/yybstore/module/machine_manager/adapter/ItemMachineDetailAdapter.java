/*
 * ListView adapter that shows a machine's details as name and value pairs, one row per entry. It
 * uses the view-holder pattern: a row view is inflated once, its two TextViews are cached in a
 * ViewHold stored in the view's tag, and recycled views only get new text. The list can be
 * replaced through setDatas, which redraws the list.
 */
package com.dorsaro.yybstore.module.machine_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.MachineDetailEntity;

import java.util.ArrayList;
import java.util.List;

public class ItemMachineDetailAdapter extends BaseAdapter {

    private Context mContext;
    private List<MachineDetailEntity.ItemMachineDetail> datas;

    public ItemMachineDetailAdapter(Context context, List<MachineDetailEntity.ItemMachineDetail> datas) {
        mContext = context;
        // A null list becomes an empty one, so getCount returns 0 and nothing is drawn.
        this.datas = (datas == null) ? new ArrayList<MachineDetailEntity.ItemMachineDetail>() : datas;
    }

    /**
     * Returns the adapter's own list; after changing it, notifyDataSetChanged must be called for
     * the change to show.
     */
    public List<MachineDetailEntity.ItemMachineDetail> getDatas() {
        return datas;
    }

    public void setDatas(List<MachineDetailEntity.ItemMachineDetail> datas) {
        this.datas = datas;
        notifyDataSetChanged();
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
        // The position doubles as the id, since the entries carry no id of their own.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflation happens only when there is no recycled view; the holder is attached once via
        // setTag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_machine_detail, null);
            ViewHold viewHold = new ViewHold();
            viewHold.tv_fieldname = convertView.findViewById(R.id.tv_fieldname);
            viewHold.tv_fieldvalue = convertView.findViewById(R.id.tv_fieldvalue);
            convertView.setTag(viewHold);
        }
        // A recycled view already carries its holder, so the two TextViews are not looked up
        // again.
        ViewHold viewHold = (ViewHold) convertView.getTag();

        MachineDetailEntity.ItemMachineDetail itemMachineDetail = datas.get(position);
        viewHold.tv_fieldname.setText(itemMachineDetail.getName());
        viewHold.tv_fieldvalue.setText(itemMachineDetail.getValue());

        return convertView;
    }

    /**
     * Caches the name and value TextViews of one row view.
     */
    class ViewHold {
        public TextView tv_fieldname;
        public TextView tv_fieldvalue;
    }
}
