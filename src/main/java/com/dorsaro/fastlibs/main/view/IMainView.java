/*
 * Hooks a tabbed main screen supplies: fragments, selected and unselected icons per tab, optional
 * names, and a setup step run before the tabs are built.
 */
package com.dorsaro.fastlibs.main.view;

import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;

import java.util.ArrayList;

/**
 * Interface for implement main page.
 */
public interface IMainView {

    void setTab();

    @NonNull
    ArrayList<Fragment> initFragments();

    @NonNull
    int[] getTabSelectedIcon();

    @NonNull
    int[] getTabUnselectedIcon();

    String[] getTabNameArray();//可为null，为null时只显示图标
}
