/*
 * Stand-in for com.sdsmdg.harjot.vectormaster.VectorMasterView (VectorMaster, not served by any
 * registry). Reads the vector drawable named by the view's vector_src attribute, keeps its named
 * paths as PathModels that callers can recolour or trim, and draws them scaled to the view.
 */
package com.sdsmdg.harjot.vectormaster;

import android.content.Context;
import android.content.res.XmlResourceParser;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.PathParser;

import com.sdsmdg.harjot.vectormaster.models.PathModel;

import org.xmlpull.v1.XmlPullParser;

import java.util.ArrayList;
import java.util.List;

public class VectorMasterView extends View {

    private static final String ANDROID = "http://schemas.android.com/apk/res/android";

    private final List<PathModel> paths = new ArrayList<>();
    private float viewportWidth = 1f, viewportHeight = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VectorMasterView(Context context) {
        this(context, null);
    }

    public VectorMasterView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs == null) return;
        for (int i = 0; i < attrs.getAttributeCount(); i++) {
            if ("vector_src".equals(attrs.getAttributeName(i))) {
                int resId = attrs.getAttributeResourceValue(i, 0);
                if (resId != 0) readVector(resId);
            }
        }
    }

    private void readVector(int resId) {
        try (XmlResourceParser parser = getResources().getXml(resId)) {
            for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
                // Only vector and path tags are read, so group and clip-path elements and any
                // transform a group applies are skipped, which VectorMaster handles.
                if (event != XmlPullParser.START_TAG) continue;
                if ("vector".equals(parser.getName())) {
                    viewportWidth = parser.getAttributeFloatValue(ANDROID, "viewportWidth", 1f);
                    viewportHeight = parser.getAttributeFloatValue(ANDROID, "viewportHeight", 1f);
                } else if ("path".equals(parser.getName())) {
                    String data = parser.getAttributeValue(ANDROID, "pathData");
                    if (data == null) continue;
                    PathModel model = new PathModel(parser.getAttributeValue(ANDROID, "name"), PathParser.createPathFromPathData(data));
                    model.setFillColor(readColor(parser, "fillColor"));
                    model.setStrokeColor(readColor(parser, "strokeColor"));
                    // Alpha, trim, line cap and line join attributes in the file are not read
                    // here, though VectorMaster reads them into the PathModel.
                    model.setStrokeWidth(parser.getAttributeFloatValue(ANDROID, "strokeWidth", 0f));
                    paths.add(model);
                }
            }
        } catch (Exception e) {
            paths.clear();
        }
    }

    private int readColor(XmlResourceParser parser, String attribute) {
        int ref = parser.getAttributeResourceValue(ANDROID, attribute, 0);
        if (ref != 0) return ContextCompat.getColor(getContext(), ref);
        String value = parser.getAttributeValue(ANDROID, attribute);
        return value == null ? Color.TRANSPARENT : Color.parseColor(value);
    }

    public PathModel getPathModelByName(String name) {
        for (PathModel model : paths)
            if (name.equals(model.getName())) return model;
        return null;
    }

    public void update() {
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.scale(getWidth() / viewportWidth, getHeight() / viewportHeight);
        for (PathModel model : paths)
            model.draw(canvas, paint);
        canvas.restore();
    }
}
