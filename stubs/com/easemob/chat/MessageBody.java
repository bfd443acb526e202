/* Stand-in for the Easemob IM SDK message body: what a chat message carries. */
package com.easemob.chat;

public abstract class MessageBody {
}
