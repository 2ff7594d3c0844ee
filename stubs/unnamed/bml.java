// Stand-in for kotlinx.coroutines.BuildersKt.launch (obfuscated name): the block starts on the dispatcher.
package unnamed;

public class bml {
    public static void b(anx dispatcher, bku block) {
        dispatcher.dispatch(() -> block.c(dispatcher, null));
    }
}
