/*
 * Text chat with one Easemob user. initView resolves the peer id and display name, fetches the
 * local conversation and binds MessageAdapter, which reads the conversation's message list again
 * on every call. Sending hands a text message to the chat manager and redraws the list at once and
 * again on success. Tapping a file message opens a file viewer, and the report button files a
 * complaint through ReportAsy. Without an "imid" extra, initView stops before fetching the
 * conversation; send and report then return early.
 */
package com.android.cbmanager.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.ApplicationCB;
import com.android.cbmanager.R;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.business.asy.ReportAsy;
import com.android.cbmanager.util.SPUtil;
import com.android.cbmanager.view.ReportDialog;
import com.easemob.EMCallBack;
import com.easemob.chat.EMChatManager;
import com.easemob.chat.EMConversation;
import com.easemob.chat.EMMessage;
import com.easemob.chat.FileMessageBody;
import com.easemob.chat.MessageBody;
import com.easemob.chat.TextMessageBody;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.io.File;

/**
 * 聊天页面：与 "imid" 的会话，标题为 "name"（订单/需求的聊天由 xuqiuId、orderid、type 标明）
 */
public class ChatActivity extends BaseACT {

	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.list)
	private ListView mlist;
	@ViewInject(R.id.et_sendmessage)
	private EditText et_sendmessage;

	private String imid;
	/**
	 * Stays null until initView finds an imid; while it is null the adapter reports zero rows.
	 */
	private EMConversation conversation;
	private MessageAdapter madapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.activity_chat);
	}

	private void initView() {
		imid = getIntent().getStringExtra("imid");
		String name = getIntent().getStringExtra("name");
		madapter = new MessageAdapter();
		mlist.setAdapter(madapter);
		// 点击文件消息：下载并打开文件
		mlist.setOnItemClickListener(new AdapterView.OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				MessageBody body = madapter.getItem(position).getBody();
				// Only file bodies react to a tap; text rows ignore it.
				if (body instanceof FileMessageBody) {
					Intent intent = new Intent(instance, ShowNormalFileActivity.class);
					intent.putExtra("msgbody", (FileMessageBody) body);
					startActivity(intent);
				}
			}
		});
		// The adapter and click listener are set before this check, so the list is bound, and
		// simply empty, even without a peer.
		if (imid == null) {
			return;
		}
		// 记下会话对方的名称和需求id
		if (name == null) {
			name = SPUtil.getChatNameSP(imid, instance);
		} else {
			SPUtil.toChatNameSP(imid, name, getIntent().getStringExtra("xuqiuId"), instance);
		}
		mtitle.setText(name);
		conversation = EMChatManager.getInstance().getConversation(imid);
		madapter.notifyDataSetChanged();
		// Jumps to the last row so the newest message is visible.
		mlist.setSelection(madapter.getCount() - 1);
	}

	@OnClick(R.id.btn_send)
	private void sendOnClick(View v) {
		String content = et_sendmessage.getText().toString();
		// Whitespace-only input is rejected, but the untrimmed text is what gets sent.
		if (content.trim().length() == 0) {
			Toast.makeText(instance, R.string.chat_content_cannot_be_empty, Toast.LENGTH_SHORT).show();
			return;
		}
		if (conversation == null) {
			return;
		}
		EMMessage message = EMMessage.createSendMessage(EMMessage.Type.TXT);
		message.addBody(new TextMessageBody(content));
		message.setReceipt(imid);
		// The SDK callbacks may arrive off the UI thread, which is why refresh and the error toast
		// both post to the UI thread.
		EMChatManager.getInstance().sendMessage(message, new EMCallBack() {
			@Override
			public void onSuccess() {
				refresh();
			}

			@Override
			public void onError(int code, String error) {
				runOnUiThread(new Runnable() {
					@Override
					public void run() {
						Toast.makeText(instance, "发送失败", Toast.LENGTH_SHORT).show();
					}
				});
			}

			@Override
			public void onProgress(int progress, String status) {
			}
		});
		et_sendmessage.setText("");
		// Clears the field and redraws straight away; the success callback redraws once more.
		refresh();
	}

	/**
	 * Callable from any thread: it posts the adapter update and the scroll to the bottom to the UI
	 * thread.
	 */
	private void refresh() {
		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				madapter.notifyDataSetChanged();
				mlist.setSelection(madapter.getCount() - 1);
			}
		});
	}

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}

	// 举报对方：选理由后提交
	@OnClick(R.id.iv_report)
	private void reportOnClick(View v) {
		if (imid == null) {
			return;
		}
		ReportDialog dialog = new ReportDialog(instance);
		dialog.setDialogCallback(new ReportDialog.Dialogcallback() {
			@Override
			public void dialogdo(String value) {
				// Role "1", also used when no role is stored, reports as firm against a servant;
				// any other role reverses the pair.
				boolean firm = "1".equals(getSharedPreferences("cbmanager", MODE_APPEND).getString("role", "1"));
				// The peer id is sent without its last two characters, so imid must be at least
				// two characters long.
				new ReportAsy(instance, ApplicationCB.mApplication.userinfo.getAccount().getAccid() + "",
						imid.substring(0, imid.length() - 2), value, firm ? "firm" : "servant", firm ? "servant" : "firm")
						.execute(new Handler() {
							@Override
							public void handleMessage(Message msg) {
								// Reply code 100058 shows success; any other reply shows msg.obj
								// as text, which prints "null" when obj is absent.
								Toast.makeText(instance, msg.what == 100058 ? "举报成功" : String.valueOf(msg.obj),
										Toast.LENGTH_SHORT).show();
							}
						});
			}
		});
		dialog.show();
	}

	/**
	 * 会话中的消息（文字，文件显示文件名）：发出的在右，收到的在左
	 */
	private class MessageAdapter extends BaseAdapter {

		@Override
		public int getCount() {
			// Returns zero while there is no conversation, so the list can be bound before the
			// conversation exists.
			return conversation == null ? 0 : conversation.getAllMessages().size();
		}

		@Override
		public EMMessage getItem(int position) {
			return conversation.getAllMessages().get(position);
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public int getViewTypeCount() {
			// Two row layouts, sent and received, so a recycled view is only reused for the same
			// direction; getView relies on this to skip inflating again.
			return 2;
		}

		@Override
		public int getItemViewType(int position) {
			return getItem(position).direct == EMMessage.Direct.SEND ? 0 : 1;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			EMMessage message = getItem(position);
			if (convertView == null) {
				convertView = LayoutInflater.from(instance).inflate(
						getItemViewType(position) == 0 ? R.layout.row_sent_message : R.layout.row_received_message,
						parent, false);
			}
			MessageBody body = message.getBody();
			((TextView) convertView.findViewById(R.id.tv_chatcontent)).setText(body instanceof FileMessageBody
					? new File(((FileMessageBody) body).getLocalUrl()).getName()
					: ((TextMessageBody) body).getMessage());
			return convertView;
		}
	}
}
