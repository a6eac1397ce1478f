/*
 * Holds activities in one static stack shared by the whole process. Callers push with addActivity
 * and finish by class, by class name or all at once. Entries leave the stack only through these
 * finish methods.
 */
package com.eb.culture.controler.application;

import android.app.Activity;

import java.util.Stack;

/**
 * Keeps the open activities so that they can be closed together or by class.
 */
public class ActivityManager {

    private static final Stack<Activity> activityStack = new Stack<>();
    private static final ActivityManager instance = new ActivityManager();

    private ActivityManager() {
    }

    public static ActivityManager getAppManager() {
        return instance;
    }

    public static void addActivity(Activity activity) {
        activityStack.add(activity);
    }

    public void finishAllActivity() {
        for (Activity activity : activityStack) {
            activity.finish();
        }
        // Cleared after the loop, since removing during the for-each would throw
        // ConcurrentModificationException.
        activityStack.clear();
    }

    public void finishSingleActivityByClass(Class<?> cls) {
        // Walks from the top down so that remove(i) never shifts an index still to be visited;
        // every match is removed, not just the first.
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            // An exact class match, so instances of subclasses of cls are kept.
            if (activityStack.get(i).getClass().equals(cls)) {
                activityStack.remove(i).finish();
            }
        }
    }

    public static void destoryActivity(String className) {
        for (int i = activityStack.size() - 1; i >= 0; i--) {
            // getName() gives the fully qualified name, so className must include the package, as
            // in a.b.Foo.
            if (activityStack.get(i).getClass().getName().equals(className)) {
                activityStack.remove(i).finish();
            }
        }
    }
}
