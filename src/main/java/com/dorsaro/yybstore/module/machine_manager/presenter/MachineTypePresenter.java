/*
 * Drives the machine list screen. It asks the view's repository for the request parameters, sends
 * them through the ApiMachineManager Retrofit service, and passes each result back to the view.
 * Both calls run the request on the io scheduler, switch to the main thread, and apply the base
 * presenter's transformer. Only onNext is overridden, so error handling is left to the subscriber
 * base classes.
 */
package com.dorsaro.yybstore.module.machine_manager.presenter;

import cc.galdavio.baseyyb.activity.IRefresh;
import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;
import cc.galdavio.baseyyb.api.PullToRefreshLoadDataSubscriber;

import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.basepresenter.TBasePresenter;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.view.IMachineTypeLoadDataView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MachineTypePresenter extends TBasePresenter<IMachineTypeLoadDataView> {

    public MachineTypePresenter(IMachineTypeLoadDataView iBaseView) {
        super(iBaseView);
    }

    /**
     * The view must implement IRefresh, or the cast throws ClassCastException. The request runs
     * on the io scheduler and the result reaches the view on the main thread.
     */
    public void loadTypeMachine(String state, int pageSize, int page) {
        // The page and pageSize values are passed through unchanged, and the repository converts
        // them to strings.
        RetrofitService.getInstance().create(SecondApi.ApiMachineManager.class).machineList(iBaseView.getReposity().getMachineListByStateParams(state, pageSize, page))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new PullToRefreshLoadDataSubscriber<SecondBaseListResult<MachineTypeItemEntity>>((IRefresh) iBaseView){
                    @Override
                    public void onNext(SecondBaseListResult<MachineTypeItemEntity> listResult) {
                        iBaseView.onLoadTypeMachine(listResult);
                    }
                });
    }

    /**
     * 删除选中
     */
    public void deleteSelectedDatas(List<MachineTypeItemEntity> selectedDatas) {
        // The repository reduces the selected items to their machine ids. A HUD with a deleting
        // message stays up while the request runs.
        RetrofitService.getInstance().create(SecondApi.ApiMachineManager.class).
                deletepkgByMachineIds(iBaseView.getReposity().getDeletePkgByMachineIds(selectedDatas))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult>(mContext, "删除中...") {
                    @Override
                    public void onNext(WrapperResult result) {
                        // The selection is handed back together with the result so the view knows
                        // which rows the delete covered. The anonymous subscriber captures the
                        // list reference, not a copy, so changes made to the list before the
                        // response arrives are what the view sees.
                        iBaseView.onDeleteSelectedDatas(selectedDatas, result);
                    }
                });
    }
}
