package unnamed;

import android.support.v7.widget.helper.ItemTouchHelper;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Each call builds a fresh DragCallback tied to this factory and wraps it in a new ItemTouchHelper.
 */
public final class DragHelperFactory extends Lambda implements Function0 {
  public final PhraseBookFragment fragment;

  @Override
  public final Object invoke() {
    DragCallback callback = new DragCallback(this);
    return new ItemTouchHelper(callback);
  }

  public DragHelperFactory(PhraseBookFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
