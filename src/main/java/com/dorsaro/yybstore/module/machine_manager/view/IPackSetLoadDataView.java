package com.dorsaro.yybstore.module.machine_manager.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IRBaseView;
import com.dorsaro.yybstore.module.machine_manager.model.PackageEditDetailEntity;
import com.dorsaro.yybstore.module.machine_manager.reposity.PackageEditDetailReposity;

/**
 * Callbacks for receiving a package's edit details and the result of saving an edited package, on
 * a view tied to PackageEditDetailReposity.
 */
public interface IPackSetLoadDataView extends IRBaseView<PackageEditDetailReposity> {

    void onLoadPackEditDetail(WrapperResult<PackageEditDetailEntity> result);

    /**
     * The result has no type argument here, unlike the detail load.
     */
    void onUpdateeditpackage(WrapperResult result);
}
