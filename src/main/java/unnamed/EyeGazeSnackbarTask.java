/*
 * Coroutine body, launched by EyeGazeRunnable on the main dispatcher, that keeps MainActivity's
 * gazeIndicator snackbar in step with the gaze state. When gaze is enabled, it dismisses any
 * stored indicator. When gaze is disabled, it builds a snackbar on rootView with a setup helper
 * action, queues it with SnackbarManager and stores it back in gazeIndicator. A stored snackbar
 * that is still the manager's current one is left alone, so repeated disabled events do not stack
 * new snackbars.
 */
package unnamed;

import android.os.Build;
import android.text.TextUtils;
import android.view.View;
import android.view.accessibility.AccessibilityManager;
import android.widget.TextView;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.MainActivity;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.google.android.material.snackbar.Snackbar;
import com.google.android.material.snackbar.SnackbarActionClickListener;
import com.google.android.material.snackbar.SnackbarContentLayout;
import com.google.android.material.snackbar.SnackbarManager;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(f = "MainActivity.kt", l = {}, m = "invokeSuspend", c = "com.google.android.apps.gazetracking.looktospeak.MainActivity$onEyeGaze$2$1")
final class EyeGazeSnackbarTask extends SuspendLambda implements Function2<Object, Object, Object> {
    // Supplies the activity and the enabled flag, and create passes it on to each new instance.
    final EyeGazeRunnable eyeGazeRunnable;

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure result. Otherwise the value is not
        // used.
        ResultKt.throwOnFailure(obj);
        EyeGazeRunnable eyeGazeRunnable = this.eyeGazeRunnable;
        if (eyeGazeRunnable.enabled) {
            BaseTransientBottomBar shownSnackbar = eyeGazeRunnable.activity.gazeIndicator;
            // With no stored indicator, there is nothing to dismiss.
            if (shownSnackbar != null) {
                shownSnackbar.dismiss();
            }
        } else {
            BaseTransientBottomBar shownSnackbar = eyeGazeRunnable.activity.gazeIndicator;
            if (shownSnackbar != null) {
                // The current-record check holds manager.lock, the same lock taken around the show
                // logic below.
                SnackbarManager manager = SnackbarManager.getInstance();
                SnackbarManager.Callback callback = shownSnackbar.managerCallback;
                boolean isCurrent;
                synchronized (manager.lock) {
                    isCurrent = manager.isCurrentSnackbarLocked(callback);
                }
                // The snackbar is already on screen, nothing to show
                if (isCurrent) {
                    return Unit.INSTANCE;
                }
            }
            MainActivity mainActivity = this.eyeGazeRunnable.activity;
            View view = mainActivity.rootView;
            // rootView must be set before this runs, or an uninitialized-property exception is
            // thrown.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("viewRoot");
            }
            Snackbar snackbar = Snackbar.j(view);
            TextView messageView = snackbar.view.findViewById(R.id.snackbar_text);
            Intrinsics.checkNotNullExpressionValue(messageView, "findViewById(com.google.\u2026erial.R.id.snackbar_text)");
            // Lets the message wrap over at most five lines.
            messageView.setMaxLines(5);
            // The action text and the message text both use the grey_100 color from the activity's
            // resources.
            int color = this.eyeGazeRunnable.activity.getColor(R.color.grey_100);
            BaseTransientBottomBar.SnackbarBaseLayout snackbarLayout = snackbar.view;
            ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).actionView.setTextColor(color);
            ((SnackbarContentLayout) snackbar.view.getChildAt(0)).messageView.setTextColor(color);
            // engineCallback becomes the action listener. When it is null, the check below hides
            // the action.
            SetupHelperActionListener actionListener = this.eyeGazeRunnable.activity.engineCallback;
            CharSequence text = snackbar.context.getText(R.string.nav_setup_helper);
            TextView textView = ((SnackbarContentLayout) snackbarLayout.getChildAt(0)).actionView;
            // The action is shown only when it has both a label and a listener. Otherwise it is
            // hidden, its listener is cleared and hasAction records that there is no action.
            if (TextUtils.isEmpty(text) || actionListener == null) {
                textView.setVisibility(View.GONE);
                textView.setOnClickListener(null);
                snackbar.hasAction = false;
            } else {
                snackbar.hasAction = true;
                textView.setVisibility(View.VISIBLE);
                textView.setText(text);
                textView.setOnClickListener(new SnackbarActionClickListener(snackbar, actionListener));
            }
            SnackbarManager manager = SnackbarManager.getInstance();
            // The value starts as the snackbar's own duration. A value of -2 is kept. On Q and
            // later, any other value is replaced by the accessibility manager's recommended
            // timeout, with FLAG_CONTENT_CONTROLS added to the 3 only when there is an action.
            // Before Q, an action combined with touch exploration turns the duration into -2.
            int duration = snackbar.duration;
            if (duration == -2) {
                duration = -2;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                boolean hasAction = snackbar.hasAction;
                int flags = 0;
                if (true == hasAction) {
                    flags = AccessibilityManager.FLAG_CONTENT_CONTROLS;
                }
                duration = snackbar.accessibilityManager.getRecommendedTimeoutMillis(duration, flags | 3);
            } else if (snackbar.hasAction && snackbar.accessibilityManager.isTouchExplorationEnabled()) {
                duration = -2;
            }
            // The manager identifies snackbars by this callback, so it is the key for the current
            // and next checks below.
            SnackbarManager.Callback snackbarCallback = snackbar.managerCallback;
            synchronized (manager.lock) {
                // If this snackbar is already current, its duration is updated and its pending
                // messages are rescheduled. Otherwise the queued nextSnackbar is created or updated, and
                // showNextSnackbarLocked() runs when nothing is current or cancelSnackbarLocked(current, 4)
                // returns false.
                if (manager.isCurrentSnackbarLocked(snackbarCallback)) {
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    current.duration = duration;
                    manager.handler.removeCallbacksAndMessages(current);
                    manager.scheduleTimeoutLocked(manager.currentSnackbar);
                } else {
                    if (manager.isNextSnackbarLocked(snackbarCallback)) {
                        manager.nextSnackbar.duration = duration;
                    } else {
                        manager.nextSnackbar = new SnackbarManager.SnackbarRecord(duration, snackbarCallback);
                    }
                    SnackbarManager.SnackbarRecord current = manager.currentSnackbar;
                    if (current == null || !manager.cancelSnackbarLocked(current, 4)) {
                        manager.currentSnackbar = null;
                        manager.showNextSnackbarLocked();
                    }
                }
            }
            // Stored so the next run can dismiss it or see that it is still the current one.
            this.eyeGazeRunnable.activity.gazeIndicator = snackbar;
        }
        return Unit.INSTANCE;
    }

    // Builds a fresh task bound to the same runnable and the given completion. The first argument
    // is not used.
    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new EyeGazeSnackbarTask(eyeGazeRunnable, completion);
    }

    // Each call makes a new task and starts its body at once with a Unit result.
    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((EyeGazeSnackbarTask) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    public EyeGazeSnackbarTask(EyeGazeRunnable eyeGazeRunnable, Continuation completion) {
        super(2, completion);
        this.eyeGazeRunnable = eyeGazeRunnable;
    }
}
