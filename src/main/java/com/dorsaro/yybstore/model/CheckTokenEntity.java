/*
 * Exposes token validity: isValid returns true only when tokenValid equals 1.
 */
package com.dorsaro.yybstore.model;

public class CheckTokenEntity extends Entity {
    private int tokenValid;

    public boolean isValid() {
        return tokenValid == 1;
    }
}
