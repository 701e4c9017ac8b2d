// Stand-in for kotlinx.collections.immutable.PersistentList as a list builder's build() result.
package vectors;

public interface VectorBuilder extends collections.immutable.ImmutableList {
}
