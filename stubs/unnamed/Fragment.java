// Stand-in for androidx.fragment.app.Fragment under the name the Java files use: the same as bp.
package unnamed;

public class Fragment extends bp {
}
