/*
 * Lets the user build a filter for exchange records from a start date, an end date, a store and a
 * store assistant, starting from a JSON-encoded filter handed in through the router. The store and
 * assistant are picked in FilterStoreActivity and FilterUserActivity, which are launched for
 * result; the chosen entities come back through onActivityResult. On startup the store list is
 * fetched and cached in UserCenter, and FilterStoreActivity builds its list from that cache.
 * Confirming posts an ExchangeRecordFilterEvent with the current selections on the default
 * EventBus and closes the screen.
 */
package com.dorsaro.yybstore.activity;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import cc.galdavio.baseyyb.api.SimpleDataSubscriber;
import cc.galdavio.baseyyb.result.BaseListResult;

import com.dorsaro.fastlibs.log.L;
import com.dorsaro.fastlibs.utils.JSONUtils;
import com.dorsaro.fastlibs.utils.TimeUtils;
import com.dorsaro.yybstore.R;
import com.dorsaro.yybstore.activity.base.BaseToolBarActivity;
import com.dorsaro.yybstore.api.ApiInterface;
import com.dorsaro.yybstore.api.HttpResultFunc;
import com.dorsaro.yybstore.api.RetrofitWrapper;
import com.dorsaro.yybstore.data.UserCenter;
import com.dorsaro.yybstore.event.ExchangeRecordFilterEvent;
import com.dorsaro.yybstore.helper.BugHelper;
import com.dorsaro.yybstore.model.FilterStoreEntity;
import com.dorsaro.yybstore.model.FilterUserEntity;
import com.rallaria.router.RouterActivity;
import com.rallaria.router.RouterField;
import com.rallaria.router.RouterHelper;
import com.trello.rxlifecycle.android.ActivityEvent;

import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

@RouterActivity("exchange_record_filter")
public class ExchangeRecordFilterActivity extends BaseToolBarActivity{


    @BindView(R.id.tv_store_start_time)
    TextView tvStoreStartTime;
    @BindView(R.id.tv_store_end_time)
    TextView tvStoreEndTime;
    @BindView(R.id.tv_store)
    TextView tvStore;
    @BindView(R.id.tv_store_assistant)
    TextView tvStoreAssistant;
    /**
     * Display strings for the chosen dates; confirm sends the millisecond fields below, not these.
     */
    private String startTime;
    private String endTime;
    private FilterStoreEntity filterStoreEntity;
    private FilterUserEntity filterUserEntity;
    /**
     * Request codes that let onActivityResult tell the store picker's result from the assistant
     * picker's.
     */
    private static final int REQUEST_CHOOSE_STORE =  10010;
    private static final int REQUEST_CHOOSE_USER =  10011;

    /**
     * Epoch milliseconds of the range; 0 means unset, matching the > 0 checks in initView, and 0
     * is also what confirm posts when no date was picked.
     */
    private long startMillies;
    private long endMillies;

    /**
     * JSON of an ExchangeRecordFilterEvent, injected by the router, describing the filter
     * currently in force.
     */
    @RouterField("filterData")
    String filterData;


    @Override
    protected int getLayout() {
        return R.layout.activity_exchange_record_filter;
    }

    @Override
    protected void initView(Bundle savedInstanceState) {
        super.initView(savedInstanceState);
        // If parsing or any later step throws, the rest of the block is skipped and the exception
        // goes to BugHelper; fields keep whatever was assigned before the failure.
        try{
            ExchangeRecordFilterEvent event = JSONUtils.fromJson(filterData, ExchangeRecordFilterEvent.class);
            this.filterStoreEntity = event.filterStoreEntity;
            this.filterUserEntity = event.filterUserEntity;
            this.startMillies =  event.startTime;
            this.endMillies =  event.endTime;
            // Times of zero or below count as unset and leave the date views as laid out.
            if (startMillies > 0){
                startTime = TimeUtils.milliseconds2String(startMillies);
                tvStoreStartTime.setText(startTime);
            }
            if (endMillies > 0){
                endTime = TimeUtils.milliseconds2String(endMillies);
                tvStoreEndTime.setText(endTime);
            }
            // A null entity means no restriction, shown as "全部", the same name as the id-0 entry
            // the pickers put first.
            if (filterStoreEntity != null){
                tvStore.setText(filterStoreEntity.getName());
            }else{
                tvStore.setText("全部");
            }
            if (filterUserEntity != null){
                tvStoreAssistant.setText(filterUserEntity.getName());
            }else{
                tvStoreAssistant.setText("全部");
            }
        }catch (Exception ex){
            BugHelper.bugReport(ex);
        }

    }

    @Override
    protected void initData() {
        super.initData();
        // Refreshes the UserCenter store cache each time this screen opens; if the store picker is
        // opened before the response arrives, it shows whatever list UserCenter held earlier.
        loadFilterStore();
    }

    @OnClick({R.id.tv_store_start_time_lab, R.id.tv_store_end_time_lab, R.id.tv_store_lab, R.id.tv_store_assistant_lab,R.id.btn_confirm})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_store_start_time_lab:
                // Type 1 sets the start of the range, type 2 the end.
                showDatePicker(1);
                break;
            case R.id.tv_store_end_time_lab:
                showDatePicker(2);
                break;
            case R.id.tv_store_lab:
                // Passes the current store id, or 0 when none is set, so the picker can mark it.
                RouterHelper.getFilterStoreActivityHelper().withChooseStoreId(filterStoreEntity != null ? filterStoreEntity.getId(): 0).startForResult(mContext, REQUEST_CHOOSE_STORE);
                break;
            case R.id.tv_store_assistant_lab:
                // With no store chosen, storeId 0 goes to FilterUserActivity, which sends it
                // unchanged to getFilterUser.
                int sid = 0;
                if (filterStoreEntity != null){
                    sid = filterStoreEntity.getId();
                }

                RouterHelper.getFilterUserActivityHelper()
                        .withStoreId(sid)
                        .withChooseUserId(filterUserEntity != null ? filterUserEntity.getId(): 0)
                        .startForResult(mContext, REQUEST_CHOOSE_USER);
                break;
            case R.id.btn_confirm:
                // The event carries the entities and millisecond bounds as they stand, with 0 for
                // any date not picked.
                ExchangeRecordFilterEvent event = new ExchangeRecordFilterEvent();
                event.filterStoreEntity = filterStoreEntity;
                event.filterUserEntity = filterUserEntity;
                event.startTime = startMillies;
                event.endTime = endMillies;
                // Subscribers to ExchangeRecordFilterEvent receive the new filter; finish() then
                // returns to the previous screen.
                EventBus.getDefault().post(event);
                finish();
                break;
        }
    }

    private void showDatePicker(final int type) {
        // The dialog always opens on today's date, not on a previously chosen one.
        Calendar c = Calendar.getInstance();
        DatePickerDialog datePicker = new DatePickerDialog(mContext, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
                if (type == 1) {
                    // monthOfYear is zero-based, hence + 1: year Y, month index 2, day 5 gives
                    // "Y-03-05 00:00:00", the first second of that day.
                    startTime = String.format("%d-%02d-%02d 00:00:00", year, monthOfYear + 1, dayOfMonth);
                    tvStoreStartTime.setText(startTime);
                    // The string is parsed back with TimeUtils.DEFAULT_SDF, so the built text must
                    // match that pattern for the millisecond value to be right.
                    startMillies = TimeUtils.string2Milliseconds(startTime,TimeUtils.DEFAULT_SDF);
                    L.d("");
                } else if (type == 2) {
                    // The end is the last second of the chosen day, so records from that whole day
                    // fall inside the range.
                    endTime = String.format("%d-%02d-%02d 23:59:59", year, monthOfYear + 1, dayOfMonth);
                    tvStoreEndTime.setText(endTime);
                    endMillies = TimeUtils.string2Milliseconds(endTime,TimeUtils.DEFAULT_SDF);
                    L.d("");
                }
            }
        }, c.get(Calendar.YEAR), c.get(Calendar.MONTH), c.get(Calendar.DAY_OF_MONTH));
        datePicker.show();
    }

    private void loadFilterStore(){
        // Bound to DESTROY so the response is dropped once the activity is destroyed.
        RetrofitWrapper.getInstance().create(ApiInterface.class).getFilterStore()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<BaseListResult<FilterStoreEntity>>bindUntilEvent(ActivityEvent.DESTROY))
                .map(new HttpResultFunc<BaseListResult<FilterStoreEntity>>())
                .subscribe(new SimpleDataSubscriber<BaseListResult<FilterStoreEntity>>(){
                    @Override
                    public void onNext(BaseListResult<FilterStoreEntity> result) {
                        // Prepends an id-0 "全部" entry, so the picker offers no restriction, and id
                        // 0 matches the chooseStoreId sent when no store is set.
                        result.getData().add(0, new FilterStoreEntity(0, "全部", ""));
                        UserCenter.getInstance().setFilterStores(result.getData());
                    }
                });
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_CHOOSE_STORE){
            if (resultCode == RESULT_OK){
                // With RESULT_OK the picker always attaches its result intent, so the entity is
                // read from that intent's extra.
                filterStoreEntity = FilterStoreActivity.getChooseStore(data);
                tvStore.setText(filterStoreEntity.getName());
                // 选择完门店该清空用户选择
                filterUserEntity = new FilterUserEntity(0, "全部");
                tvStoreAssistant.setText(filterUserEntity.getName());
            }
        }else if(requestCode == REQUEST_CHOOSE_USER){
            if (resultCode == RESULT_OK){
                filterUserEntity = FilterUserActivity.getChooseUser(data);
                tvStoreAssistant.setText(filterUserEntity.getName());
            }
        }else{
            // Other request codes go to the base class.
            super.onActivityResult(requestCode, resultCode, data);
        }
    }
}
