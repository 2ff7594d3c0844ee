/*
 * Two-argument callback that opens the phrase-book edit screen for an existing phrase, passing the
 * phrase text and its side in the arguments bundle.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class EditPhraseNavigator extends Lambda implements Function2 {
  final PhraseBookFragment fragment;

  @Override
  public final Object invoke(Object o, Object o1) {
    String phrase = (String) o;
    EdgeSide direction = (EdgeSide) o1;
    // The checks run after the casts, so a wrong type throws at the cast and a null throws here.
    Intrinsics.checkNotNullParameter(phrase, "phrase");
    Intrinsics.checkNotNullParameter(direction, "direction");
    // These keys must match the ones the edit screen reads; AddPhraseNavigator uses the same
    // direction key.
    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("phraseBookEditFragment::PHRASE", phrase), TuplesKt.to("phraseBookEditFragment::DIRECTION", direction));
    NavHostFragment.findNavController(fragment).navigate(R.id.phrasebookEditFragment, bundle);
    return Unit.INSTANCE;
  }

  public EditPhraseNavigator(PhraseBookFragment fragment) {
    super(2);
    this.fragment = fragment;
  }
}
