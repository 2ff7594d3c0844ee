// Stand-in for kotlin.ranges.IntRange (obfuscated name): first..last, both included.
package unnamed;

public final class bls {
    public final int first;
    public final int last;

    public bls(int first, int last) {
        this.first = first;
        this.last = last;
    }

    public boolean b(int value) {
        return first <= value && value <= last;
    }
}
