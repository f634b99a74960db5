/*
 * Unchecked exception for an expired login, carrying the return code that reported it alongside
 * the message.
 */
package cc.galdavio.baseyyb.api;

/**
 * 登录过期，携带返回码
 */
public class AuthException extends RuntimeException {
    private int code;

    public AuthException(int code, String msg) {
        super(msg);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
