package app.receiver

import app.base.BrightnessController

/** Hands a finished wallpaper download on to the settings repository. */
class CallbackDispatcher(val settingsRepository: BrightnessController)
