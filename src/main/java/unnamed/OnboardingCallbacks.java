/*
 * Contract for an onboarding screen that can be dismissed and told what to run when done.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public interface OnboardingCallbacks {
    void dismiss();

    void setOnDone(Function0 onDone);
}
