/*
 * View contract tied to the scan-activation repository type through IRBaseView; one callback takes
 * a wrapped machine detail result, the other a raw wrapped result.
 */
package com.dorsaro.yybstore.module.scantoactive.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.scantoactive.model.ScanMachineDetailEntity;
import com.dorsaro.yybstore.module.scantoactive.reposity.ScanActivieReposity;

public interface IScanMachineFieldEditView extends IRBaseView<ScanActivieReposity> {
    void onScanToActiveCheckMahineInfo(WrapperResult<ScanMachineDetailEntity> machineDetailInfo);

    void onFillMachineDetailInfo(WrapperResult wrapperResult);
}
