/*
 * Where PhraseListAdapter puts its splitter: MIDDLE splits the list, and NONE gives no splitter.
 */
package unnamed;

public enum SplitPosition {
    MIDDLE,
    NONE
}
