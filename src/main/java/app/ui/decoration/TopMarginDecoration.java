/*
 * Gives every RecyclerView item a top offset equal to the register_fields_margin dimension,
 * spacing the items apart vertically.
 */
package app.ui.decoration;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.galsato.eventelling.edprhs.R;

public class TopMarginDecoration extends RecyclerView.ItemDecoration {

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.top = view.getContext().getResources().getDimensionPixelOffset(R.dimen.register_fields_margin);
    }

}
