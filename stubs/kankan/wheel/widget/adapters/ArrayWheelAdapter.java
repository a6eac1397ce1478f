/*
 * Stand-in for ArrayWheelAdapter of android-wheel (kankan.wheel.widget), which no registry
 * serves: the items of a WheelView, one per array element, shown by their text.
 */
package kankan.wheel.widget.adapters;

import android.content.Context;

public class ArrayWheelAdapter<T> {

    private final T[] items;

    public ArrayWheelAdapter(Context context, T[] items) {
        this.items = items;
    }

    public int getItemsCount() {
        return items.length;
    }

    public CharSequence getItemText(int index) {
        return String.valueOf(items[index]);
    }
}
