package com.flyco.tablayout.listener;

/** Small working replacement of the tab layout library's tab entry: the title and the two icons of one tab. */
public interface CustomTabEntity {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
