/*
 * View contract receiving the wrapped result of a serial number check, on top of base view
 * behaviour.
 */
package com.dorsaro.yybstore.module.scantoactive.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IBaseView;
import com.dorsaro.yybstore.module.scantoactive.model.CheckSerialNoEntity;

public interface IMachineHandleView extends IBaseView {

    void checkSerialNo(WrapperResult<CheckSerialNoEntity> result);
}
