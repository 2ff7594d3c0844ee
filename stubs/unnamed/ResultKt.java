// Stand-in for kotlin.ResultKt under its own name: the same as biq.
package unnamed;

public class ResultKt extends biq {
}
