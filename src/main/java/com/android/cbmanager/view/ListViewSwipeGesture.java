package com.android.cbmanager.view;

import android.app.Activity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ListView;

/**
 * Touch listener for a ListView that reports sideways swipes on a row. The row follows the finger
 * and springs back on release. A swipe shorter than a quarter of the list width counts as none;
 * with SwipeType Double a swipe under half the width is a half swipe and a longer one a full
 * swipe, otherwise every swipe is full. A tap is reported as a click. Positions count list rows
 * without header views.
 */
public class ListViewSwipeGesture implements View.OnTouchListener {

	public static final int Double = 2;
	public int SwipeType;

	private ListView listView;
	private TouchCallbacks callbacks;
	private int touchSlop;
	private float downX;
	private float downY;
	private int downPosition;
	private View downView;
	private boolean swiping;

	public interface TouchCallbacks {
		void FullSwipeListView(int position);

		void HalfSwipeListView(int position);

		void LoadDataForScroll(int count);

		void OnClickListView(int position);

		void onDismiss(ListView listView, int[] reverseSortedPositions);
	}

	public ListViewSwipeGesture(ListView listView, TouchCallbacks callbacks, Activity activity) {
		this.listView = listView;
		this.callbacks = callbacks;
		touchSlop = ViewConfiguration.get(activity).getScaledTouchSlop();
	}

	@Override
	public boolean onTouch(View v, MotionEvent event) {
		switch (event.getActionMasked()) {
		case MotionEvent.ACTION_DOWN:
			downX = event.getX();
			downY = event.getY();
			swiping = false;
			downPosition = listView.pointToPosition((int) downX, (int) downY);
			downView = downPosition == ListView.INVALID_POSITION ? null
					: listView.getChildAt(downPosition - listView.getFirstVisiblePosition());
			return false;
		case MotionEvent.ACTION_MOVE:
			if (downView == null) {
				return false;
			}
			float dx = event.getX() - downX;
			if (!swiping && Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(event.getY() - downY)) {
				swiping = true;
				// The list stops scrolling and pressing the row while the row is swiped.
				listView.requestDisallowInterceptTouchEvent(true);
				MotionEvent cancel = MotionEvent.obtain(event);
				cancel.setAction(MotionEvent.ACTION_CANCEL);
				listView.onTouchEvent(cancel);
				cancel.recycle();
			}
			if (swiping) {
				downView.setTranslationX(dx);
				return true;
			}
			return false;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (downView == null) {
				return false;
			}
			int position = downPosition - listView.getHeaderViewsCount();
			downView.setTranslationX(0);
			downView = null;
			if (!swiping) {
				if (event.getActionMasked() == MotionEvent.ACTION_UP && position >= 0) {
					callbacks.OnClickListView(position);
				}
				return false;
			}
			swiping = false;
			float distance = Math.abs(event.getX() - downX);
			int width = listView.getWidth();
			if (position < 0 || distance < width / 4f) {
				return true;
			}
			if (SwipeType == Double && distance < width / 2f) {
				callbacks.HalfSwipeListView(position);
			} else {
				callbacks.FullSwipeListView(position);
			}
			return true;
		}
		return false;
	}
}
