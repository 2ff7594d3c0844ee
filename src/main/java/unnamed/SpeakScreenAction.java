/*
 * Deferred action that shows a full-screen SpeakFragment for one phrase. It puts the text in the
 * fragment's arguments and sets SpeakModeExitAction as its finish callback. It then replaces the
 * activity's content view with the fragment in a back-stack transaction.
 */
package unnamed;

import android.os.Bundle;
import android.util.Log;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.apps.gazetracking.looktospeak.PhraseFragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SpeakScreenAction extends Lambda implements Function0 {
  final String text;
  final PhraseFragment fragment;

  @Override
  public final Object invoke() {
    String simpleName = PhraseFragment.class.getSimpleName();
    // Logs the text, using the fragment class name as the tag.
    Log.e(simpleName, "showSpeakScreen() " + text);
    FragmentManager fragmentManager = fragment.requireActivity().getSupportFragmentManager();
    SpeakModeExitAction onFinish = new SpeakModeExitAction(fragment);
    // The not-null check runs after the exit action is built but before any fragment is created.
    Intrinsics.checkNotNullParameter(text, "speakText");
    SpeakFragment speakFragment = new SpeakFragment();
    Bundle bundle = new Bundle(1);
    bundle.putSerializable("SpeakFragment.SpeakText", text);
    speakFragment.setArguments(bundle);
    speakFragment.onFinish = onFinish;
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    transaction.mTransition = FragmentTransaction.TRANSIT_FRAGMENT_OPEN;
    transaction.replace(android.R.id.content, speakFragment);
    // Adding the transaction to the back stack lets Back return to the replaced content.
    transaction.addToBackStack(null);
    transaction.commit();
    return Unit.INSTANCE;
  }

  public SpeakScreenAction(String text, PhraseFragment fragment) {
    super(0);
    this.text = text;
    this.fragment = fragment;
  }
}
