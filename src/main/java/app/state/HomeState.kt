package app.state

/** What the home shows: the allowed apps and the settings (preference name to value) they are shown with. */
data class HomeState(val apps: List<String>, val settings: Map<String, Any?>)
