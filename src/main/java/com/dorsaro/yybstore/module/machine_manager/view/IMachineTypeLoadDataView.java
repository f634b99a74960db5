package com.dorsaro.yybstore.module.machine_manager.view;

import com.dorsaro.yybstore.module.basemodel.SecondBaseListResult;
import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.machine_manager.model.MachineTypeItemEntity;
import com.dorsaro.yybstore.module.machine_manager.reposity.MachineTypeReposity;

import java.util.List;

/**
 * Callbacks through which the presenter hands machine-type list pages and delete results back to
 * the view, which also supplies its MachineTypeReposity through IRBaseView.
 */
public interface IMachineTypeLoadDataView extends IRBaseView<MachineTypeReposity> {

    void onLoadTypeMachine(SecondBaseListResult<MachineTypeItemEntity> result);

    /**
     * Receives the same entities that were asked to be deleted, along with the result, so the view
     * can remove exactly those rows.
     */
    void onDeleteSelectedDatas(List<MachineTypeItemEntity> needDeleteDatas, WrapperResult result);
}
