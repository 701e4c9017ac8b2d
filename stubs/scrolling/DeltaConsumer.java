// Stand-in for Compose foundation's ScrollScope (scrollBy), under its renamed name.
package scrolling;

/**
 * Takes a scroll delta in pixels and returns how much of it was consumed.
 */
public interface DeltaConsumer {
    float consume(float delta);
}
