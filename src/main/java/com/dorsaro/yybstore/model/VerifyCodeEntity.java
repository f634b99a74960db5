package com.dorsaro.yybstore.model;

/**
 * The captcha the server holds for a mobile number.
 */
public class VerifyCodeEntity extends Entity {
    private String captcha;

    public String getCaptcha() {
        return captcha;
    }
}
