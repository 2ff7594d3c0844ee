package unnamed;

/**
 * Lets an onboarding screen be closed and be told what to run once it is done.
 */
public interface OnboardingCallbacks {
    void dismiss();

    void setOnDone(bkf onDone);
}
