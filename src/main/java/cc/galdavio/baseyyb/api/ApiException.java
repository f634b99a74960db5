/*
 * Unchecked exception for a response that reports failure, keeping the response's return code next
 * to its message.
 */
package cc.galdavio.baseyyb.api;

/**
 * 接口返回失败，携带返回码
 */
public class ApiException extends RuntimeException {
    private int code;

    public ApiException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
