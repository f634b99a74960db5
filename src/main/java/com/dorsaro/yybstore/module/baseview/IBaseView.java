package com.dorsaro.yybstore.module.baseview;

/**
 * Fragment和Activity页面的基础接口
 */

public interface IBaseView {

}
