/*
 * Public, mutable holder that bundles a start and end time with a store filter and a user filter.
 */
package com.dorsaro.yybstore.event;

import com.dorsaro.yybstore.model.FilterStoreEntity;
import com.dorsaro.yybstore.model.FilterUserEntity;

public class ExchangeRecordFilterEvent {
    public long startTime;
    public long endTime;
    public FilterStoreEntity filterStoreEntity;
    public FilterUserEntity filterUserEntity;
}
