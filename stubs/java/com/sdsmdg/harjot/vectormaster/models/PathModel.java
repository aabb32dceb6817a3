/*
 * Stand-in for com.sdsmdg.harjot.vectormaster.models.PathModel (VectorMaster, not served by any
 * registry). One named path of a vector drawable, with its colours and trim.
 */
package com.sdsmdg.harjot.vectormaster.models;

import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PathMeasure;

public class PathModel {

    private final String name;
    private final Path path;
    private int fillColor = Color.TRANSPARENT, strokeColor = Color.TRANSPARENT;
    /**
     * trimPathStart has no setter here, so it stays 0; VectorMaster's PathModel also lets callers
     * set the trim start and offset.
     */
    private float strokeWidth, trimPathStart = 0f, trimPathEnd = 1f;

    public PathModel(String name, Path path) {
        this.name = name;
        this.path = path;
    }

    public String getName() {
        return name;
    }

    public void setFillColor(int fillColor) {
        this.fillColor = fillColor;
    }

    public void setStrokeColor(int strokeColor) {
        this.strokeColor = strokeColor;
    }

    public void setStrokeWidth(float strokeWidth) {
        this.strokeWidth = strokeWidth;
    }

    public void setTrimPathEnd(float trimPathEnd) {
        this.trimPathEnd = trimPathEnd;
    }

    /** The path with its trim applied. */
    public Path getTrimmedPath() {
        if (trimPathStart <= 0f && trimPathEnd >= 1f) return path;
        Path trimmed = new Path();
        PathMeasure measure = new PathMeasure(path, false);
        do {
            float length = measure.getLength();
            measure.getSegment(length * trimPathStart, length * trimPathEnd, trimmed, true);
        } while (measure.nextContour());
        return trimmed;
    }

    /** Fills then strokes the path with the given paint. */
    public void draw(android.graphics.Canvas canvas, Paint paint) {
        Path drawn = getTrimmedPath();
        if (Color.alpha(fillColor) != 0) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(fillColor);
            canvas.drawPath(drawn, paint);
        }
        if (Color.alpha(strokeColor) != 0 && strokeWidth > 0) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(strokeWidth);
            paint.setColor(strokeColor);
            canvas.drawPath(drawn, paint);
        }
    }
}
