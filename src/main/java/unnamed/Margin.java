package unnamed;

/** Screen margin of a gaze config (none set). */
public final class Margin {
}
