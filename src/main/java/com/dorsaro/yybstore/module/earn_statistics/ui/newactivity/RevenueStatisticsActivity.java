/*
 * Shows revenue in two tabs, store revenue and machine revenue, and adds a toolbar text item that
 * opens a date-range picker. Tab names, unselected icons, selected icons and fragments are all
 * given in the same order, so index 0 is the store view and index 1 the machine view throughout.
 * Tapping the toolbar item sends its id through menuItemClick to showTimeChooseDialogFragment. A
 * confirmed, ordered range then opens the time-range list for whichever tab is current. The single
 * tracked picker is shared by that click path and by onBackPressed, which closes the picker before
 * leaving.
 */
package com.dorsaro.yybstore.module.earn_statistics.ui.newactivity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorsaro.fastlibs.dialog.ToastUtils;
import com.dorsaro.fastlibs.utils.SizeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.module.earn_statistics.TimeChooseDialogFragment;
import com.dorsaro.yybstore.module.earn_statistics.ui.newfragment.StoreRevenueFragment;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterHelper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;

@RouterActivity("ACTIVITY_REVENUESTATISTICS")
public class RevenueStatisticsActivity extends BaseToolBarTabActivity {
    /**
     * Filled by initFragments with one StoreRevenueFragment per tab, built with the STORE_REVENUE
     * or MACHINE_REVENUE mode, so a single fragment class serves both tabs.
     */
    private ArrayList<Fragment> mFragments = new ArrayList<>();

    @Override
    protected int getLayout() {
        return R.layout.activity_revenuestatistics;
    }

    @Override
    public String[] getTabNameArray() {
        // This order must match the icon arrays, initFragments and the tab checks in onSure: 0 is
        // store revenue and 1 is machine revenue.
        return new String[]{"门店营收", "机台营收"};
    }

    @Override
    @NonNull
    public int[] getTabUnselectedIcon() {
        return new int[]{
                R.drawable.icon_storerevenue_nochoose,
                R.drawable.icon_machinerevenue_nochoose
        };
    }

    @Override
    @NonNull
    public int[] getTabSelectedIcon() {
        return new int[]{
                R.drawable.icon_storerevenue_choose,
                R.drawable.icon_machinerevenue_choose
        };
    }

    @Override
    @NonNull
    public ArrayList<Fragment> initFragments() {
        mFragments.add(StoreRevenueFragment.newInstance(StoreRevenueFragment.STORE_REVENUE));
        mFragments.add(StoreRevenueFragment.newInstance(StoreRevenueFragment.MACHINE_REVENUE));
        return mFragments;
    }

    @Override
    public void setTab() {
        // do nothing
    }

    @Override
    protected int getContainerId() {
        return R.id.tab_main_container;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // Id 1 is the value menuItemClick switches on to open the date picker.
        addMenuTextView(1, "时间筛选");
    }

    /**
     * Builds a white, padded text item in the toolbar menu row and stores menuId in its tag, so
     * the shared click listener can read the id back and route it to menuItemClick.
     */
    private void addMenuTextView(int menuId, String text) {
        LinearLayout llToolbarMenuView = findViewById(R.id.ll_toolbar_menu);
        TextView textView = new TextView(this);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        textView.setLayoutParams(params);
        textView.setText(text);
        textView.setTextColor(Color.parseColor("#ffffff"));
        textView.setPadding(
                SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10),
                SizeUtils.dp2px(this, 10), SizeUtils.dp2px(this, 10)
        );
        llToolbarMenuView.addView(textView);
        // The id is boxed into the tag here; the listener below unboxes it with an int cast.
        textView.setTag(menuId);
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                int id = (int) view.getTag();
                menuItemClick(id);
            }
        });
    }

    @Override
    public void menuItemClick(int menuId) {
        // The base handling runs first; id 1 then opens the picker, and other ids get nothing more
        // here.
        super.menuItemClick(menuId);
        switch (menuId) {
            case 1:
                showTimeChooseDialogFragment();
                break;
        }
    }

    private TimeChooseDialogFragment timeChooseDialogFragment;


    /**
     * 显示 时间选择器
     */
    private void showTimeChooseDialogFragment() {
        // Removes any earlier picker before making a new one, so at most one instance is tracked
        // in timeChooseDialogFragment and onBackPressed closes the one on screen.
        if (timeChooseDialogFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(timeChooseDialogFragment).commit();
            timeChooseDialogFragment = null;
        }

        FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();

        timeChooseDialogFragment = new TimeChooseDialogFragment();
        timeChooseDialogFragment.setOnTimecChooseListener(new TimeChooseDialogFragment.OnTimecChooseListener() {
            @Override
            public void onSure(TimeChooseDialogFragment fragment, Date sDate, Date eDate) {
                // Both ends are formatted as a four-digit year, two-digit month and two-digit day,
                // which is the string form the target screens receive as startDate and endDate.
                SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");

                String startDate = simpleDateFormat.format(sDate);
                String endDate = simpleDateFormat.format(eDate);
                //如果开试时间是大于结束时间
                if (sDate.compareTo(eDate) > 0) {
                    ToastUtils.showInfoToast(mContext, "开始时间不可晚于结束时间");
                } else {
                    // 门店营收
                    if (mTabLayout.getCurrentTab() == 0) {
                        RouterHelper.getStoreRevenueTimeChooseActivityHelper()
                                .withStartDate(startDate)
                                .withEndDate(endDate)
                                .start(mContext);
                    } else if (mTabLayout.getCurrentTab() == 1) {
                        //  机台营收
                        RouterHelper.getMachineRevenueTimeChooseActivityHelper()
                                .withStartDate(startDate)
                                .withEndDate(endDate)
                                .start(mContext);
                    }

                    // Dismissed only after a valid range, whichever tab is current.
                    fragment.dismiss();
                }

            }

            @Override
            public void onCancel(TimeChooseDialogFragment fragment) {
                fragment.dismiss();
            }
        });
        timeChooseDialogFragment.show(fragmentTransaction, "timeChooseDialogFragment");
    }

    @Override
    public void onBackPressed() {
        // Back closes the picker first and only otherwise leaves the activity. A picker its own
        // buttons have dismissed is no longer added, so back then leaves at once.
        if (timeChooseDialogFragment != null && timeChooseDialogFragment.isAdded()) {
            getSupportFragmentManager().beginTransaction().remove(timeChooseDialogFragment).commit();
            timeChooseDialogFragment = null;
        } else {
            super.onBackPressed();
        }
    }
}
