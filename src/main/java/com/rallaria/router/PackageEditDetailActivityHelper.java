/*
 * Request for ACTIVITY_PACKAGE_EDIT_DETAIL. withMachine_id stores the int under machine_id and
 * returns this for chaining.
 */
package com.rallaria.router;

public class PackageEditDetailActivityHelper extends ActivityHelper{
	public PackageEditDetailActivityHelper() {
		super("ACTIVITY_PACKAGE_EDIT_DETAIL");
	}
    public PackageEditDetailActivityHelper withMachine_id(int machine_id){
		put("machine_id", machine_id);
		return this;
	}
}
