package com.android.cbmanager.view;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * Vertical scroll picker behind WheelView, WheelViewnew and SelectWheelView. It shows offset*2+1
 * rows, snaps to the nearest row when a scroll ends (or to a tapped row) and reports it. The
 * reported index counts the blank offset rows, so with offset 1 the first item is 1. setSeletion
 * only moves the wheel and reports nothing.
 */
public abstract class AbstractWheelView<T> extends ScrollView {

	public interface OnSelectedListener<E> {
		void onSelected(int selectedIndex, E item);
	}

	private LinearLayout views;
	private List<T> items = new ArrayList<T>();
	private int offset = 1;
	private int itemHeight;
	/** Index into items of the row in the middle. */
	private int selectedIndex;
	private int lastScrollY;
	private OnSelectedListener<T> onWheelViewListener;

	private Runnable scrollerTask = new Runnable() {

		@Override
		public void run() {
			// Waits until a fling has stopped, then snaps to the row nearest the middle.
			if (lastScrollY != getScrollY()) {
				lastScrollY = getScrollY();
				postDelayed(this, 50);
			} else {
				select(Math.round((float) getScrollY() / itemHeight));
			}
		}
	};

	public AbstractWheelView(Context context) {
		this(context, null);
	}

	public AbstractWheelView(Context context, AttributeSet attrs) {
		super(context, attrs);
		setVerticalScrollBarEnabled(false);
		itemHeight = (int) (40 * getResources().getDisplayMetrics().density);
		views = new LinearLayout(context);
		views.setOrientation(LinearLayout.VERTICAL);
		addView(views);
	}

	/** Shows the item's text (and anything else it has) in its row. */
	protected abstract void bindRow(TextView row, T item, boolean selected);

	public void setOffset(int offset) {
		this.offset = offset;
	}

	public void setItems(List<T> list) {
		items = list;
		selectedIndex = 0;
		views.removeAllViews();
		for (int i = 0; i < offset; i++) {
			views.addView(newRow(-1));
		}
		for (int i = 0; i < items.size(); i++) {
			views.addView(newRow(i));
		}
		for (int i = 0; i < offset; i++) {
			views.addView(newRow(-1));
		}
		refreshRows();
		scrollTo(0, 0);
	}

	public void setSeletion(int position) {
		selectedIndex = Math.max(0, Math.min(position, items.size() - 1));
		refreshRows();
		scrollTo(0, selectedIndex * itemHeight);
	}

	public void setOnWheelViewListener(OnSelectedListener<T> onWheelViewListener) {
		this.onWheelViewListener = onWheelViewListener;
	}

	private TextView newRow(final int index) {
		TextView row = new TextView(getContext());
		row.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, itemHeight));
		row.setGravity(Gravity.CENTER);
		row.setTextSize(18);
		if (index >= 0) {
			row.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					select(index);
				}
			});
		}
		return row;
	}

	private void refreshRows() {
		for (int i = 0; i < items.size(); i++) {
			TextView row = (TextView) views.getChildAt(i + offset);
			boolean selected = i == selectedIndex;
			row.setTextColor(selected ? Color.parseColor("#ff7d00") : Color.GRAY);
			bindRow(row, items.get(i), selected);
		}
	}

	private void select(int index) {
		if (items.isEmpty()) {
			return;
		}
		selectedIndex = Math.max(0, Math.min(index, items.size() - 1));
		refreshRows();
		smoothScrollTo(0, selectedIndex * itemHeight);
		if (onWheelViewListener != null) {
			onWheelViewListener.onSelected(selectedIndex + offset, items.get(selectedIndex));
		}
	}

	@Override
	protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
		super.onMeasure(widthMeasureSpec,
				MeasureSpec.makeMeasureSpec(itemHeight * (offset * 2 + 1), MeasureSpec.EXACTLY));
	}

	@Override
	protected void onLayout(boolean changed, int l, int t, int r, int b) {
		super.onLayout(changed, l, t, r, b);
		// Before the first layout scrollTo has nothing to scroll, so the shown row is set here.
		if (changed) {
			scrollTo(0, selectedIndex * itemHeight);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		if (ev.getAction() == MotionEvent.ACTION_UP) {
			removeCallbacks(scrollerTask);
			lastScrollY = getScrollY();
			postDelayed(scrollerTask, 50);
		}
		return super.onTouchEvent(ev);
	}
}
