/*
 * Request for the ACTIVITY_PACKAGESET_MACHINE_CHOOSE route, which carries no extra values.
 */
package com.rallaria.router;

public class PackageSetMachineChooseActivityHelper extends ActivityHelper{
	public PackageSetMachineChooseActivityHelper() {
		super("ACTIVITY_PACKAGESET_MACHINE_CHOOSE");
	}
}
