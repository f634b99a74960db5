/*
 * Common response fields, a return code and a message, where success means the code equals
 * SUCCESS_CODE, so any other value, negative ones included, counts as failure.
 */
package cc.galdavio.baseyyb.result;

/**
 * 接口返回的基础结构：retCode、retMsg
 */
public class BaseResult {
    /**
     * 成功的返回码
     */
    public static final int SUCCESS_CODE = 0;

    private int retCode;
    private String retMsg;

    public boolean isSuccess() {
        return retCode == SUCCESS_CODE;
    }

    public int getRetCode() {
        return retCode;
    }

    public String getRetMsg() {
        return retMsg;
    }
}
