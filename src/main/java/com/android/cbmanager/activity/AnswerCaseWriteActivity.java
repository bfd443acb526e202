/*
 * Shows four placeholder service entries built locally and lets the user remove them by swiping. A
 * ListViewSwipeGesture attached as the list's touch listener reports swipes to swipeListener. A
 * half swipe deletes that row from listserver and refreshes the adapter, a full swipe only shows a
 * toast, and the other callbacks do nothing.
 */
package com.android.cbmanager.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ListView;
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

public class AnswerCaseWriteActivity extends BaseACT {

	@ViewInject(R.id.lv_answer_server)
	private ListView mlist;
	@ViewInject(R.id.title)
	private TextView mtitle;
	@ViewInject(R.id.top_back)
	private TextView mback;
	private List<Server> listserver;
	private ServerWriteAdapter madapter;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initView();
	}
	
	public void addCurrentLayout(){
		setContentView(R.layout.answer_server_write);
	}
	
	private void initView(){
		mtitle.setText(R.string.answer_case_title);
		listserver = new ArrayList<>();
		for(int i=0;i<4;i++){
			Server server =  new Server();
			// The titles end in 01 to 04, because i+1 runs from 1 to 4 after the fixed "0".
			server.setTitle("作撰写服务列表0"+(i+1));
			listserver.add(server);
		}
		madapter = new ServerWriteAdapter(instance);
		madapter.setListServer(listserver);
		mlist.setAdapter(madapter);
		ListViewSwipeGesture touchListener = new ListViewSwipeGesture(mlist, swipeListener, this);
        touchListener.SwipeType = ListViewSwipeGesture.Double;
        mlist.setOnTouchListener(touchListener);
	}
	
	/**
	 * A field initializer runs when the activity is constructed, so this is already set when
	 * onCreate passes it to the gesture.
	 */
	ListViewSwipeGesture.TouchCallbacks swipeListener = new ListViewSwipeGesture.TouchCallbacks() {
		
		@Override
		public void OnClickListView(int position) {
			
		}
		
		@Override
		public void LoadDataForScroll(int count) {
			
		}
		
		@Override
		public void HalfSwipeListView(int position) {
			// Removes the swiped row from listserver, then notifies the adapter so the list is
			// redrawn; position must lie within listserver.
			listserver.remove(position);
			madapter.notifyDataSetChanged();
			Toast.makeText(instance, "删除", Toast.LENGTH_SHORT).show();
		}
		
		@Override
		public void FullSwipeListView(int position) {
			Toast.makeText(instance, "Action_2", Toast.LENGTH_SHORT).show();
		}

		@Override
		public void onDismiss(ListView listView, int[] reverseSortedPositions) {

		}
	};
	
	@OnClick(R.id.top_back)
	private void back(View v){
		finish();
	}
}
