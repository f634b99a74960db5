package com.dorsaro.yybstore.module.scantoactive.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.scantoactive.model.CheckSerialNoEntity;
import com.dorsaro.yybstore.module.scantoactive.reposity.ScanActivieReposity;

public interface IQRScanMachineView extends IRBaseView<ScanActivieReposity> {
    /**
     * Passes back the serial number that was checked along with the result, so the view knows
     * which scan it belongs to.
     */
    void onCheckSerialNo(String serialNo, WrapperResult<CheckSerialNoEntity> result);

    /**
     * On failure, only the message text reaches the view.
     */
    void onCheckSerialNoFaild(String retMsg);
}
