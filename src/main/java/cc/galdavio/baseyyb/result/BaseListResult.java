/*
 * Response shape whose data field holds a list of T, beside the retCode and retMsg it inherits.
 */
package cc.galdavio.baseyyb.result;

import java.util.List;

/**
 * data为列表的返回结构
 */
public class BaseListResult<T> extends BaseResult {
    private List<T> data;

    public List<T> getData() {
        return data;
    }
}
