package unnamed;

import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;

/**
 * Each call builds a fresh DragCallback tied to this factory and wraps it in a new ul.
 */
public final class DragHelperFactory extends bli implements bkf {
  public final PhraseBookFragment fragment;

  @Override
  public final Object a() {
    DragCallback callback = new DragCallback(this);
    return new ul(callback);
  }

  public DragHelperFactory(PhraseBookFragment fragment) {
    super(0);
    this.fragment = fragment;
  }
}
