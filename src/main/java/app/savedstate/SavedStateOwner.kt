/*
 * A lifecycle owner that also exposes a saved-state registry.
 */
package app.savedstate

import androidx.lifecycle.LifecycleOwner

interface SavedStateOwner : LifecycleOwner {

  val savedStateRegistry: SavedStateRegistry

}
