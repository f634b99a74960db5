/*
 * Unchecked exception for an unavailable network, carrying a return code together with the
 * message.
 */
package cc.galdavio.baseyyb.api;

/**
 * 网络不可用，携带返回码
 */
public class NetworkException extends RuntimeException {
    private int code;

    public NetworkException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
