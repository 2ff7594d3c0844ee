package unnamed;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;

public final class EditPhraseNavigator extends bli implements bku {
  final PhraseBookFragment fragment;

  @Override
  public final Object c(Object o, Object o1) {
    String phrase = (String) o;
    EdgeSide direction = (EdgeSide) o1;
    blh.d(phrase, "phrase");
    blh.d(direction, "direction");
    String message = "editPhrase() p: " + phrase + ", direction: " + direction.name();
    // Only editing passes PHRASE, so its presence tells an edit apart from an add.
    Bundle bundle = yt.g(biq.a("phraseBookEditFragment::PHRASE", phrase), biq.a("phraseBookEditFragment::DIRECTION", direction));
    NavHostFragment.findNavController(fragment).i(R.id.phrasebookEditFragment, bundle);
    return bit.a;
  }

  public EditPhraseNavigator(PhraseBookFragment fragment) {
    super(2);
    this.fragment = fragment;
  }
}
