/*
 * An abstract dialog shows a fixed list of code strings and passes the tapped one to a subclass.
 * initView fills a ListView with four hard-coded entries, and a click looks up the string at the
 * tapped position and hands it to onItemData. show and dismiss pass straight through to the dialog
 * held by the base class.
 */
package com.dorsaro.yybstore.module.scantoactive.ui.activity;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.dorsaro.yybstore.R;

import java.util.ArrayList;
import java.util.List;

public abstract class VegetaablebaskDialog extends BaseDialog {
    ListView listview;

    @Override
    public int getLayout() {
        return R.layout.dialog_scanlayout;
    }

    public VegetaablebaskDialog(Context context) {
        super(context);
    }

    @Override
    protected void initView(View contentView) {
        listview = contentView.findViewById(R.id.listview);
        // The list is final so the click listener can read it, and the same list instance backs
        // both the adapter and the lookup. This keeps the clicked position and the returned string
        // in step.
        final List<String> datas = new ArrayList<>();
        datas.add("570875413833573305DFFF32");
        datas.add("572551283833573305DDFF32");
        datas.add("430482243939424D05D8FF30");
        datas.add("430375333632424D05D8FF34");

        listview.setAdapter(new ArrayAdapter(mContext, android.R.layout.simple_list_item_1, android.R.id.text1, datas));
        listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position maps directly into the list, so tapping the third row passes the
                // third entry to onItemData.
                onItemData(datas.get(position));
            }
        });
    }

    @Override
    public void show() {
        dialog.show();
    }

    @Override
    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Subclasses decide what to do with the chosen string. The dialog does not close itself after
     * a tap, so a subclass must call dismiss if it wants the dialog closed.
     */
    public abstract void onItemData(String data);
}
