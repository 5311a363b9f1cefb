/*
 * Marks the registry active on ON_START and inactive on ON_STOP, and ignores every other lifecycle
 * event, so activity follows the started state.
 */
package app.savedstate

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

class SavedStateObserver(@JvmField val registry: SavedStateRegistry) : LifecycleEventObserver {

  override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
    when (event) {
      Lifecycle.Event.ON_START -> registry.active = true
      Lifecycle.Event.ON_STOP -> registry.active = false
      else -> {}
    }
  }

}
