/*
 * Request for message_detail. withMessageId stores an int under messageId and returns this.
 */
package com.rallaria.router;

public class MessageDetailActivityHelper extends ActivityHelper{
	public MessageDetailActivityHelper() {
		super("message_detail");
	}
    public MessageDetailActivityHelper withMessageId(int messageId){
		put("messageId", messageId);
		return this;
	}
}
