/*
 * Request for package_detail. withCode stores a string under code and returns this.
 */
package com.rallaria.router;

public class PackageDetailActivityHelper extends ActivityHelper{
	public PackageDetailActivityHelper() {
		super("package_detail");
	}
    public PackageDetailActivityHelper withCode(String code){
		put("code", code);
		return this;
	}
}
