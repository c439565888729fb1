/*
 * Runnable whose work depends on variant. Variant 0 drives an app bar fling: each run advances the
 * behavior's OverScroller, moves the header to the scroller's current Y and reposts itself for the
 * next animation frame. Once the scroll ends, it snaps the AppBarLayout to a child and, if
 * lift-on-scroll is on, recomputes the lifted state. Variant 1 calls a ResultCallable on the
 * running thread and posts the result to a Handler, wrapped in a DispatchRunnable.
 */
package unnamed;

import android.os.Handler;
import android.view.View;
import android.widget.OverScroller;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class BehaviorRunnable implements Runnable {
    // 0: one fling step of a header behavior, 1: runs a callable and posts its result
    public final int variant;
    /**
     * Holds the Behavior for variant 0 and the Handler for variant 1. The no-argument constructor
     * sets none of these three slots, so the caller must fill them before run.
     */
    public Object handlerOrBehavior;
    public Object parentOrCallable;
    public Object viewOrConsumer;

    public BehaviorRunnable(Behavior behavior, CoordinatorLayout coordinatorLayout, View view) {
        this.variant = 0;
        this.handlerOrBehavior = behavior;
        this.parentOrCallable = coordinatorLayout;
        this.viewOrConsumer = view;
    }

    @Override
    public final void run() {
        switch (this.variant) {
            case 0: {
                CoordinatorLayout coordinatorLayout = (CoordinatorLayout) this.parentOrCallable;
                Behavior behavior = (Behavior) this.handlerOrBehavior;
                View view = (View) this.viewOrConsumer;
                if (view != null) {
                    OverScroller overScroller = behavior.scroller;
                    if (overScroller != null) {
                        // Returns true while the fling is still moving, so the run reposts itself.
                        // False ends the loop and falls through to the snap.
                        if (overScroller.computeScrollOffset()) {
                            behavior.setHeaderOffset(coordinatorLayout, view, behavior.scroller.getCurrY());
                            view.postOnAnimation(this);
                            return;
                        }

                        // These casts require an AppBarLayout.BaseBehavior and an AppBarLayout;
                        // any other types throw ClassCastException here.
                        AppBarLayout.BaseBehavior baseBehavior =
                                (AppBarLayout.BaseBehavior) behavior;
                        AppBarLayout appBarLayout = (AppBarLayout) view;

                        baseBehavior.snapToChildIfNeeded(coordinatorLayout, appBarLayout);
                        if (appBarLayout.liftOnScroll) {
                            appBarLayout.setLiftedState(appBarLayout.shouldLift(AppBarLayout.BaseBehavior.findFirstScrollingChild(coordinatorLayout)));
                        }
                    }
                }
                return;
            }
            default: {
                Object obj = null;
                try {
                    obj = ((ResultCallable) this.parentOrCallable).call();
                } catch (Exception e) {
                    // a failed call delivers null
                }
                ((Handler) this.handlerOrBehavior).post(new DispatchRunnable((ResultConsumer) this.viewOrConsumer, obj, 9, false));
                return;
            }
        }
    }

    public BehaviorRunnable() {
        this.variant = 1;
    }
}
