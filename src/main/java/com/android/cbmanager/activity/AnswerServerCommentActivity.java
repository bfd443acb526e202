/*
 * Shows a fixed list of four placeholder Server entries through a ServerWriteAdapter and lets the
 * user act on rows by swiping. A ListViewSwipeGesture set to the Double type is installed as the
 * list's touch listener and reports gestures to swipeListener. A half swipe removes that row from
 * listserver and refreshes the adapter, a full swipe only shows a toast, and the other callbacks
 * do nothing.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.android.cbmanager.R;
import com.android.cbmanager.adapter.ServerWriteAdapter;
import com.android.cbmanager.base.BaseACT;
import com.android.cbmanager.entity.Server;
import com.android.cbmanager.view.ListViewSwipeGesture;
import com.lidroid.xutils.view.annotation.ViewInject;
import com.lidroid.xutils.view.annotation.event.OnClick;

import java.util.ArrayList;
import java.util.List;

/**
 * 评论列表页面
 *
 */
public class AnswerServerCommentActivity extends BaseACT {
	private List<Server> listserver;
	private ServerWriteAdapter madapter;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private RelativeLayout mback;
	@ViewInject(R.id.lv_answer_server)
	private ListView mlist;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}

	@Override
	public void addCurrentLayout() {
		setContentView(R.layout.answer_server_write);
	}

	private void initView() {
		mtitle.setText(R.string.answer_case_title);
		listserver = new ArrayList<Server>();
		// Titles run from 01 to 04 because the loop index is shifted up by one.
		for (int i = 0; i <4; i++) {
			Server serve = new Server();
			serve.setTitle("作撰写服务列表0" + (i+1));
			listserver.add(serve);
		}
		madapter = new ServerWriteAdapter(instance);
		madapter.setListServer(listserver);
		mlist.setAdapter(madapter);
		ListViewSwipeGesture touchListener = 
				new ListViewSwipeGesture(mlist, swipeListener, this);
		// The Double swipe type is set before the listener is attached to the list, so the first
		// gesture already uses it.
		touchListener.SwipeType = ListViewSwipeGesture.Double;
		mlist.setOnTouchListener(touchListener);
	}
	
	ListViewSwipeGesture.TouchCallbacks swipeListener = new ListViewSwipeGesture.TouchCallbacks()
	{

		@Override
		public void FullSwipeListView(int position) {
			Toast.makeText(instance, 
					"Action_2", Toast.LENGTH_SHORT).show();
			
		}

		@Override
		public void HalfSwipeListView(int position) {
			// The position reported by the gesture helper is used directly as an index into
			// listserver before the adapter is told the data changed.
			listserver.remove(position);
			madapter.notifyDataSetChanged();
			Toast.makeText(instance, 
			"删除", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void LoadDataForScroll(int count) {		
		}

		@Override
		public void OnClickListView(int position) {			
		}

		@Override
		public void onDismiss(ListView listView, int[] reverseSortedPositions) {
		}
	};

	@OnClick(R.id.top_back)
	private void back(View v) {
		finish();
	}
}
