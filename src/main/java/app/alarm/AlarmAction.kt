package app.alarm

/** What the home asks of the apps repository. */
sealed class AlarmAction {
    /** Start the allowed app's launcher activity. */
    data class Launch(val packageName: String) : AlarmAction()
}
