// Stand-in for Compose foundation's FlingBehavior, under its renamed name.
package scrolling;

/**
 * The fling behaviour a decay animation runs for; the animation only requires it to be present.
 */
public interface FlingContext {
}
