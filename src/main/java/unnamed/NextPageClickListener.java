package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;
import kotlin.jvm.internal.Intrinsics;

public final class NextPageClickListener implements View.OnClickListener {
    final ViewPager2 pager;

    @Override
    public final void onClick(View view) {
        ViewPager2 viewPager = this.pager;
        Intrinsics.checkNotNullExpressionValue(viewPager, "pager");
        ViewPager2 current = this.pager;
        Intrinsics.checkNotNullExpressionValue(current, "pager");
        // Moves one page past the current item mCurrentItem. From the last page this requests index 3.
        viewPager.setCurrentItem(current.mCurrentItem + 1);
    }

    public NextPageClickListener(ViewPager2 viewPager) {
        this.pager = viewPager;
    }
}
