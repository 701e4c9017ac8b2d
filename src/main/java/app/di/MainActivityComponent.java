package app.di;

/**
 * The activity-level component that injects MainActivity.
 */
public interface MainActivityComponent {
}
