/*
 * Adapts OrderlistBean values for a sectioned list: one constructor makes a header row with a
 * title, the other an item row wrapping one bean.
 */
package com.dorsaro.yybstore.model;

import com.chad.library.adapter.base.entity.SectionEntity;

public class PackageEntity extends SectionEntity<OrderlistBean> {

    public PackageEntity(boolean isHeader, String header) {
        super(isHeader, header);
    }

    public PackageEntity(OrderlistBean oItem) {
        super(oItem);
    }
}
