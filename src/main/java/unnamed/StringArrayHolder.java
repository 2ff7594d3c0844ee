/*
 * Wraps an array of phrase strings, keeping the reference it is given.
 */
package unnamed;

public final class StringArrayHolder {
    public final String[] phrases;

    public StringArrayHolder(String[] phrases) {
        this.phrases = phrases;
    }
}
