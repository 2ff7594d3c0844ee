// Stand-in for kotlinx.coroutines.BuildersKt under its own name: the same as bml.
package unnamed;

public class BuildersKt extends bml {
}
