/*
 * Loads one machine's package settings and saves edited rows. Each call pairs a
 * PackageEditDetailReposity parameter builder with a view callback. Both requests run on the io
 * scheduler, deliver on the main thread, and pass through the base transformer. Both also show a
 * loading HUD, and the view receives the WrapperResult unchanged.
 */
package com.dorsaro.yybstore.module.machine_manager.presenter;

import cc.galdavio.baseyyb.api.HUDLoadDataSubscriber;

import com.dorsaro.yybstore.module.api.RetrofitService;
import com.dorsaro.yybstore.module.api.SecondApi;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.basepresenter.TBasePresenter;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;
import com.dorsaro.yybstore.module.machine_manager.view.IPackSetLoadDataView;

import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Loads and saves the package edit detail for one machine.
 */
public class PackageEditDetailPresenter extends TBasePresenter<IPackSetLoadDataView> {


    public PackageEditDetailPresenter(IPackSetLoadDataView iBaseView) {
        super(iBaseView);
    }

    public void loadPackEditDetail(int machine_id) {
        // Only machine_id goes into this request. Unlike the machine list calls, the repository
        // adds no bus_user_id and no sign.
        RetrofitService.getInstance().create(SecondApi.ApiMachineManager.class).package_editedetail(iBaseView.getReposity().getPackEditDetailParams(machine_id))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult<PackageEditDetailEntity>>(mContext, "正在加载...") {
                    @Override
                    public void onNext(WrapperResult<PackageEditDetailEntity> entityWrapperResult) {
                        iBaseView.onLoadPackEditDetail(entityWrapperResult);

                    }
                });
    }

    /**
     * The rows passed here become the whole package_list of the request. The repository drops id,
     * machine_id and is_open from each row.
     */
    public void updateEditePackage(int machine_id, List<PackageEditDetailEntity.PackagePriceEntity> entities) {
        RetrofitService.getInstance().create(SecondApi.ApiMachineManager.class).updateeditpackage(iBaseView.getReposity().getUpdateEditPackageParams(machine_id, entities))
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(getTransformer())
                .subscribe(new HUDLoadDataSubscriber<WrapperResult>(mContext, "正在加载...") {
                    @Override
                    public void onNext(WrapperResult wrapperResult) {
                        iBaseView.onUpdateeditpackage(wrapperResult);
                    }
                });
    }
}
