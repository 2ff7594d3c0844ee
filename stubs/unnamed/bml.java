// Stand-in for kotlinx.coroutines.BuildersKt.launch (obfuscated name): the block starts on the dispatcher.
package unnamed;

import kotlin.ResultKt;
import kotlin.jvm.functions.Function2;

public class bml {
    public static void b(anx dispatcher, Function2 block) {
        Continuation job = ResultKt::throwOnFailure;
        dispatcher.dispatch(() -> block.invoke(dispatcher, job));
    }
}
