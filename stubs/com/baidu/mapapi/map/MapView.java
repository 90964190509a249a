// Stand-in for the Baidu Map SDK's MapView (not served by any registry; the real one renders map tiles through
// a native library): a plain View that owns one BaiduMap, draws its markers and lines as simple shapes
// around the camera centre, and turns a click into a map click on that centre.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

public class MapView extends View {
    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean destroyed;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new BaiduMap(this);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        setClickable(true);
    }

    public BaiduMap getMap() {
        return map;
    }

    public void onResume() {
        setVisibility(VISIBLE);
    }

    public void onPause() {
        // Nothing is rendered in the background, so there is nothing to pause.
    }

    public void onDestroy() {
        destroyed = true;
    }

    @Override
    public boolean performClick() {
        boolean handled = super.performClick();
        if (!destroyed && map.performMapClick()) {
            handled = true;
        }
        return handled;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MapStatus status = map.getMapStatus();
        if (status.target == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        // Pixels per degree doubles with each zoom level, as on a web-mercator map (approximately).
        double scale = 256 * Math.pow(2, status.zoom) / 360.0;
        for (OverlayOptions o : map.getOverlays()) {
            if (o instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) o;
                paint.setColor(line.getColor());
                paint.setStrokeWidth(line.getWidth());
                List<LatLng> pts = line.getPoints();
                for (int i = 1; i < pts.size(); i++) {
                    canvas.drawLine(x(pts.get(i - 1), status, scale), y(pts.get(i - 1), status, scale),
                            x(pts.get(i), status, scale), y(pts.get(i), status, scale), paint);
                }
            } else if (o instanceof MarkerOptions && ((MarkerOptions) o).getPosition() != null) {
                LatLng p = ((MarkerOptions) o).getPosition();
                paint.setColor(Color.RED);
                canvas.drawCircle(x(p, status, scale), y(p, status, scale), 12f, paint);
            }
        }
    }

    private float x(LatLng p, MapStatus s, double scale) {
        return (float) (getWidth() / 2.0 + (p.longitude - s.target.longitude) * scale);
    }

    private float y(LatLng p, MapStatus s, double scale) {
        return (float) (getHeight() / 2.0 - (p.latitude - s.target.latitude) * scale);
    }
}
