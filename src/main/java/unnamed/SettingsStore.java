/*
 * Reads and writes app settings in SharedPreferences. loadSettings maps each stored speed or
 * distance label to an index of 0, 1 or 2 and uses it to pick values from ThresholdDefaults
 * tables, which it combines into a SpeechConfig. The other methods store the onboarding flag and
 * the left and right phrase lists.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.androidexperiments.looktospeak.R;

import java.util.List;
import kotlin.jvm.internal.Intrinsics;

public final class SettingsStore {
  public final Context context;
  public final SharedPreferences preferences;

  private final int readSpeedIndex(int key) {
    // The stored value is compared with localized label strings, and the medium label is the
    // default when the key is missing.
    String value = preferences.getString(context.getString(key), context.getString(R.string.label_speed_medium));
    int result;

    if (Intrinsics.areEqual(value, context.getString(R.string.label_speed_quick))) {
      result = 0;
    } else if (Intrinsics.areEqual(value, context.getString(R.string.label_speed_long))) {
      result = 2;
    } else {
      result = 1;
    }

    return result;
  }

  /**
   * Uses the same mapping as readSpeedIndex with the distance labels: small gives 0, large gives 2
   * and anything else gives 1.
   */
  private final int readDistanceIndex(int key) {
    String value = preferences.getString(context.getString(key), context.getString(R.string.label_distance_medium));
    int result;

    if (Intrinsics.areEqual(value, context.getString(R.string.label_distance_small))) {
      result = 0;
    } else if (Intrinsics.areEqual(value, context.getString(R.string.label_distance_large))) {
      result = 2;
    } else {
      result = 1;
    }

    return result;
  }

  public final SpeechConfig loadSettings() {
    // Duration is always the middle table entry and does not read any preference.
    int duration = ThresholdDefaults.durations[1];
    int leftSpeed = ThresholdDefaults.sampleCounts[this.readSpeedIndex(R.string.pref_key_gaze_left_speed)];
    int upSpeed = ThresholdDefaults.sampleCounts[this.readSpeedIndex(R.string.pref_key_gaze_up_speed)];
    int rightSpeed = ThresholdDefaults.sampleCounts[this.readSpeedIndex(R.string.pref_key_gaze_right_speed)];
    // The up distance picks the trigger offset, the left distance picks the horizontal offset and
    // the right distance picks the deselect offset.
    float triggerOffset = ThresholdDefaults.triggerOffsets[this.readDistanceIndex(R.string.pref_key_gaze_up_distance)];
    float horizontalOffset = ThresholdDefaults.horizontalOffsets[this.readDistanceIndex(R.string.pref_key_gaze_left_distance)];
    float deselectOffset = ThresholdDefaults.deselectOffsets[this.readDistanceIndex(R.string.pref_key_gaze_right_distance)];
    ThresholdSet thresholds = new ThresholdSet(triggerOffset, horizontalOffset, deselectOffset);
    return new SpeechConfig(duration, leftSpeed, upSpeed, rightSpeed, thresholds);
  }

  public final void markOnboardingSeen() {
    // apply writes asynchronously, so the flag may not be on disk yet when this returns.
    preferences.edit().putBoolean("key_onboarding_seen", true).apply();
  }

  public final void saveLeftPhrases(List phrases) {
    Intrinsics.checkNotNullParameter(phrases, "phrases");
    // The list is stored as the string returned by biv.D, under a fixed key for each side.
    preferences.edit().putString("key_left_phrases", biv.D(phrases)).apply();
  }

  public final void saveRightPhrases(List phrases) {
    Intrinsics.checkNotNullParameter(phrases, "phrases");
    preferences.edit().putString("key_right_phrases", biv.D(phrases)).apply();
  }

  public SettingsStore(Context context, SharedPreferences sharedPreferences) {
    Intrinsics.checkNotNullParameter(context, "context");
    Intrinsics.checkNotNullParameter(sharedPreferences, "sharedPreferences");

    this.context = context;
    this.preferences = sharedPreferences;
  }
}
