package input.gesture;

/**
 * Marks a modifier node that takes rotary scroll input.
 */
public interface RotaryInputNode {
}
