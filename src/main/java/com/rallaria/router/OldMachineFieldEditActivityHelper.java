/*
 * Request for ACTIVITY_OLDMACHINDE_FIELDEDIT. withMachineHardNumber stores a string under
 * machineHardNumber and returns this for chaining.
 */
package com.rallaria.router;

public class OldMachineFieldEditActivityHelper extends ActivityHelper{
	public OldMachineFieldEditActivityHelper() {
		super("ACTIVITY_OLDMACHINDE_FIELDEDIT");
	}
    public OldMachineFieldEditActivityHelper withMachineHardNumber(String machineHardNumber){
		put("machineHardNumber", machineHardNumber);
		return this;
	}
}
