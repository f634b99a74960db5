/*
 * Callback through which the feedback presenter delivers the server's response to the view.
 */
package com.dorsaro.yybstore.module.setting.view;

import com.dorsaro.yybstore.module.basemodel.WrapperResult;
import com.dorsaro.yybstore.module.baseview.IBaseView;

public interface IUserCallBackView extends IBaseView{
    void onSendCallback(WrapperResult result);
}
