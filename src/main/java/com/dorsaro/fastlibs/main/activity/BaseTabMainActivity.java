/*
 * Builds a main screen's bottom tab bar from the names, icons and fragments a subclass supplies
 * through IMainView. initView finds the tab layout and tints the status bar when a color is given.
 * It shrinks to icon-only tabs when the names are null and runs the subclass's setTab hook. It
 * then pairs one TabEntity with each fragment and hands both lists to the tab layout.
 */
package com.dorsaro.fastlibs.main.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.dorsaro.fastlibs.R;
import com.dorsaro.fastlibs.basic.activity.MBasicActivity;
import com.dorsaro.fastlibs.entity.TabEntity;
import com.dorsaro.fastlibs.main.view.IMainView;
import com.dorsaro.fastlibs.widget.TintStatusBar;

import java.util.ArrayList;

public abstract class BaseTabMainActivity extends MBasicActivity implements IMainView {
    public CommonTabLayout mTabLayout;

    private ArrayList<CustomTabEntity> mTabEntities = new ArrayList<>();

    @Override
    protected void initView(Bundle savedInstanceState) {
        mTabLayout = findView(R.id.tab_main_tablayout);

        if (getStatusBarColor() != 0) {
            TintStatusBar.setStatusBarColor(mContext, getStatusBarColor());
        }
        String[] tabNameArray = getTabNameArray();
        int[] tabSelectedIcon = getTabSelectedIcon();
        int[] tabUnselectedIcon = getTabUnselectedIcon();
        ArrayList<Fragment> fragments = initFragments();

        if (tabNameArray == null) {
            //为空时只显示图标
            mTabLayout.setTextsize(0f);
            mTabLayout.setIconHeight(26f);
            mTabLayout.setIconWidth(26f);
        }
        setTab();

        // The fragment count sets the tab count, so the icon arrays, and the name array when
        // present, must be at least as long. With 3 fragments and 2 selected icons, indexing
        // throws at i = 2.
        for (int i = 0, size = fragments.size(); i < size; i++) {
            String tabTitle = tabNameArray==null?"":tabNameArray[i];
                    int selectedIcon = tabSelectedIcon[i];
                    int unSelectedIcon = tabUnselectedIcon[i];
            mTabEntities.add(new TabEntity(tabTitle, selectedIcon, unSelectedIcon));
        }
        mTabLayout.setTabData(mTabEntities, this, R.id.tab_main_container, fragments);
    }

    @Override public void onBackPressed() {
        quit();
    }
}
