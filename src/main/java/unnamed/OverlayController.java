package unnamed;

/**
 * Type of MainActivity's overlayController.
 */
public interface OverlayController {
}
