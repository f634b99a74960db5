/*
 * View contract with two callbacks that each receive a wrapped machine detail result: one when
 * loading ends, one after the detail data is updated.
 */
package com.dorsaro.yybstore.module.scantoactive.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IBaseView;
import com.dorsaro.yybstore.module.scantoactive.model.ScanMachineDetailEntity;

public interface IScanChooseMachineTypeView extends IBaseView {
        void loadDataEnd(WrapperResult<ScanMachineDetailEntity> entity);

        void onUpdateMachineDetailData(WrapperResult<ScanMachineDetailEntity> result);
}
