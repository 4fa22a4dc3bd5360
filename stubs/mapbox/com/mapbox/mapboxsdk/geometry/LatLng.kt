/*
 * Stand-in for Mapbox's map SDK (see README.md): its map view needs Mapbox's native renderer,
 * which cannot load here. Only the members the app calls are here.
 */
package com.mapbox.mapboxsdk.geometry

/**
 * A point on the map in degrees.
 */
data class LatLng(val latitude: Double, val longitude: Double)
