package com.flyco.tablayout;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.flyco.tablayout.listener.CustomTabEntity;

import java.util.ArrayList;

/**
 * Small working replacement of the tab layout library's bottom tab bar: one equal-width tab per
 * CustomTabEntity (icon above title, the selected tab in its selected icon and a distinct text
 * colour). setTabData puts the fragments in a container and tapping tab i shows fragment i.
 */
public class CommonTabLayout extends LinearLayout {
    private static final int TEXT_SELECT_COLOR = 0xFF2D8CF0;
    private static final int TEXT_UNSELECT_COLOR = 0xFF888888;

    /** Text size in sp; 0 hides the titles. */
    private float mTextsize = 13f;
    /** Icon size in dp; 0 keeps the drawable's own size. */
    private float mIconWidth;
    private float mIconHeight;
    private ArrayList<CustomTabEntity> mTabEntitys = new ArrayList<>();
    private FragmentManager mFragmentManager;
    private ArrayList<Fragment> mFragments;
    private int mCurrentTab;

    public CommonTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
    }

    public void setTextsize(float textsize) {
        mTextsize = textsize;
        updateTabSelection();
    }

    public void setIconWidth(float iconWidth) {
        mIconWidth = iconWidth;
        updateTabSelection();
    }

    public void setIconHeight(float iconHeight) {
        mIconHeight = iconHeight;
        updateTabSelection();
    }

    public int getCurrentTab() {
        return mCurrentTab;
    }

    /**
     * Adds every fragment to the container containerViewId and shows the first; tab i then shows
     * fragments.get(i).
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys, FragmentActivity fa, int containerViewId,
                           ArrayList<Fragment> fragments) {
        mFragments = fragments;
        mFragmentManager = fa.getSupportFragmentManager();
        mCurrentTab = 0;
        FragmentTransaction ft = mFragmentManager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            ft.add(containerViewId, fragments.get(i));
            if (i != mCurrentTab) {
                ft.hide(fragments.get(i));
            }
        }
        ft.commit();
        setTabData(tabEntitys);
    }

    /**
     * Shows a tab for each entity, the first selected; with no fragments set, a tab click only
     * moves the selection.
     */
    public void setTabData(ArrayList<CustomTabEntity> tabEntitys) {
        mTabEntitys = tabEntitys;
        removeAllViews();
        for (int i = 0; i < tabEntitys.size(); i++) {
            final int position = i;
            TextView tab = new TextView(getContext());
            tab.setGravity(Gravity.CENTER);
            tab.setText(tabEntitys.get(i).getTabTitle());
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    selectTab(position);
                }
            });
            addView(tab, new LayoutParams(0, LayoutParams.MATCH_PARENT, 1f));
        }
        updateTabSelection();
    }

    private void selectTab(int index) {
        if (index == mCurrentTab) {
            return;
        }
        if (mFragments != null && index < mFragments.size()) {
            FragmentTransaction ft = mFragmentManager.beginTransaction();
            if (mCurrentTab < mFragments.size()) {
                ft.hide(mFragments.get(mCurrentTab));
            }
            ft.show(mFragments.get(index));
            ft.commit();
        }
        mCurrentTab = index;
        updateTabSelection();
    }

    private void updateTabSelection() {
        float density = getResources().getDisplayMetrics().density;
        for (int i = 0; i < getChildCount() && i < mTabEntitys.size(); i++) {
            TextView tab = (TextView) getChildAt(i);
            boolean selected = i == mCurrentTab;
            CustomTabEntity entity = mTabEntitys.get(i);
            tab.setTextSize(TypedValue.COMPLEX_UNIT_SP, mTextsize);
            tab.setTextColor(selected ? TEXT_SELECT_COLOR : TEXT_UNSELECT_COLOR);
            int iconRes = selected ? entity.getTabSelectedIcon() : entity.getTabUnselectedIcon();
            Drawable icon = iconRes == 0 ? null : ContextCompat.getDrawable(getContext(), iconRes);
            if (icon != null) {
                int w = mIconWidth > 0 ? (int) (mIconWidth * density + 0.5f) : icon.getIntrinsicWidth();
                int h = mIconHeight > 0 ? (int) (mIconHeight * density + 0.5f) : icon.getIntrinsicHeight();
                icon.setBounds(0, 0, w, h);
            }
            tab.setCompoundDrawables(null, icon, null, null);
        }
    }
}
