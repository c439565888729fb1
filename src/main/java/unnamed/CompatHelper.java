/*
 * Static pass-throughs to newer Android platform calls: the activity's back-gesture dispatcher,
 * package info queried with PackageInfoFlags, class-typed Bundle parcelable getters, and an
 * accessibility node's unique id and text-selectable flag. The back-callback helpers take Object
 * and cast, so callers can hold dispatchers and callbacks without naming those platform types.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

import java.util.ArrayList;
import java.util.Objects;

public abstract class CompatHelper {
    
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        OnBackInvokedDispatcher dispatcher = activity.getOnBackInvokedDispatcher();
        // A null dispatcher becomes a NullPointerException here, not at the caller's first use.
        Objects.requireNonNull(dispatcher);
        return dispatcher;
    }
    
    public static PackageInfo getPackageInfoCompat(
            PackageManager packageManager, Context context
    ) throws PackageManager.NameNotFoundException {
        // Flags of zero ask for no optional fields, only the basic record for this app's own
        // package name.
        return packageManager.getPackageInfo(context.getPackageName(), PackageManager.PackageInfoFlags.of(0));
    }
    
    public static Object getParcelableCompat(Bundle bundle, String key) {
        // The class is fixed to ParcelableItem. Bundle returns null when the key is absent.
        return bundle.getParcelable(key, ParcelableItem.class);
    }
    
    public static ArrayList getParcelableArrayListCompat(Bundle bundle, String key, Class class_) {
        return bundle.getParcelableArrayList(key, class_);
    }
    
    public static String getNodeUniqueId(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.getUniqueId();
    }
    
    public static boolean isNodeTextSelectable(AccessibilityNodeInfo nodeInfo) {
        return nodeInfo.isTextSelectable();
    }
    
    /**
     * Both arguments are null-checked before the casts, and an object of the wrong type gives
     * ClassCastException. The callback is registered at default priority.
     */
    public static void registerBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) Objects.requireNonNull(dispatcher)).registerOnBackInvokedCallback(
                OnBackInvokedDispatcher.PRIORITY_DEFAULT, (OnBackInvokedCallback) Objects.requireNonNull(callback));
    }
    
    public static void unregisterBackCallback(Object dispatcher, Object callback) {
        ((OnBackInvokedDispatcher) Objects.requireNonNull(dispatcher)).unregisterOnBackInvokedCallback(
                (OnBackInvokedCallback) Objects.requireNonNull(callback));
    }
}
