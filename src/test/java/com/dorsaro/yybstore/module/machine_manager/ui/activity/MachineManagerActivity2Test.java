/*
 * Checks that the machine manager screen's sliding tab strip has three tabs with "套餐配置" second,
 * and that clicking the third tab moves the ViewPager to index 2.
 */
package com.dorsaro.yybstore.module.machine_manager.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorsaro.yybstore.AppTestCase;
import com.dorsaro.yybstore.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;

public class MachineManagerActivity2Test extends AppTestCase {
    @Test
    public void tabsTurnThePages() throws Exception {
        loginAsSeededUser();
        MachineManagerActivity2 activity = Robolectric.buildActivity(MachineManagerActivity2.class).setup().visible().get();
        // The tab views are children of the strip's first child, not of the strip itself.
        ViewGroup tabs = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.sliding_tab)).getChildAt(0);
        assertEquals(3, tabs.getChildCount());
        // The label is trimmed because the tab text may carry surrounding whitespace.
        assertEquals("套餐配置", ((TextView) tabs.getChildAt(1)).getText().toString().trim());
        tabs.getChildAt(2).performClick();
        assertEquals(2, ((ViewPager) activity.findViewById(R.id.view_pager)).getCurrentItem());
    }
}
