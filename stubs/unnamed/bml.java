// Stand-in for kotlinx.coroutines.BuildersKt.launch (obfuscated name): the block starts on the dispatcher.
package unnamed;

public class bml {
    public static void b(anx dispatcher, bku block) {
        Continuation job = biq::c;
        dispatcher.dispatch(() -> block.c(dispatcher, job));
    }
}
