// Stand-in for androidx.preference.SeekBarPreference (the library can't be had here): a stored int on a slider.
package androidx.preference;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.SeekBar;

public class SeekBarPreference extends Preference {
    int min;
    int max = 100;
    int value;

    public SeekBarPreference(Context context, AttributeSet attrs) {
        super(context, attrs);
        value = prefs().getInt(key, defaultValue == null ? 0 : Integer.parseInt(defaultValue));
    }

    public int getMin() {
        return min;
    }

    public void setMin(int min) {
        this.min = min;
    }

    public int getMax() {
        return max;
    }

    public void setMax(int max) {
        this.max = max;
    }

    public int getValue() {
        return value;
    }

    public void setValue(int value) {
        // Stores the value unclamped, unlike the library, which first clamps it into min..max.
        this.value = value;
        prefs().edit().putInt(key, value).apply();
    }

    @Override
    View widget() {
        SeekBar bar = new SeekBar(context);
        bar.setMax(max);
        bar.setMin(min);
        bar.setProgress(value);
        bar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == value) return;
                if (changeListener != null) changeListener.onValue(progress);
                setValue(progress);
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        return bar;
    }
}
