package app.core.data.medal.viewmodel

import androidx.lifecycle.ViewModel

/**
 * The medal screen's own view model. The two medal tabs load their medals through their own view
 * models, so this one holds nothing yet.
 */
class MedalViewModel : ViewModel()
