/*
 * Request for ACTIVITY_MACHINE_DETAIL. withMachine_id stores the int under machine_id and returns
 * this.
 */
package com.rallaria.router;

public class MachineDetailActivityHelper extends ActivityHelper{
	public MachineDetailActivityHelper() {
		super("ACTIVITY_MACHINE_DETAIL");
	}
    public MachineDetailActivityHelper withMachine_id(int machine_id){
		put("machine_id", machine_id);
		return this;
	}
}
