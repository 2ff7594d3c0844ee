package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;

public final class AddPhraseNavigator extends bli implements bkq {
  final PhraseBookFragment fragment;

  @Override
  public final Object a(Object o) {
    EdgeSide it = (EdgeSide) o;
    blh.d(it, "it");
    String message = "addPhrase() direction: " + it.name();
    Bundle bundle = yt.g(biq.a("phraseBookEditFragment::DIRECTION", it));
    NavHostFragment.findNavController(fragment).i(R.id.phrasebookEditFragment, bundle);
    return bit.a;
  }

  public AddPhraseNavigator(PhraseBookFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
