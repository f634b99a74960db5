/*
 * Request for ACTIVITY_NEWMACHINDE_FIELDEDIT. withMachineHardNumber stores a string under
 * machineHardNumber and returns this for chaining.
 */
package com.rallaria.router;

public class NewMachineFieldEditActivityHelper extends ActivityHelper{
	public NewMachineFieldEditActivityHelper() {
		super("ACTIVITY_NEWMACHINDE_FIELDEDIT");
	}
    public NewMachineFieldEditActivityHelper withMachineHardNumber(String machineHardNumber){
		put("machineHardNumber", machineHardNumber);
		return this;
	}
}
