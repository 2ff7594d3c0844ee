package unnamed;

/**
 * Type of SpeakFragment's fragmentHelper.
 */
public interface anb {
}
