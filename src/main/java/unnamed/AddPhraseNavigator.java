/*
 * Function callback that opens the phrase-book edit screen with only a chosen side in its
 * arguments.
 */
package unnamed;

import android.os.Bundle;

import androidx.core.os.BundleKt;
import androidx.navigation.fragment.NavHostFragment;

import com.androidexperiments.looktospeak.R;
import com.google.android.apps.gazetracking.looktospeak.PhraseBookFragment;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class AddPhraseNavigator extends Lambda implements Function1 {
  final PhraseBookFragment fragment;

  @Override
  public final Object invoke(Object o) {
    // A wrong argument type fails at the cast; a null passes the cast and then fails the not-null
    // check.
    EdgeSide it = (EdgeSide) o;
    Intrinsics.checkNotNullParameter(it, "it");
    // EditPhraseNavigator sends this same direction key plus a phrase key; this callback sends
    // only the direction.
    Bundle bundle = BundleKt.bundleOf(TuplesKt.to("phraseBookEditFragment::DIRECTION", it));
    NavHostFragment.findNavController(fragment).navigate(R.id.phrasebookEditFragment, bundle);
    return Unit.INSTANCE;
  }

  public AddPhraseNavigator(PhraseBookFragment fragment) {
    super(1);
    this.fragment = fragment;
  }
}
