/*
 * Stand-in for Mapbox's map SDK (see README.md): its map view needs Mapbox's native renderer,
 * which cannot load here. Only the members the app calls are here.
 */
package com.mapbox.mapboxsdk.maps

import com.mapbox.mapboxsdk.annotations.PolylineOptions

/**
 * The lines shown by one MapView; every change redraws the view.
 */
class MapboxMap internal constructor(private val view: MapView) {
    internal val polylines = ArrayList<PolylineOptions>()

    fun addPolyline(options: PolylineOptions) {
        polylines.add(options)
        view.invalidate()
    }

    fun clear() {
        polylines.clear()
        view.invalidate()
    }
}
