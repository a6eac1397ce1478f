/*
 * Stand-in for WheelView of android-wheel (kankan.wheel.widget), which no registry serves: a
 * scrolling single-choice list, as many rows high as setVisibleItems says, where a tap on a row
 * makes it the current item (highlighted) and tells the changing listeners.
 */
package kankan.wheel.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class WheelView extends ListView {

    private final List<OnWheelChangedListener> changingListeners = new ArrayList<>();
    private final int rowHeight;
    private ArrayWheelAdapter<?> viewAdapter;
    private int visibleItems = 5;
    private int currentItem;

    private final BaseAdapter rows = new BaseAdapter() {
        @Override
        public int getCount() {
            return viewAdapter == null ? 0 : viewAdapter.getItemsCount();
        }

        @Override
        public Object getItem(int position) {
            return viewAdapter.getItemText(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = (TextView) convertView;
            if (row == null) {
                row = new TextView(parent.getContext());
                row.setGravity(Gravity.CENTER);
                row.setTextSize(16);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, rowHeight));
            }
            row.setText(viewAdapter.getItemText(position));
            row.setTextColor(position == currentItem ? Color.BLACK : Color.GRAY);
            row.setBackgroundColor(position == currentItem ? 0xFFE8E8E8 : Color.TRANSPARENT);
            return row;
        }
    };

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        rowHeight = (int) (40 * getResources().getDisplayMetrics().density);
        setAdapter(rows);
        // In this stub only a tap changes the current item, so scrolling the list tells no
        // listener. The android-wheel WheelView changes the current item as it is scrolled and
        // settles the chosen row at the wheel's centre.
        setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                int old = currentItem;
                if (position != old) {
                    currentItem = position;
                    rows.notifyDataSetChanged();
                    for (OnWheelChangedListener listener : changingListeners) {
                        listener.onChanged(WheelView.this, old, position);
                    }
                }
            }
        });
    }

    public void setViewAdapter(ArrayWheelAdapter<?> viewAdapter) {
        this.viewAdapter = viewAdapter;
        currentItem = 0;
        rows.notifyDataSetChanged();
    }

    public void setVisibleItems(int count) {
        visibleItems = count;
        requestLayout();
    }

    public int getCurrentItem() {
        return currentItem;
    }

    public void addChangingListener(OnWheelChangedListener listener) {
        changingListeners.add(listener);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(visibleItems * rowHeight, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
