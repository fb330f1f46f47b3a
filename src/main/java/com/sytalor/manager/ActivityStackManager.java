/*
 * Keeps one process-wide stack of live activities so pages can be closed by class from anywhere.
 * Each addActivity needs a matching removeActivity, or finished pages stay referenced.
 */
package com.sytalor.manager;

import android.app.Activity;

import java.util.ArrayList;
import java.util.Stack;

/**
 * 页面栈: BaseActivity adds itself in onCreate and leaves in onDestroy.
 */
public class ActivityStackManager {

    private static final ActivityStackManager instance = new ActivityStackManager();

    private final Stack<Activity> activityStack = new Stack<>();

    public static ActivityStackManager getInstance() {
        return instance;
    }

    public void addActivity(Activity activity) {
        activityStack.push(activity);
    }

    public void removeActivity(Activity activity) {
        activityStack.remove(activity);
    }

    /**
     * Finishes every open page of that class.
     */
    public void finishActivity(Class<?> cls) {
        // Loops over a copy, so the loop is unaffected if the stack changes while pages finish.
        for (Activity activity : new ArrayList<>(activityStack)) {
            // This is an exact class match, so subclasses of cls are not finished.
            if (activity.getClass().equals(cls)) {
                activity.finish();
            }
        }
    }
}
