/*
 * Activity base that nests a toolbar layout inside BaseActivity's content frame and routes
 * subclass content into that layout's own content frame. Each setContentView call inflates the
 * toolbar into the frame named by getToolbarId and then looks up the title and icon views, so
 * setTitle, setLeftIcon and setRightIcon work only after setContentView has run.
 */
package app.base;

import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galsato.eventelling.edprhs.R;
import com.midatix.zapptypography.ZappTextView;

public abstract class BaseToolbarActivity extends BaseActivity {

    public View toolbarFrame;
    public FrameLayout toolbarContent;

    public ImageView leftIcon;

    public ImageView rightIcon;

    public ZappTextView titleView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Goes through BaseActivity.setContentView, so activity_base_toolbar lands inside
        // BaseActivity's contentFrame instead of replacing the window content.
        super.setContentView(R.layout.activity_base_toolbar);
        this.toolbarFrame = findViewById(R.id.frmToolbar);
        this.toolbarContent = (FrameLayout) findViewById(R.id.frmToolbarContent);
    }

    public void hideToolbarFrame() {
        this.toolbarFrame.setVisibility(View.GONE);
    }

    /**
     * Removes everything in the toolbar content frame before adding the view, and unlike
     * setContentView it does not call initToolbar.
     */
    public void changeContentView(View view) {
        this.toolbarContent.removeAllViews();
        this.toolbarContent.addView(view);
    }

    @Override
    public void setContentView(int layoutResID) {
        View.inflate(this, layoutResID, this.toolbarContent);
        initToolbar(getToolbarId());
    }

    @Override
    public void setContentView(View view) {
        this.toolbarContent.addView(view);
        initToolbar(getToolbarId());
    }

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        this.titleView.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        super.setTitle(titleId);
        this.titleView.setText(titleId);
    }

    public void setLeftIcon(int icon, View.OnClickListener listener) {
        this.leftIcon.setImageResource(icon);
        this.leftIcon.setOnClickListener(listener);
    }

    public void setRightIcon(int icon, View.OnClickListener listener) {
        this.rightIcon.setImageResource(icon);
        this.rightIcon.setOnClickListener(listener);
    }

    /**
     * Not final, so an override changes which view initToolbar adds the toolbar to; that view must
     * be a FrameLayout or the cast in initToolbar fails.
     */
    public int getToolbarId() {
        return R.id.frmToolbar;
    }

    public final void initToolbar(int toolbarId) {
        // Inflated with no parent and not attached, then added to the frame explicitly.
        Toolbar toolbar = (Toolbar) LayoutInflater.from(this).inflate(R.layout.toolbar_eventelling, null, false);
        ((FrameLayout) findViewById(toolbarId)).addView(toolbar);

        // These lookups search the whole activity, so the title and icon IDs must be unique in the
        // final view hierarchy.
        this.titleView = (ZappTextView) findViewById(R.id.tvTitle);
        this.leftIcon = (ImageView) findViewById(R.id.ivLeft);
        this.rightIcon = (ImageView) findViewById(R.id.ivRight);
    }

    /**
     * An inner class, so onClick calls this activity's onBackPressed; an instance can be passed to
     * setLeftIcon or setRightIcon as a back button.
     */
    public class BackClickListener implements View.OnClickListener {

        @Override
        public void onClick(View view) {
            onBackPressed();
        }
    }
}
