/*
 * The camera kinds that CameraUtils accepts; FRONT_RGB is the only one.
 */
package unnamed;

public enum CameraType {
    FRONT_RGB
}
