/*
 * Stand-in for Mapbox's map SDK (see README.md): its map view needs Mapbox's native renderer,
 * which cannot load here. Only the members the app calls are here.
 */
package com.mapbox.mapboxsdk.annotations

import com.mapbox.mapboxsdk.geometry.LatLng

/**
 * The points of a line to draw on the map.
 */
class PolylineOptions {
    val points = ArrayList<LatLng>()

    fun addAll(points: Iterable<LatLng>): PolylineOptions = apply { this.points.addAll(points) }
}
