/*
 * Request for smart_link_home, which the initializer's later put maps to FunctionLayoutActivity.
 */
package com.rallaria.router;

public class FunctionLayoutActivityHelper extends ActivityHelper{
	public FunctionLayoutActivityHelper() {
		super("smart_link_home");
	}
}
