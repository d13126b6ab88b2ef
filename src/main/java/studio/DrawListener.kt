package studio

import drawing.DrawElement
import drawing.DrawEntry

/**
 * Told by DrawView what happens to its layers.
 */
interface DrawListener {
    // A touch went down on a layer.
    fun onDrawStarted(draw: DrawElement)

    // A layer was put on the canvas.
    fun onDrawAdded(draw: DrawElement)

    // A drag of the layer ended.
    fun onDrawEnded(draw: DrawElement)

    // The layer was tapped.
    fun onDrawSelected(draw: DrawElement)

    // A tap on empty canvas dropped the selection of this layer.
    fun onDrawDeselected(draw: DrawElement)

    fun onDrawRemoved(draw: DrawElement)

    // The layer was scaled or rotated.
    fun onDrawChanged(draw: DrawElement)

    // A new layer was appended to the canvas's list.
    fun onDrawAppended(draw: DrawEntry)
}
