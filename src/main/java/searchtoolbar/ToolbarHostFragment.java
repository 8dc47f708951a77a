/*
 * Base fragment that finds its ToolbarHost on attach, checking the activity first and then the
 * parent fragment. Once the activity exists, it registers its container id, icon and toggle
 * listener with that host. If no host is found, nothing is registered.
 */
package searchtoolbar;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import app.base.BaseFragment;

public abstract class ToolbarHostFragment extends BaseFragment {
    public int pageId;
    protected ToolbarHost toolbarHost;

    public abstract int getIconResource();

    public abstract View.OnClickListener getToggleListener();

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onAttach, so toolbarHost is already resolved or null.
        if (toolbarHost != null)
            toolbarHost.setupToolbar(getContainerId(), getIconResource(), getToggleListener());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // The host is either the activity or the parent fragment
        if (context instanceof ToolbarHost)
            toolbarHost = (ToolbarHost) context;
        else if (getParentFragment() instanceof ToolbarHost)
            toolbarHost = (ToolbarHost) getParentFragment();
    }

    protected abstract int getContainerId();
}
