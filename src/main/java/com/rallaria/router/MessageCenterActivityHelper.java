/*
 * Request for the message_center route, which carries no extra values.
 */
package com.rallaria.router;

public class MessageCenterActivityHelper extends ActivityHelper{
	public MessageCenterActivityHelper() {
		super("message_center");
	}
}
