package com.dorsaro.yybstore.module.earn_statistics.model;

import com.dorsaro.yybstore.model.Entity;

/**
 * <pre>
 *     desc    : 更多店铺选择框的item entity
 * </pre>
 */

public class PopupWindowMoreStoreItemEntity extends Entity{
}
