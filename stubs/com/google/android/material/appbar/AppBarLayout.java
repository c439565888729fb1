// Stand-in for material AppBarLayout and its BaseBehavior.
package com.google.android.material.appbar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import java.util.ArrayList;

import unnamed.AnimatorUpdateHandler;
import unnamed.Behavior;
import unnamed.MaterialShapeDrawable;

public class AppBarLayout extends LinearLayout {
    public Drawable statusBarForeground;
    public final ArrayList liftOnScrollListeners = new ArrayList(), liftProgressListeners = new ArrayList();
    public float appBarElevation;
    public boolean liftOnScroll, lifted;
    ValueAnimator animator;

    public AppBarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        setBackground(new MaterialShapeDrawable());
        appBarElevation = 4 * getResources().getDisplayMetrics().density;
    }

    public boolean shouldLift(View v) {
        // Unlike the library, no lift target is looked up and scrollY is ignored; only this view's
        // upward scrollability counts.
        return v != null && v.canScrollVertically(-1);
    }

    public boolean setLiftedState(boolean lifted) {
        if (this.lifted == lifted) return false;
        this.lifted = lifted;
        if (animator != null) animator.cancel();
        if (getBackground() instanceof MaterialShapeDrawable) {
            animator = ValueAnimator.ofFloat(lifted ? 0 : appBarElevation, lifted ? appBarElevation : 0);
            animator.addUpdateListener(new AnimatorUpdateHandler(0, this, getBackground()));
            animator.start();
        }
        return true;
    }

    public static class BaseBehavior extends Behavior {
        public void snapToChildIfNeeded(CoordinatorLayout parent, AppBarLayout layout) {
            int y = -offset;
            for (int i = 0; i < layout.getChildCount(); i++) {
                View c = layout.getChildAt(i);
                if (y >= c.getTop() && y < c.getBottom()) {
                    // Every child is snapped to its nearer edge here; the library snaps only
                    // children with the snap flag.
                    setHeaderOffset(parent, layout, y - c.getTop() < c.getBottom() - y ? -c.getTop() : -c.getBottom());
                    return;
                }
            }
        }

        public static View findFirstScrollingChild(CoordinatorLayout parent) {
            for (int i = 0; i < parent.getChildCount(); i++) {
                View c = parent.getChildAt(i);
                if (c instanceof AbsListView || c instanceof ScrollView || c.isNestedScrollingEnabled()) return c;
            }
            return null;
        }
    }
}
