// Stand-in for androidx ViewPager2.OnPageChangeCallback (the library can't be had here).
package unnamed;

public abstract class bjk {
    public void b(int position) {
    }
}
