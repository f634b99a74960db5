/*
 * Builds a launch request for the route key ACTIVITY_ACTIVE_SUCCESS. Each with-method stores one
 * named value (forWhereAfterActive, machine_id or info) and returns this so calls chain.
 */
package com.rallaria.router;

public class ActiveSuccessActivityHelper extends ActivityHelper{
	public ActiveSuccessActivityHelper() {
		super("ACTIVITY_ACTIVE_SUCCESS");
	}
    public ActiveSuccessActivityHelper withForWhereAfterActive(int forWhereAfterActive){
		put("forWhereAfterActive", forWhereAfterActive);
		return this;
	}
    public ActiveSuccessActivityHelper withMachine_id(int machine_id){
		put("machine_id", machine_id);
		return this;
	}
    public ActiveSuccessActivityHelper withInfo(String info){
		put("info", info);
		return this;
	}
}
