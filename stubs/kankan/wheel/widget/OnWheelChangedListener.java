/*
 * Stand-in for OnWheelChangedListener of android-wheel (kankan.wheel.widget), which no registry
 * serves: told when a WheelView's current item changes.
 */
package kankan.wheel.widget;

public interface OnWheelChangedListener {
    void onChanged(WheelView wheel, int oldValue, int newValue);
}
