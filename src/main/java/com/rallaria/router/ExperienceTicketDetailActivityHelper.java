/*
 * Request for experience_ticket_detail. withCode stores a string under code and returns the same
 * helper.
 */
package com.rallaria.router;

public class ExperienceTicketDetailActivityHelper extends ActivityHelper{
	public ExperienceTicketDetailActivityHelper() {
		super("experience_ticket_detail");
	}
    public ExperienceTicketDetailActivityHelper withCode(String code){
		put("code", code);
		return this;
	}
}
