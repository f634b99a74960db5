/*
 * Request for the auth_login route. withCode adds a code string and returns this.
 */
package com.rallaria.router;

public class AuthLoginActivityHelper extends ActivityHelper{
	public AuthLoginActivityHelper() {
		super("auth_login");
	}
    public AuthLoginActivityHelper withCode(String code){
		put("code", code);
		return this;
	}
}
