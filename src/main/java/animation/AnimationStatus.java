/*
 * Lists the two reasons a TimedResult can carry for an animation ending.
 */
package animation;

/**
 * Why an animation ended: OK when the block stopped it at a bound, TIMEOUT when it ran to its end.
 */
public enum AnimationStatus {
    OK,
    TIMEOUT
}
