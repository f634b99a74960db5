/*
 * Response shape whose data field holds one T, beside the inherited retCode and retMsg.
 */
package cc.galdavio.baseyyb.result;

/**
 * data为单个对象的返回结构
 */
public class BaseObjectResult<T> extends BaseResult {
    private T data;

    public T getData() {
        return data;
    }
}
