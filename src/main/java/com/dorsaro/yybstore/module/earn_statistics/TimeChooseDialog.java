/*
 * Wraps an AlertDialog whose content is the dialog_pickview layout, holding a two-tab bar and one
 * embedded time-picking fragment. The constructor inflates the layout, sets up the tabs and the
 * fragment, and then builds the dialog; show only displays it. A FragmentActivity is required
 * because the fragment is added through its support fragment manager.
 */
package com.dorsaro.yybstore.module.earn_statistics;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dorsaro.fastlibs.entity.TabEntity;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.ui.fragment.TimeChooseFragment2;

import java.util.ArrayList;

public class TimeChooseDialog {

    private final AlertDialog dialog;
    private View contentView;
    private FragmentActivity mContext;

    /**
     * 需要传FragmentActivity作为上下文，因为需要添加fragment进来
     */
    public TimeChooseDialog(FragmentActivity mContext) {
        this.mContext = mContext;
        AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
        contentView = View.inflate(mContext, R.layout.dialog_pickview,null);
        builder.setView(contentView);
        builder.setCancelable(true);
        // initView needs the inflated contentView. Because it commits a fragment transaction at
        // once, constructing this object adds a fragment to the activity even if show is never
        // called.
        initView(contentView);
        dialog = builder.create();
    }

    private void initView(View contentView) {

        CommonTabLayout tabLayout = contentView.findViewById(R.id.tab_main_tablayout);
        ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
        // The name and icon arrays are read by tab index, so each one needs at least as many
        // entries as there are fragments, or the loop throws ArrayIndexOutOfBoundsException.
        String[] tabNameArray = {"门店营收","机台营收"};
        int[] tabSelectedIcon = {R.drawable.ic_alipay,R.drawable.ic_alipay};
        int[] tabUnselectedIcon = {R.drawable.ic_alipay,R.drawable.ic_alipay};
        ArrayList<Fragment> fragments = new ArrayList<>();
        fragments.add(new TimeChooseFragment2());
        fragments.add(new TimeChooseFragment2());
        // The tab count comes from fragments.size(), which is 2 here, so indexes 0 and 1 are read
        // from each array.
        int size = fragments.size();
        for (int i = 0; i < size; i++) {
            String title = tabNameArray[i];
            int selectedIcon = tabSelectedIcon[i];
            int unSelectedIcon = tabUnselectedIcon[i];
            mTabEntities.add(new TabEntity(title, selectedIcon, unSelectedIcon));
        }
        tabLayout.setTabData(mTabEntities);
        //这里每次都创建一个新的fragment
        // The container is in the dialog, out of the activity's reach: the fragment is added
        // without one and its view is put in the container here.
        TimeChooseFragment2 fragment = new TimeChooseFragment2();
        // commitNow runs the transaction synchronously, so the fragment has created its view
        // before the next line reads it; a deferred commit could leave getView returning null.
        mContext.getSupportFragmentManager().beginTransaction().add(fragment, null).commitNow();
        ((ViewGroup) contentView.findViewById(R.id.tab_main_container)).addView(fragment.getView());
    }

    public void show(){
        dialog.show();
    }
}
