package app.di;

/**
 * The application-level component (Hilt's SingletonComponent for KioskApplication).
 */
public interface KioskApplicationComponent {
}
