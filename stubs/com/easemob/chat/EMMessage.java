/* Stand-in for the Easemob IM SDK chat message: a body sent by this device to one user, or received from one. */
package com.easemob.chat;

public class EMMessage {

	public enum Type {
		TXT
	}

	public enum Direct {
		SEND, RECEIVE
	}

	public Direct direct;
	private MessageBody body;
	private String to;

	/** Only text messages are sent, so the type needs no keeping. */
	public static EMMessage createSendMessage(Type type) {
		EMMessage message = new EMMessage();
		message.direct = Direct.SEND;
		return message;
	}

	public void addBody(MessageBody body) {
		this.body = body;
	}

	public MessageBody getBody() {
		return body;
	}

	public void setReceipt(String username) {
		this.to = username;
	}

	String getTo() {
		return to;
	}
}
