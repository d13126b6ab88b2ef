package drawing

/**
 * The names studio.DrawListener's implementers use for the canvas items of DrawView: any item is
 * a DrawableTransform, an item appended from a drawable is a DrawableSource.
 */
typealias DrawElement = DrawableTransform

typealias DrawEntry = DrawableSource
