/*
 * Base fragment for a search bar that slides in from above the content: a toggle animates the
 * toolbar frame open or closed while an overlay view follows its lower edge, and typed text
 * reaches subclasses as a debounced stream. Subclasses supply the frame, field and overlay views,
 * and onResume creates them and wires the stream. The frame's tag holds its state, so taps during
 * an animation are ignored.
 */
package searchtoolbar;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;

import app.media.MediaUtils;

import com.galsato.eventelling.edprhs.R;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.concurrent.TimeUnit;

public abstract class SearchToolbar extends ToolbarHostFragment {
    private EditText searchField;
    private View overlayView;
    private FrameLayout toolbarFrame;

    @Override
    public final int getIconResource() {
        return R.drawable.selector_button_toolbar_search;
    }

    @Override
    public final View.OnClickListener getToggleListener() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A RUNNING tag matches neither branch, so a tap mid-animation does nothing.
                // Closing with height 100 and the frame at y 0 animates from 100 to 0, moving the
                // frame from y 0 to -100.
                if (toolbarFrame.getTag() == State.OPEN) {
                    animateToolbar(toolbarFrame.getY() + toolbarFrame.getHeight(), 0);
                    searchField.setText("");//Only reset when the search is closing
                } else if (toolbarFrame.getTag() == State.CLOSE)
                    animateToolbar(toolbarFrame.getY(), toolbarFrame.getHeight());
            }
        };
    }

    private void hideKeyboard() {
        final InputMethodManager imm =
                (InputMethodManager) getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(searchField.getWindowToken(), 0);
    }

    @Override
    public void onResume() {
        super.onResume();
        // On every resume the views are recreated, the state is reset to CLOSE and a new query
        // stream is handed to bindSearchQuery.
        toolbarFrame = createToolbarFrame();
        searchField = createSearchField();
        overlayView = createOverlayView();
        toolbarFrame.setTag(State.CLOSE);
        // Text changes wait for 500 ms without typing before emitting, and results are delivered
        // on the main thread.
        bindSearchQuery(MediaUtils.textChanges(searchField)
                .debounce(500, TimeUnit.MILLISECONDS)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread()));
    }

    protected abstract void bindSearchQuery(Observable<String> searchQuery);

    protected abstract EditText createSearchField();

    protected abstract View createOverlayView();

    protected abstract FrameLayout createToolbarFrame();

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Focus and text are cleared before saving, so any saved field text is empty.
        searchField.clearFocus();
        searchField.setText("");
        super.onSaveInstanceState(outState);
    }

    private void showKeyboard() {
        final InputMethodManager imm
                = (InputMethodManager) getHostContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(searchField, InputMethodManager.SHOW_IMPLICIT);
    }

    // Slides the toolbar frame between start and end; a falling value closes the search.
    private void animateToolbar(final float start, final float end) {
        final ValueAnimator animator = ValueAnimator.ofFloat(start, end);
        // RUNNING blocks the toggle listener until onAnimationEnd sets the final state.
        toolbarFrame.setTag(State.RUNNING);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                toolbarFrame.setVisibility(View.VISIBLE);
                final float value = (float) animation.getAnimatedValue();
                // The animated value is the frame's bottom edge; the overlay sits just below it,
                // clamped at 0 so it never goes above the top.
                toolbarFrame.setY(value - toolbarFrame.getHeight());
                overlayView.setY(Math.max(0.0F, toolbarFrame.getY() + toolbarFrame.getHeight()));
            }
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Direction decides the end state: falling values close the bar and hide the
                // keyboard, and anything else, equal values included, opens it and shows the
                // keyboard.
                if (start > end) {
                    toolbarFrame.setTag(State.CLOSE);
                    searchField.clearFocus();
                    hideKeyboard();
                } else {
                    toolbarFrame.setTag(State.OPEN);
                    searchField.requestFocus();
                    showKeyboard();
                }
            }
        });
        animator.setDuration(250);
        animator.start();
    }

    private enum State {
        CLOSE, OPEN, RUNNING
    }
}
