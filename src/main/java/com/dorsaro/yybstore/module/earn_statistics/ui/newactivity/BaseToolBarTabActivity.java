/*
 * Builds a bottom tab bar from subclass input: tab names, selected and unselected icon arrays,
 * fragments and a container id. initView turns these into TabEntity items, and CommonTabLayout
 * pairs each item with a fragment. The status bar is tinted first, and only when
 * getStatusBarColor() is non-zero.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dorsaro.fastlibs.entity.TabEntity;
import com.dorsaro.fastlibs.main.view.IMainView;
import com.dorsaro.fastlibs.widget.TintStatusBar;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;

import java.util.ArrayList;

public abstract class BaseToolBarTabActivity extends BaseToolBarActivity implements IMainView {
    public CommonTabLayout mTabLayout;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();
    @Override
    protected void initView(Bundle savedInstanceState) {
        mTabLayout = findView(R.id.tab_main_tablayout);
        if (getStatusBarColor() != 0) {
            TintStatusBar.setStatusBarColor(mContext, getStatusBarColor());
        }

        String[] tabs = getTabNameArray();//底部文字
        int[] tabSelectedIcon = getTabSelectedIcon();//底部按下icon
        int[] tabUnSelectedIcon = getTabUnselectedIcon();//底部抬起icon
        ArrayList<Fragment> fragments = initFragments();

        // With no names the tabs show icons only: text size 0 and 26 by 26 icons, and each entry
        // gets an empty name.
        if(tabs == null) {
            mTabLayout.setTextsize(0);
            mTabLayout.setIconHeight(26);
            mTabLayout.setIconWidth(26);
        }
        setTab();

        // The fragment count drives the loop, so both icon arrays, and the name array when
        // present, need at least that many entries; three fragments with two icons throw on index
        // 2.
        for (int i = 0, size = fragments.size(); i < size; i++) {
            String tabName = tabs == null ? "" : tabs[i];
            int selectedIcon = tabSelectedIcon[i];
            int unSelectedIcon = tabUnSelectedIcon[i];
            mTabEntities.add(new TabEntity(tabName, selectedIcon, unSelectedIcon));
        }

        mTabLayout.setTabData(mTabEntities, this, getContainerId(), fragments);
    }

    protected abstract int getContainerId();

}
