/*
 * Stand-in for Mapbox's map SDK (see README.md): its map view needs Mapbox's native renderer,
 * which cannot load here. Only the members the app calls are here.
 */
package com.mapbox.mapboxsdk.maps

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.view.View

/**
 * A plain map view: no tiles, a light background and the map's lines fitted into the view.
 */
class MapView(context: Context) : View(context) {
    private val map = MapboxMap(this)
    private val backgroundPaint = Paint().apply { color = Color.rgb(232, 240, 228) }
    private val linePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.rgb(26, 115, 232)
        style = Paint.Style.STROKE
        strokeWidth = 8f
    }

    fun getMapAsync(callback: OnMapReadyCallback) {
        post { callback.onMapReady(map) }
    }

    override fun onDraw(canvas: Canvas) {
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), backgroundPaint)
        val points = map.polylines.flatMap { it.points }
        if (points.isEmpty()) return
        val minLat = points.minOf { it.latitude }
        val minLon = points.minOf { it.longitude }
        val span = maxOf(points.maxOf { it.latitude } - minLat, points.maxOf { it.longitude } - minLon, 1e-6)
        val scale = (minOf(width, height) - 32) / span
        for (polyline in map.polylines) {
            val path = Path()
            polyline.points.forEachIndexed { i, point ->
                val x = (16 + (point.longitude - minLon) * scale).toFloat()
                val y = (height - 16 - (point.latitude - minLat) * scale).toFloat()
                if (i == 0) path.moveTo(x, y) else path.lineTo(x, y)
            }
            canvas.drawPath(path, linePaint)
        }
    }
}
