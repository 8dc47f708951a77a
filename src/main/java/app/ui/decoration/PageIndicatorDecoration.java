/*
 * Draws a centred horizontal row of round dots over the RecyclerView, one per adapter item, and
 * gives the dot of the first visible position the active colour. onDrawOver measures the row and
 * finds its start, then drawDots paints the circles left to right.
 */
package app.ui.decoration;

import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

public class PageIndicatorDecoration extends RecyclerView.ItemDecoration {

    /**
     * Sizes are dp values scaled by the system display density, so each dot is 7 dp wide with 4 dp
     * gaps.
     */
    private static final float density = Resources.getSystem().getDisplayMetrics().density;
    private final float dotSize = 7 * density;
    private final float dotSpacing = 4 * density;
    private int inactiveColor;
    private int activeColor;
    private final Paint paint;
    private int topOffset;

    public PageIndicatorDecoration(int activeColor, int inactiveColor, int topOffset) {
        super();
        paint = new Paint();
        paint.setStyle(Paint.Style.FILL);
        paint.setAntiAlias(true);
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.topOffset = topOffset;
    }

    private void drawDots(Canvas c, float marginLeft, int amount, int currentPosition) {
        final float radius = dotSize / 2;
        float xpos = marginLeft + radius;
        for (int i = 0; i < amount; i++) {
            paint.setColor(i == currentPosition ? activeColor : inactiveColor);
            // Every centre sits one radius plus topOffset below the canvas top, so topOffset is
            // the gap above the dots.
            c.drawCircle(xpos, radius + topOffset, radius, paint);
            xpos += dotSize + dotSpacing;
        }
    }

    @Override
    public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(c, parent, state);
        int adapterItemCount = parent.getAdapter().getItemCount();
        float totalLength = adapterItemCount * dotSize;
        // There is one gap fewer than dots, clamped so zero items give a width of 0. At density 2
        // with 3 items and a 300 px parent, 42 px of dots plus 16 px of gaps make 58 px, so the
        // row starts at (300 - 58) / 2 = 121 and the centres fall at 128, 150 and 172.
        float paddingBetweenItems = Math.max(0, adapterItemCount - 1) * dotSpacing;
        float indicatorTotalWidth = totalLength + paddingBetweenItems;
        float indicatorStartX = (parent.getWidth() - indicatorTotalWidth) / 2F;
        // The dot at the position returned by findFirstVisibleItemPosition() is drawn in the active colour.
        int activePosition = ((LinearLayoutManager) parent.getLayoutManager()).findFirstVisibleItemPosition();

        drawDots(c, indicatorStartX, adapterItemCount, activePosition);
    }
}
