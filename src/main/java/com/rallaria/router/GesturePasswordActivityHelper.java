/*
 * Request for gesture_password. withMode stores an int under mode and returns this.
 */
package com.rallaria.router;

public class GesturePasswordActivityHelper extends ActivityHelper{
	public GesturePasswordActivityHelper() {
		super("gesture_password");
	}
    public GesturePasswordActivityHelper withMode(int mode){
		put("mode", mode);
		return this;
	}
}
