// Stand-in for androidx.compose.material3.TextKt under another renamed name (see material.TextComposables).
package material;

public class TextComponents extends TextComposables {
}
