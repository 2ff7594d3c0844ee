// Stand-in for material SnackbarManager.Callback (the library can't be had here)
package unnamed;

public final class avx {
    private final awf bar;

    public avx(awf bar) {
        this.bar = bar;
    }

    void show() {
        bar.showView();
    }

    void dismiss(int event) {
        bar.hideView();
    }
}
