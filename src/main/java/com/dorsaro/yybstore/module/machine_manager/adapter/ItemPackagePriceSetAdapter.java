/*
 * Binds a list of package price entries to list rows, each showing coin and round counts, a price
 * per coin, a choose icon and a delete icon. Choice flags live in a map keyed by list position.
 * The constructor and setDatas mark every row chosen. getView marks any position still missing a
 * key as unchosen. Tapping the choose icon flips that position's flag, and getSelectedDatas
 * returns the rows whose flag is true. Deleting a row first shifts the later flags down one key
 * and then removes the row, so keys keep matching positions.
 */
package com.dorsaro.yybstore.module.machine_manager.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;

public class ItemPackagePriceSetAdapter extends BaseAdapter {
    private Context mContext;
    // 记录各项的选中状态
    private HashMap<Integer, Boolean> isSelected;
    /**
     * getView only handles "A" and "B" and calls equals on this value, so it must not be null.
     */
    private String package_type;
    /**
     * Never null after the constructor. Rows are deleted from this same list object, so a caller
     * holding the list sees the removals.
     */
    private List<PackageEditDetailEntity.PackagePriceEntity> datas;

    /**
     * Adds true for each index from 0 to size-1 that has no key, and leaves existing flags alone.
     * Example: size 3 with {1:false} becomes {0:true, 1:false, 2:true}.
     */
    private void resetSelected() {
        for (int i = 0; i < getDatas().size(); i++) {
            if (!isSelected.containsKey(i)) {
                isSelected.put(i, true);
            }
        }
    }

    public int getFlagRes(boolean flag) {
        return flag ? R.drawable.icon_choose : R.drawable.icon_nochoose;
    }

    public HashMap<Integer, Boolean> getIsSelected() {
        return isSelected;
    }

    public void setIsSelected(HashMap<Integer, Boolean> isSelected) {
        this.isSelected = isSelected;
    }

    /**
     * Walks the map's keys in HashMap iteration order, which HashMap does not promise to be list
     * order. Every key with a true flag must still be a valid index into datas.
     */
    public List<PackageEditDetailEntity.PackagePriceEntity> getSelectedDatas() {
        List<PackageEditDetailEntity.PackagePriceEntity> datas = new ArrayList<>();
        Set set = isSelected.keySet();
        for (Object i : set) {
            boolean flag = isSelected.get(i);
            if (flag) {
                datas.add(this.datas.get((Integer) i));
            }
        }
        return datas;
    }

    public ItemPackagePriceSetAdapter(Context context, String package_type, List<PackageEditDetailEntity.PackagePriceEntity> datas) {
        mContext = context;
        this.package_type = package_type;
        // A null list becomes empty, so getCount and resetSelected can always call size.
        this.datas = datas == null ? new ArrayList<>() : datas;
        isSelected = new HashMap<>();
        // Every row passed in starts chosen.
        resetSelected();
    }

    public List<PackageEditDetailEntity.PackagePriceEntity> getDatas() {
        return datas;
    }

    public void setDatas(List<PackageEditDetailEntity.PackagePriceEntity> datas) {
        this.datas = datas;
        // The old flags belong to the old rows; every row of the new list starts chosen.
        isSelected.clear();
        resetSelected();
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
        return position;
    }


    @Override
    public View getView(final int position, View view, ViewGroup viewGroup) {
        final PackageEditDetailEntity.PackagePriceEntity data = datas.get(position);

        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_packagepriceset, null);
            final ViewHold viewHold = new ViewHold();
            viewHold.iv_choose = view.findViewById(R.id.iv_choose);
            viewHold.tv_coin_inning = view.findViewById(R.id.tv_coin_inning);
            viewHold.tv_singleprice_coin = view.findViewById(R.id.tv_singleprice_coin);
            viewHold.iv_delete = view.findViewById(R.id.iv_delete);
            view.setTag(viewHold);

            viewHold.iv_delete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    datas.remove(position);
                    notifyDataSetChanged();
                }
            });

        }

        ViewHold viewHold = (ViewHold) view.getTag();

        // A position with no key is shown unchosen here, so the get below never unboxes a null.
        if (!isSelected.containsKey(position)) {
            isSelected.put(position, false);
        }
        viewHold.iv_choose.setImageResource(getFlagRes(isSelected.get(position)));

        // Example: coin_qty 10 and num 3 give "10游币3局" for "A" and "10游币/3局" for "B"; "B" also
        // hides the price text.
        if (package_type.equals("A")) {
            viewHold.tv_coin_inning.setText(data.getCoin_qty() + "游币" + data.getNum() + "局");
        } else if (package_type.equals("B")) {
            viewHold.tv_coin_inning.setText(data.getCoin_qty() + "游币/" + data.getNum() + "局");
            viewHold.tv_singleprice_coin.setVisibility(View.INVISIBLE);
        }

        // The price is set for both types, but with "B" it stays hidden.
        viewHold.tv_singleprice_coin.setText(data.getCoin_price() + "元/币");

        // Captured so the click handler redraws this row's icon without looking up the holder
        // again.
        final ImageView iv_choose = viewHold.iv_choose;
        viewHold.iv_choose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Flips the flag of the position captured when this row was last bound.
                isSelected.put(position, !isSelected.get(position));
                iv_choose.setImageResource(getFlagRes(isSelected.get(position)));
                System.out.println("---->" + isSelected);
            }
        });

        viewHold.iv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The flags shift while the row is still in datas, because removeSelectItem uses
                // size()-1 as the last key.
                removeSelectItem(position);
                // Removes by object, which takes out the first entry equal to data.
                datas.remove(data);
                notifyDataSetChanged();
                System.out.println("---->" + isSelected);
            }
        });

        return view;
    }


    /**
     * Moves each flag after position down one and drops the last key, so keys keep matching list
     * positions once that row is removed. Example: with size 3 and position 0, key 0 takes flag 1,
     * key 1 takes flag 2, and key 2 is removed.
     */
    private void removeSelectItem(int position) {
        for (int x = position; x < getDatas().size() - 1; x++) {
            isSelected.put(x, isSelected.get(x + 1));
        }
        System.out.println(getDatas().size()  - 1);
        isSelected.remove(getDatas().size() - 1);
    }

    /**
     * Cached in the view's tag, so the four findViewById lookups run only when a view is inflated.
     */
    class ViewHold {
        public ImageView iv_choose;
        public ImageView iv_delete;
        public TextView tv_coin_inning;
        public TextView tv_singleprice_coin;
    }

}
